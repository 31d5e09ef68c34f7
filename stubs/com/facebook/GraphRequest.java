/*
 * Stand-in for the Facebook SDK (com.facebook.GraphRequest). Facebook's Graph API cannot be reached from
 * here, so a request goes to the Graph host named by the system property "standin.facebook.graphUrl"
 * (for example a test server on this machine), with the same path, parameters and access_token. While
 * that property is not set, only the signed-in user's own node ("/me" or "/<user id>") is answered, from
 * the identity that the stand-in login took from this machine (id, and name when set); every other path
 * answers with an error.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One Graph API request; executeAsync runs it off the main thread and calls back on the main thread.
 */
public class GraphRequest {

    /** System property naming the Graph host, e.g. "http://127.0.0.1:8090/v2.8". */
    public static final String GRAPH_URL_PROPERTY = "standin.facebook.graphUrl";

    private static final OkHttpClient HTTP = new OkHttpClient();

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final HttpMethod httpMethod;
    private final Callback callback;
    private Bundle parameters;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
                        Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters != null ? new Bundle(parameters) : new Bundle();
        this.httpMethod = httpMethod != null ? httpMethod : HttpMethod.GET;
        this.callback = callback;
    }

    public static GraphRequest newGraphPathRequest(AccessToken accessToken, String graphPath, Callback callback) {
        return new GraphRequest(accessToken, graphPath, null, HttpMethod.GET, callback);
    }

    /**
     * A request for the signed-in user's own node ("/me"); the callback gets its JSON object.
     */
    public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "/me", null, HttpMethod.GET, new Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                if (callback != null) {
                    callback.onCompleted(response.getJSONObject(), response);
                }
            }
        });
    }

    public final void setParameters(Bundle parameters) {
        this.parameters = parameters != null ? new Bundle(parameters) : new Bundle();
    }

    /**
     * Unlike the SDK's executeAsync, which returns a GraphRequestAsyncTask, this returns nothing
     * and starts a new thread for each call, so there is no task to cancel or wait on.
     */
    public final void executeAsync() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final GraphResponse response = execute();
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onCompleted(response);
                        }
                    });
                }
            }
        }, "GraphRequest").start();
    }

    /**
     * Any IO, JSON or runtime failure becomes an error response with code -1 and the exception's
     * text as its message, so a caller sees failures only through GraphResponse.getError.
     */
    private GraphResponse execute() {
        String graphUrl = System.getProperty(GRAPH_URL_PROPERTY);
        if (graphUrl == null || graphUrl.trim().isEmpty()) {
            return answerOwnNode();
        }
        try {
            return fetch(graphUrl.trim());
        } catch (IOException | JSONException | RuntimeException e) {
            return new GraphResponse(null, new FacebookRequestError(-1, String.valueOf(e)));
        }
    }

    private GraphResponse answerOwnNode() {
        String userId = accessToken != null ? accessToken.getUserId() : null;
        if (userId != null && httpMethod == HttpMethod.GET
                && ("/me".equals(graphPath) || ("/" + userId).equals(graphPath))) {
            try {
                JSONObject me = new JSONObject();
                me.put("id", userId);
                String name = System.getProperty(com.facebook.login.LoginManager.NAME_PROPERTY);
                if (name != null && !name.isEmpty()) {
                    me.put("name", name);
                }
                return new GraphResponse(me, null);
            } catch (JSONException e) {
                return new GraphResponse(null, new FacebookRequestError(-1, String.valueOf(e)));
            }
        }
        return new GraphResponse(null, new FacebookRequestError(-1,
                "No Graph API host is set on this machine (system property " + GRAPH_URL_PROPERTY + ")"));
    }

    private GraphResponse fetch(String graphUrl) throws IOException, JSONException {
        String base = graphUrl.endsWith("/") ? graphUrl.substring(0, graphUrl.length() - 1) : graphUrl;
        String path = graphPath == null ? "" : (graphPath.startsWith("/") ? graphPath : "/" + graphPath);
        HttpUrl url = HttpUrl.parse(base + path);
        if (url == null) {
            throw new IOException("Bad Graph URL: " + base + path);
        }

        Request.Builder request = new Request.Builder();
        if (httpMethod == HttpMethod.POST) {
            FormBody.Builder form = new FormBody.Builder();
            for (String key : parameters.keySet()) {
                form.add(key, String.valueOf(parameters.get(key)));
            }
            if (accessToken != null) {
                form.add("access_token", accessToken.getToken());
            }
            request.url(url).post(form.build());
        } else {
            HttpUrl.Builder query = url.newBuilder();
            for (String key : parameters.keySet()) {
                query.addQueryParameter(key, String.valueOf(parameters.get(key)));
            }
            if (accessToken != null) {
                query.addQueryParameter("access_token", accessToken.getToken());
            }
            request.url(query.build());
            if (httpMethod == HttpMethod.DELETE) {
                request.delete();
            }
        }

        try (Response response = HTTP.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            String text = body != null ? body.string() : "";
            JSONObject json = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            // Only the code and message of a Graph error object are kept, and the HTTP status
            // stands in when the code is absent; its type, subcode and other fields are dropped,
            // unlike the SDK's parsed error.
            JSONObject error = json.optJSONObject("error");
            if (error != null) {
                return new GraphResponse(null, new FacebookRequestError(error.optInt("code", response.code()),
                        error.optString("message")));
            }
            if (!response.isSuccessful()) {
                return new GraphResponse(null, new FacebookRequestError(response.code(), response.message()));
            }
            return new GraphResponse(json, null);
        }
    }
}
