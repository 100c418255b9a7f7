/*
 * Stand-in for Volley's RequestQueue: each request is sent over HttpURLConnection on a worker
 * thread, and its result or error is delivered on the main thread.
 */
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.error.AuthFailureError;
import com.android.volley.error.NoConnectionError;
import com.android.volley.error.ServerError;
import com.android.volley.error.TimeoutError;
import com.android.volley.error.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike Volley, whose queue needs start() and checks its disk cache first, this stub sends each
 * request as soon as it is added and keeps no cache.
 */
public class RequestQueue {

    /**
     * Applies as both the connect and the read timeout, with no retry; Volley's default retry
     * policy uses 2500 ms and one retry.
     */
    private static final int TIMEOUT_MS = 15000;
    private static final String[] METHODS = {"GET", "POST", "PUT"};

    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <T> Request<T> add(final Request<T> request) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Response<T> response = perform(request);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccess()) {
                            request.deliverResponse(response.result);
                        } else {
                            request.deliverError(response.error);
                        }
                    }
                });
            }
        });
        return request;
    }

    private <T> Response<T> perform(Request<T> request) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // Here shouldCache only sets HttpURLConnection's useCaches; no Volley disk cache is
            // involved.
            connection.setUseCaches(request.shouldCache());
            connection.setRequestMethod(METHODS[request.getMethod()]);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.getMethod() == Request.Method.GET ? null : request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> h : connection.getHeaderFields().entrySet()) {
                if (h.getKey() != null && !h.getValue().isEmpty()) {
                    headers.put(h.getKey(), h.getValue().get(0));
                }
            }
            NetworkResponse networkResponse = new NetworkResponse(status, readAll(in), headers);
            if (status >= 200 && status < 300) {
                return request.parseNetworkResponse(networkResponse);
            }
            VolleyError error = status == 401 || status == 403
                    ? new AuthFailureError(networkResponse) : new ServerError(networkResponse);
            return Response.error(request.parseNetworkError(error));
        } catch (SocketTimeoutException e) {
            return Response.error(request.parseNetworkError(new TimeoutError(e)));
        } catch (IOException e) {
            // A RuntimeException thrown in perform, such as one from a subclass's parsing, is not
            // caught, so neither listener runs, whereas Volley's dispatcher delivers it as an
            // error.
            return Response.error(request.parseNetworkError(new NoConnectionError(e)));
        } catch (AuthFailureError e) {
            return Response.error(request.parseNetworkError(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
        }
        return bytes.toByteArray();
    }
}
