/* Stand-in for Volley's TimeoutError: a request that timed out. */
package com.android.volley.error;

public class TimeoutError extends VolleyError {

    public TimeoutError(Throwable cause) {
        super(cause);
    }
}
