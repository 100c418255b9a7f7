/* Stand-in for Volley's NoConnectionError: no connection to the server. */
package com.android.volley.error;

import com.android.volley.NetworkResponse;

public class NoConnectionError extends NetworkError {

    public NoConnectionError(NetworkResponse response) {
        super(response);
    }

    public NoConnectionError(Throwable cause) {
        super(cause);
    }
}
