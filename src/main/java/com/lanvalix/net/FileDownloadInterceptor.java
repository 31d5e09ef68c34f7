/*
 * Attaches a progress callback to download responses. Callers register a FileDownloadCallback per
 * URL in a static map, and intercept wraps each response body in a ProgressResponseBody with the
 * callback found for the request URL.
 */
package com.lanvalix.net;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.net.utils.FileDownloadCallback;
import com.lanvalix.net.utils.ProgressResponseBody;

import base.common.util.CheckUtils;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 按下载地址为响应挂上下载回调
 */
public class FileDownloadInterceptor implements Interceptor {
    /**
     * Shared by every client that uses this interceptor; entries are only added or replaced, keyed
     * by the full URL string.
     */
    public static ConcurrentHashMap<String, FileDownloadCallback> handlers
            = new ConcurrentHashMap<>();

    public static void registerDownloadHandler(String url,FileDownloadCallback handle) {
        if(!CheckUtils.isBlank(url) && CheckUtils.isNotNull(handle)) {
            HttpLog.httpD("setFileDownloadHandler:" + url + "\nhandler:" + handle);
            handlers.put(url, handle);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        Response response = chain.proceed(request);

        // The lookup uses HttpUrl.toString(), so the registered string must equal that exact form;
        // with no match, the handler passed on is null.
        FileDownloadCallback handler = handlers.get(url.toString());
        HttpLog.httpD("download:" + url + "\nhandler:" + handler);
        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), handler))
                .build();
    }
}
