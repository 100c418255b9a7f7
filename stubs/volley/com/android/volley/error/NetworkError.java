/* Stand-in for Volley's NetworkError: a failure of the network. */
package com.android.volley.error;

public class NetworkError extends VolleyError {

    public NetworkError(Throwable cause) {
        super(cause);
    }
}
