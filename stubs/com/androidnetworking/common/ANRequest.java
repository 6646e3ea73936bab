// Stand-in for Fast Android Networking, not the real library: a small client on OkHttp, Gson and
// org.json that covers the calls this app makes.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One request. getAsJSONObject / getAsObject run it on a background executor and answer on the
 * main thread; executeForJSONObject runs it on the calling thread.
 */
public class ANRequest {
    /**
     * Each request runs on this unbounded cached thread pool, unlike the real library, which
     * queues requests on its own sized executor that orders them by Priority.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * getAsObject always parses with this plain Gson, whereas the real library uses the parser
     * factory set through AndroidNetworking, which is Gson unless the app sets another.
     */
    private static final Gson GSON = new Gson();

    private final Request request;
    private final ANError buildError;

    ANRequest(Request request, ANError buildError) {
        this.request = request;
        this.buildError = buildError;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        EXECUTOR.execute(() -> {
            final ANResponse<JSONObject> response = executeForJSONObject();
            postToMain(() -> {
                if (response.isSuccess()) {
                    listener.onResponse(response.getResult());
                } else {
                    listener.onError(response.getError());
                }
            });
        });
    }

    public <T> void getAsObject(final Class<T> type, final ParsedRequestListener<T> listener) {
        EXECUTOR.execute(() -> {
            ANError error = null;
            T parsed = null;
            try {
                String body = fetchBody();
                try {
                    parsed = GSON.fromJson(body, type);
                } catch (JsonParseException e) {
                    error = new ANError(ANError.PARSE_ERROR, e.getMessage(), e);
                }
                if (error == null && parsed == null) {
                    error = new ANError(ANError.PARSE_ERROR, "empty body", null);
                }
            } catch (ANError e) {
                error = e;
            }
            final ANError finalError = error;
            final T finalParsed = parsed;
            postToMain(() -> {
                if (finalError == null) {
                    listener.onResponse(finalParsed);
                } else {
                    listener.onError(finalError);
                }
            });
        });
    }

    /** Runs the request on this thread; a failure is in the response's getError(). */
    public ANResponse<JSONObject> executeForJSONObject() {
        try {
            String body = fetchBody();
            try {
                return ANResponse.success(new JSONObject(body));
            } catch (JSONException e) {
                return ANResponse.failed(new ANError(ANError.PARSE_ERROR, e.getMessage(), e));
            }
        } catch (ANError e) {
            return ANResponse.failed(e);
        }
    }

    /** Runs the request on this thread and answers with the body as text. */
    public ANResponse<String> executeForString() {
        try {
            return ANResponse.success(fetchBody());
        } catch (ANError e) {
            return ANResponse.failed(e);
        }
    }

    private String fetchBody() throws ANError {
        if (buildError != null) {
            throw buildError;
        }
        try (Response response = AndroidNetworking.getClient().newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            String body = responseBody == null ? "" : responseBody.string();
            if (!response.isSuccessful()) {
                throw new ANError(ANError.RESPONSE_ERROR, "HTTP " + response.code(),
                        response.code(), body, null);
            }
            return body;
        } catch (IOException e) {
            throw new ANError(ANError.CONNECTION_ERROR, e.getMessage(), e);
        }
    }

    private static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Builder for get(url) and post(url); body parameters are sent form-encoded on POST. */
    public static class Builder {
        private final String method;
        private final String url;
        private final List<String[]> headers = new ArrayList<>();
        private final List<String[]> bodyParameters = new ArrayList<>();
        private Priority priority = Priority.MEDIUM;

        public Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public Builder addHeaders(String name, String value) {
            headers.add(new String[]{name, value});
            return this;
        }

        public Builder addBodyParameter(String name, String value) {
            bodyParameters.add(new String[]{name, value});
            return this;
        }

        /** Kept for the call sites; the stand-in runs every request alike. */
        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        /** A bad url or header does not throw here: it reaches onError / getError(). */
        public ANRequest build() {
            try {
                Request.Builder builder = new Request.Builder().url(url);
                for (String[] header : headers) {
                    builder.addHeader(header[0], header[1] == null ? "" : header[1]);
                }
                if ("POST".equals(method)) {
                    FormBody.Builder form = new FormBody.Builder();
                    for (String[] parameter : bodyParameters) {
                        form.add(parameter[0], parameter[1] == null ? "" : parameter[1]);
                    }
                    builder.post(form.build());
                }
                return new ANRequest(builder.build(), null);
            } catch (IllegalArgumentException | NullPointerException e) {
                return new ANRequest(null, new ANError(ANError.CONNECTION_ERROR, e.getMessage(), e));
            }
        }
    }
}
