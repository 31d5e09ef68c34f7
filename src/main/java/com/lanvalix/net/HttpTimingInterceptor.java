/*
 * Logs each request's URL before sending and the elapsed time after the response returns, as an
 * application interceptor wrapping the whole call including redirects.
 */
package com.lanvalix.net;

import com.lanvalix.common.logger.HttpLog;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP 请求耗时统计
 *
 */
public class HttpTimingInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        long startTime = System.nanoTime();
        HttpLog.httpD(String.format(Locale.ENGLISH, "Sending request %s", request.url()));

        Response response = chain.proceed(request);

        long time = System.nanoTime();
        // Nanoseconds divided by 1e6 give milliseconds to one decimal, so 123456789 ns logs
        // 123.5ms; the URL logged is the final one after redirects.
        HttpLog.httpD(String.format(Locale.ENGLISH, "Received response for %s in %.1fms%n",
                response.request().url(), (time - startTime) / 1e6d));

        System.out.println(request.headers().names());

        return response;
    }
}
