/*
 * Stand-in for Volley's error type. An error from an HTTP answer carries it as networkResponse,
 * and its message is the answer's "error" (or "message") text, else its whole body.
 */
package com.android.volley.error;

import com.android.volley.NetworkResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class VolleyError extends Exception {

    public final NetworkResponse networkResponse;

    public VolleyError(NetworkResponse response) {
        super(messageOf(response));
        this.networkResponse = response;
    }

    public VolleyError(Throwable cause) {
        super(cause.getMessage(), cause);
        this.networkResponse = null;
    }

    private static String messageOf(NetworkResponse response) {
        if (response == null || response.data == null) {
            return null;
        }
        String body = new String(response.data, StandardCharsets.UTF_8);
        try {
            JSONObject json = new JSONObject(body);
            return json.optString("error", json.optString("message", body));
        } catch (JSONException e) {
            return body;
        }
    }
}
