/* Stand-in for Volley's NetworkError: a failure of the network. */
package com.android.volley.error;

import com.android.volley.NetworkResponse;

public class NetworkError extends VolleyError {

    public NetworkError(NetworkResponse response) {
        super(response);
    }

    public NetworkError(Throwable cause) {
        super(cause);
    }
}
