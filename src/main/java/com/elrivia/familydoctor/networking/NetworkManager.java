/*
 * Sends string-bodied HTTP requests through one shared Volley queue and hands each result back to
 * a ResponseListener, labelled with the caller's tag. Callers first obtain the singleton through
 * getInstance, which also records the calling Activity. Whichever request runs next then uses that
 * Activity for progress dialogs and error toasts. PostRequestWithJson sends a JSON body as POST or
 * PUT, and GetRequest sends a GET; both copy caller headers into each request, disable response
 * caching and map Volley error types to a toast plus a getError call. The request callbacks hide
 * the progress dialog before reporting to the listener.
 */
package com.elrivia.familydoctor.networking;

import android.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.AuthFailureError;
import com.android.volley.error.NetworkError;
import com.android.volley.error.NoConnectionError;
import com.android.volley.error.ParseError;
import com.android.volley.error.ServerError;
import com.android.volley.error.TimeoutError;
import com.android.volley.error.VolleyError;
import com.android.volley.request.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elrivia.familydoctor.R;
import com.elrivia.familydoctor.listeners.ResponseListener;
import com.elrivia.familydoctor.utils.AndroidAppUtils;
import com.elrivia.familydoctor.utils.DialogUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class NetworkManager {

    private static final String TAG = NetworkManager.class.getSimpleName();

    /**
     * Single shared instance, created on the first getInstance call and never reset afterwards.
     */
    private static NetworkManager instance;
    /**
     * Public, so other code can reach the same queue that every request here is added to.
     */
    public RequestQueue requestQueue;
    /**
     * Static and rewritten by every getInstance call, so dialogs and toasts use the Activity
     * passed most recently, not the one that created the instance.
     */
    private static Activity mContext;

    /**
     * The queue is built from the application context, so the queue itself does not hold the first
     * Activity; that Activity is still stored in the static field.
     */
    private NetworkManager(Activity mContext) {
        requestQueue = Volley.newRequestQueue(mContext.getApplicationContext());
        this.mContext = mContext;
    }

    /**
     * Synchronized so two threads cannot both see a null instance and build two queues. The
     * context is updated before the null check, so it changes even when the instance already
     * exists.
     */
    public static synchronized NetworkManager getInstance(Activity context) {
        mContext = context;
        if (instance == null) {
            instance = new NetworkManager(context);
        }
        return instance;
    }


    /**
     * isPost picks POST when true and PUT when false. The json string becomes the UTF-8 body, and
     * isProgress asks for a please-wait dialog shown before the request is queued.
     */
    public void PostRequestWithJson(final String tag, final String url, final Map<String, String> header, final String json, boolean isProgress,final boolean isPost, final ResponseListener<String> listener) {

        AndroidAppUtils.showLog(TAG, "<<<< response request for " + tag + " is : " + url + " << == >> " + json);
        try {
            // The dialog needs a stored Activity, so it is skipped when none has been set, even if
            // isProgress is true.
            if (mContext != null && isProgress) {
                DialogUtils.showProgressDialog(mContext, mContext.getString(R.string.please_wait), false);
            }
            StringRequest jsObjRequest = new StringRequest(isPost? Request.Method.POST: Request.Method.PUT, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // The dialog is hidden before the response is checked, so it also closes when
                    // a null response is dropped without calling the listener.
                    DialogUtils.hideProgressDialog();
                        if (response != null)
                            listener.getResponse(tag, response);

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    DialogUtils.hideProgressDialog();
                    AndroidAppUtils.showLog(TAG, "error :" + error.getMessage());
                    error.printStackTrace();
                    // Checks run top to bottom and the first matching type wins. Each matched
                    // branch passes false as the last argument to getError, and every branch
                    // except the timeout one returns at once.
                    if (error instanceof NoConnectionError) {
                        listener.getError(tag, error, false);
                        return;
                    } else if (error instanceof TimeoutError) {
                        // a timeout still falls through to the network response check below
                        listener.getError(tag, error, false);
                    } else if (error instanceof AuthFailureError) {
                        listener.getError(tag, error, false);
                        return;
                    } else if (error instanceof ServerError) {
                        AndroidAppUtils.showToast(mContext, mContext.getResources().getString(R.string.somthing_went_wrong));
                        listener.getError(tag, error, false);
                        return;
                    } else if (error instanceof NetworkError) {
                        AndroidAppUtils.showToast(mContext, mContext.getResources().getString(R.string.somthing_went_wrong));
                        listener.getError(tag, error, false);
                        return;
                    } else if (error instanceof ParseError) {
                        AndroidAppUtils.showToast(mContext, mContext.getResources().getString(R.string.somthing_went_wrong));
                        listener.getError(tag, error, false);
                        return;
                    }
                    // Errors that matched no branch above reach here and are reported with true
                    // only when the server sent a response; without one, the listener hears
                    // nothing.
                    if (error.networkResponse != null) {
                        listener.getError(tag, error, true);
                    }
                }
            }) {

                @Override
                public byte[] getBody() throws AuthFailureError {
                    // A null json sends no body. If UTF-8 encoding were refused, the caller gets
                    // getError with a null error and the request goes out with no body.
                    byte[] responseBody = null;
                    try {
                        responseBody = json == null ? null : json.getBytes("utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        AndroidAppUtils.showToast(mContext, mContext.getResources().getString(R.string.somthing_went_wrong));
                        listener.getError(tag, null, false);
                    }
                    return responseBody;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // A new map is built on every call, so the caller's header map is copied and
                    // never modified; a null header map adds no extra headers.
                    Map<String, String> headers = new HashMap<String, String>();
                    if (header != null) {
                        headers.putAll(header);
                    }
                    return headers;
                }

                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {

                    return super.parseNetworkError(volleyError);
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {

                    return super.parseNetworkResponse(response);
                }

                @Override
                public Priority getPriority() {

                    // Only requests tagged "content_option", in any letter case, run ahead of
                    // other queued work; all others run at normal priority.
                    if (tag.equalsIgnoreCase("content_option"))

                        return Priority.HIGH;

                    else
                        return Priority.NORMAL;
                }

                @Override
                public String getBodyContentType() {
                    // Overrides Volley's default form content type, so the request labels its body
                    // as UTF-8 JSON.
                    return "application/json; charset=utf-8";
                }
            };
            // Caching is turned off so each call reaches the server rather than being answered
            // from Volley's cache.
            jsObjRequest.setShouldCache(false);
            requestQueue.add(jsObjRequest);
        } catch (Exception e) {
            // Any exception while building or queuing the request is only printed, and the
            // listener receives no callback in that case.
            e.printStackTrace();
        }
    }

    /**
     * Sends a GET with no body. Header handling, caching and dialog display match
     * PostRequestWithJson, but the dialog is closed with dismissDialog and each error path calls
     * getError exactly once.
     */
    public void GetRequest(final String tag, final String url, final Map<String, String> header, boolean isProgress, final ResponseListener<String> listener) {

        AndroidAppUtils.showLog(TAG, "<<<< response GetRequest for " + tag + " is : " + url);

        if (mContext != null && isProgress) {
            DialogUtils.showProgressDialog(mContext, mContext.getString(R.string.please_wait), false);
        }
        StringRequest jsObjRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                DialogUtils.dismissDialog();
                if (response!=null){
                    listener.getResponse(tag,response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DialogUtils.dismissDialog();
                // Timeouts and lost connections show the check-internet message, while the other
                // recognised failures show the generic error message; all of these pass false to
                // getError.
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    AndroidAppUtils.showToast(mContext, mContext.getResources().getString(R.string.check_internet));
                    listener.getError(tag, error, false);
                } else if (error instanceof AuthFailureError) {
                    AndroidAppUtils.showToast(mContext, mContext.getResources().getString(R.string.somthing_went_wrong));
                    listener.getError(tag, error, false);
                } else if (error instanceof ServerError) {
                    AndroidAppUtils.showToast(mContext, mContext.getResources().getString(R.string.somthing_went_wrong));
                    listener.getError(tag, error, false);
                } else if (error instanceof NetworkError) {
                    AndroidAppUtils.showToast(mContext, mContext.getResources().getString(R.string.somthing_went_wrong));
                    listener.getError(tag, error, false);
                } else if (error instanceof ParseError) {
                    AndroidAppUtils.showToast(mContext, mContext.getResources().getString(R.string.somthing_went_wrong));
                    listener.getError(tag, error, false);
                } else {
                    // Any unrecognised error is passed on with true and no toast, which leaves the
                    // message to the listener.
                    listener.getError(tag, error, true);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                if (header != null) {
                    headers.putAll(header);
                }
                return headers;
            }

            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {

                return super.parseNetworkError(volleyError);
            }
        };
        // As in PostRequestWithJson, responses are not cached, so repeated list fetches go to the
        // network each time.
        jsObjRequest.setShouldCache(false);
        requestQueue.add(jsObjRequest);
    }
}
