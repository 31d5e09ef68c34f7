/*
 * Adapts OkHttp to FileDownloader's connection interface. Headers and the method collect on a
 * request builder. The request is built the first time it is needed, by a header query or by
 * execute, and is then reused. execute runs it synchronously, and the response supplies the status
 * code, headers and body stream. Reading the body or the code before execute throws, while header
 * lookups return null. ending clears the request and response. The nested factory builds one
 * OkHttp client lazily and passes that same client to every connection it creates.
 */
package com.lanvalix.net.utils.okhttp;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * okHttp bridge class
 */
public class OkHttpConnection implements FileDownloadConnection {

    /**
     * okHttp client
     */
    final OkHttpClient client;
    private final Request.Builder requestBuilder;
    private Response response;
    private Request request;

    /**
     * The package-private constructor takes a prepared builder; the public one starts a builder
     * from a URL.
     */
    OkHttpConnection(Request.Builder builder, OkHttpClient client) {
        this.requestBuilder = builder;
        this.client = client;
    }

    public OkHttpConnection(String url, OkHttpClient client) {
        this(new Request.Builder().url(url), client);
    }

    public static class Factory implements FileDownloadHelper.ConnectionCreator {

        private OkHttpClient.Builder builder;
        private OkHttpClient client;

        public Factory() {
        }

        public Factory(OkHttpClient.Builder builder) {
            this.builder = builder;
        }

        @Override
        public FileDownloadConnection create(String url) throws IOException {
            if (client == null) {
                synchronized (Factory.class) {
                    if (client == null) {
                        // Double-checked so that concurrent first calls build only one client. The
                        // builder is dropped afterwards because it is never read again once the
                        // client exists.
                        client = builder != null ? builder.build() : new OkHttpClient();
                        builder = null;
                    }
                }
            }

            return new OkHttpConnection(url, client);
        }
    }

    @Override
    public void addHeader(String name, String value) {
        requestBuilder.addHeader(name, value);
    }

    /**
     * The method is set on the builder without a body, as FileDownloader only asks for body-less
     * methods (GET/HEAD).
     */
    @Override
    public boolean setRequestMethod(String method) {
        requestBuilder.method(method, null);
        return true;
    }

    @Override
    public boolean dispatchAddResumeOffset(String etag, long offset) {
        return false;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (response == null) {
            throw new IllegalStateException("Please invoke #execute first!");
        }

        return response.body().byteStream();
    }

    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        // Building here fixes the request, so headers added after this call are not sent until
        // ending clears it.
        if (request == null) {
            request = requestBuilder.build();
        }

        return request.headers().toMultimap();
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return response == null ? null : response.headers().toMultimap();
    }

    @Override
    public String getResponseHeaderField(String name) {
        return response == null ? null : response.header(name);
    }

    @Override
    public void execute() throws IOException {
        // Reuses a request already built by getRequestHeaderFields, if that ran first.
        if (request == null) request = requestBuilder.build();
        response = client.newCall(request).execute();
    }

    @Override
    public int getResponseCode() throws IOException {
        if (response == null) {
            throw new IllegalStateException("Please invoke #execute first!");
        }

        return response.code();
    }

    @Override
    public void ending() {
        // With both cleared, the next execute rebuilds the request from the builder and picks up
        // any headers added since.
        request = null;
        response = null;
    }
}
