package com.lanvalix.net;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.net.utils.FileDownloadCallback;
import com.lanvalix.net.utils.ProgressResponseBody;

import base.common.util.CheckUtils;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.ab;
import okhttp3.t;
import okhttp3.u;
import okhttp3.z;

/**
 * 按下载地址为响应挂上下载回调
 */
public class FileDownloadInterceptor implements u {
    /**
     * Keyed by full URL string and shared by every client. A later registration for the same URL
     * replaces the earlier callback.
     */
    public static ConcurrentHashMap<String, FileDownloadCallback> handlers
            = new ConcurrentHashMap<>();

    /**
     * A blank url or null handler is ignored without error.
     */
    public static void registerDownloadHandler(String url,FileDownloadCallback handle) {
        if(!CheckUtils.isBlank(url) && CheckUtils.isNotNull(handle)) {
            HttpLog.httpD("setFileDownloadHandler:" + url + "\nhandler:" + handle);
            handlers.put(url, handle);
        }
    }

    @Override
    public ab a(a_2 chain) throws IOException {
        z request = chain.a();
        t url = request.a();
        ab response = chain.a(request);

        // The registered string must equal url.toString() exactly. With no match, a null handler
        // is passed on.
        FileDownloadCallback handler = handlers.get(url.toString());
        HttpLog.httpD("download:" + url + "\nhandler:" + handler);
        return response.g()
                .a(new ProgressResponseBody(response.f(), handler))
                .a();
    }
}
