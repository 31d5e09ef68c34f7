package com.lanvalix.net;

import com.lanvalix.common.logger.HttpLog;

import java.io.IOException;
import java.util.Locale;

import okhttp3.ab;
import okhttp3.u;
import okhttp3.z;

/**
 * HTTP 请求耗时统计
 *
 */
public class HttpTimingInterceptor implements u {

    @Override
    public ab a(u.a_2 chain) throws IOException {
        z request = chain.a();

        // nanoTime is unaffected by wall-clock changes. Dividing by 1e6 turns 12,345,678 ns into
        // "12.3ms". Locale.ENGLISH keeps the dot as decimal separator.
        long startTime = System.nanoTime();
        HttpLog.httpD(String.format(Locale.ENGLISH, "Sending request %s", request.a()));

        ab response = chain.a(request);

        long time = System.nanoTime();
        HttpLog.httpD(String.format(Locale.ENGLISH, "Received response for %s in %.1fms%n",
                response.a().a(), (time - startTime) / 1e6d));

        System.out.println(request.c());

        return response;
    }
}
