/*
 * Receives a Volley request's outcome: a typed response or an error, each tagged with a call ID.
 */
package com.elrivia.familydoctor.listeners;

import com.android.volley.error.VolleyError;

public interface ResponseListener<T>{

    public void getResponse(String callID, T responseObject);

    public void getError(String CallID, VolleyError error, boolean isHandledByServerClient);
}
