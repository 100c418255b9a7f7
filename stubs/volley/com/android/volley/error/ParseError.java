/* Stand-in for Volley's ParseError: an answer that could not be parsed. */
package com.android.volley.error;

public class ParseError extends VolleyError {

    public ParseError(Throwable cause) {
        super(cause);
    }
}
