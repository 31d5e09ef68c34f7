package com.lanvalix.net;

import b.m;

import com.lanvalix.constants.ApiConstants;
import com.lanvalix.net.api.GeocodeApi;
import com.lanvalix.net.api.OauthMediaApi;
import com.lanvalix.net.api.SignInApi;
import com.lanvalix.net.api.StickerApi;
import com.lanvalix.net.api.SecondaryApi;

import com.lanvalix.net.utils.FileDownloadCallback;

import base.common.logger.TagLogger;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.x;

public class ApiFactory {
    /**
     * Five threads are shared by the primary, secondary, maps and core APIs. The sticker API uses
     * its own three, so its calls do not queue behind them.
     */
    private static Executor ioExecutor = Executors.newFixedThreadPool(5);

    private static Executor serviceExecutor = Executors.newFixedThreadPool(3);

    private static x defaultClient;
    private static x downloadClient;
    private static x fileDownloadClient;

    /**
     * If building throws, the error is logged and null is returned. The next call tries the build
     * again.
     */
    public static x defaultClient() {
        if (defaultClient == null) {
            synchronized (ApiFactory.class) {
                if (defaultClient == null) {
                    try {
                        x.a_2 clientBuilder = new x.a_2()
                                .a(15, TimeUnit.SECONDS)
                                .b(15, TimeUnit.SECONDS)
                                .a(false)
                                .b(true)
                                .a(new HttpTimingInterceptor())
                                .b(new ApiRouteInterceptor());
                        defaultClient = clientBuilder.a();
                    } catch (Throwable e) {
                        TagLogger.logThrowable(e);
                    }
                }
            }
        }
        return defaultClient;
    }

    /**
     * Unlike defaultClient, a failure while building here is thrown to the caller.
     */
    public static x downloadClient() {
        if (downloadClient == null) {
            synchronized (ApiFactory.class) {
                if (downloadClient == null) {
                    x.a_2 clientBuilder = new x.a_2()
                            .c(15, TimeUnit.SECONDS)
                            .a(15, TimeUnit.SECONDS)
                            .b(15, TimeUnit.SECONDS)
                            .a(false)
                            .b(true)
                            .a(new HttpTimingInterceptor())
                            .b(new ApiRouteInterceptor());
                    downloadClient = clientBuilder.a();
                }
            }
        }
        return downloadClient;
    }

    /**
     * The client is built once and reused. Each call only adds url and handler to the static map
     * in FileDownloadInterceptor, so all downloads share one handler table.
     */
    public static x fileDownloadClient(String url, FileDownloadCallback handler) {
        if(fileDownloadClient == null){
            synchronized (ApiFactory.class) {
                if (fileDownloadClient == null) {
                    x.a_2 clientBuilder = new x.a_2()
                            .c(15, TimeUnit.SECONDS)
                            .a(15, TimeUnit.SECONDS)
                            .b(20, TimeUnit.SECONDS)
                            .a(false)
                            .b(true)
                            .a(new HttpTimingInterceptor())
                            .b(new FileDownloadInterceptor());
                    fileDownloadClient = clientBuilder.a();
                    fileDownloadClient.t().a(3);
                }
            }
        }

        FileDownloadInterceptor.registerDownloadHandler(url, handler);
        return fileDownloadClient;
    }

    /**
     * A fresh client is built on every call, yet the handler still goes into the shared static
     * map.
     */
    public static x newFileDownloadClient(String url, final FileDownloadCallback handler) {
        x.a_2 clientBuilder = new x.a_2()
                .c(15, TimeUnit.SECONDS)
                .a(15, TimeUnit.SECONDS)
                .b(20, TimeUnit.SECONDS)
                .a(false)
                .b(true)
                .a(new HttpTimingInterceptor())
                .b(new FileDownloadInterceptor());
        x client = clientBuilder.a();
        FileDownloadInterceptor.registerDownloadHandler(url, handler);
        return client;
    }

    /**
     * Primary and secondary differ only in the base-URL flag and interface. Both use
     * defaultClient, which can be null if its build failed.
     */
    public static SignInApi createPrimaryApi() {
        return new m.a_2()
                .a(ApiConstants.getBaseUrl(true))
                .a(ApiFactory.defaultClient())
                .a(ApiFactory.ioExecutor)
                .a()
                .a(SignInApi.class);
    }

    public static SecondaryApi createSecondaryApi() {
        return new m.a_2()
                .a(ApiConstants.getBaseUrl(false))
                .a(ApiFactory.defaultClient())
                .a(ApiFactory.ioExecutor)
                .a()
                .a(SecondaryApi.class);
    }

    public static StickerApi createServiceApi() {
        return new m.a_2()
                .a(ApiConstants.getServiceBaseUrl())
                .a(ApiFactory.defaultClient())
                .a(ApiFactory.serviceExecutor)
                .a()
                .a(StickerApi.class);
    }

    /**
     * This also uses defaultClient, so maps requests pass through ApiRouteInterceptor, and their
     * host alone decides the signing.
     */
    public static GeocodeApi createGoogleMapsApi() {
        return new m.a_2()
                .a("https://maps.googleapis.com/")
                .a(ApiFactory.defaultClient())
                .a(ApiFactory.ioExecutor)
                .a()
                .a(GeocodeApi.class);
    }

    public static  OauthMediaApi createCoreApi() {
        return new m.a_2()
                .a(ApiConstants.CORE_BASE_URL)
                .a(ApiFactory.defaultClient())
                .a(ApiFactory.ioExecutor)
                .a()
                .a(OauthMediaApi.class);
    }
}
