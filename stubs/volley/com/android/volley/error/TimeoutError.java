/* Stand-in for Volley's TimeoutError: a request that timed out. */
package com.android.volley.error;

import com.android.volley.NetworkResponse;

public class TimeoutError extends VolleyError {

    public TimeoutError(NetworkResponse response) {
        super(response);
    }

    public TimeoutError(Throwable cause) {
        super(cause);
    }
}
