/*
 * Builds the app's HTTP stack: three lazily created, shared OkHttp clients plus Retrofit service
 * interfaces bound to different base URLs. Every client first runs HttpTimingInterceptor as an
 * application interceptor. It then runs a network interceptor that either rewrites requests for
 * signing (ApiRouteInterceptor) or wraps response bodies for progress (FileDownloadInterceptor).
 * The create methods build a new Retrofit instance on each call but all reuse defaultClient, so
 * connection pooling and the interceptor chain are shared. Retrofit callbacks run on one of two
 * fixed thread pools rather than the Android main thread.
 */
package com.lanvalix.net;

import retrofit2.Retrofit;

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

import okhttp3.OkHttpClient;

public class ApiFactory {
    /**
     * Five threads deliver Retrofit callbacks for most APIs, so callback code runs off the main
     * thread.
     */
    private static Executor ioExecutor = Executors.newFixedThreadPool(5);

    /**
     * A separate three-thread pool used only for StickerApi callbacks, so those do not queue
     * behind the other APIs.
     */
    private static Executor serviceExecutor = Executors.newFixedThreadPool(3);

    /**
     * volatile lets the double-checked locking below publish a fully built client to other
     * threads.
     */
    private static volatile OkHttpClient defaultClient;
    private static volatile OkHttpClient downloadClient;
    private static volatile OkHttpClient fileDownloadClient;

    public static OkHttpClient defaultClient() {
        // Double-checked: the unsynchronized test skips the lock once the client is built, and the
        // inner test stops two threads that both saw null from building it twice.
        if (defaultClient == null) {
            synchronized (ApiFactory.class) {
                if (defaultClient == null) {
                    try {
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                                .connectTimeout(15, TimeUnit.SECONDS)
                                .readTimeout(15, TimeUnit.SECONDS)
                                .followSslRedirects(false)
                                .followRedirects(true)
                                .addInterceptor(new HttpTimingInterceptor())
                                .addNetworkInterceptor(new ApiRouteInterceptor());
                        defaultClient = clientBuilder.build();
                    } catch (Throwable e) {
                        TagLogger.logThrowable(e);
                    }
                }
            }
        }
        return defaultClient;
    }

    public static OkHttpClient downloadClient() {
        if (downloadClient == null) {
            synchronized (ApiFactory.class) {
                if (downloadClient == null) {
                    // Same setup as defaultClient plus an explicit 15 s write timeout; unlike
                    // defaultClient, a build failure propagates to the caller.
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .followSslRedirects(false)
                            .followRedirects(true)
                            .addInterceptor(new HttpTimingInterceptor())
                            .addNetworkInterceptor(new ApiRouteInterceptor());
                    downloadClient = clientBuilder.build();
                }
            }
        }
        return downloadClient;
    }

    public static OkHttpClient fileDownloadClient(String url, FileDownloadCallback handler) {
        if(fileDownloadClient == null){
            synchronized (ApiFactory.class) {
                if (fileDownloadClient == null) {
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .followSslRedirects(false)
                            .followRedirects(true)
                            .addInterceptor(new HttpTimingInterceptor())
                            .addNetworkInterceptor(new FileDownloadInterceptor());
                    OkHttpClient client = clientBuilder.build();
                    // At most three downloads run at once on this shared client; further calls
                    // wait in the dispatcher queue.
                    client.dispatcher().setMaxRequests(3);
                    fileDownloadClient = client;
                }
            }
        }

        // Runs on every call, not only the first, so each url gets its handler even though the
        // client is reused; the handler is later looked up by the exact url string.
        FileDownloadInterceptor.registerDownloadHandler(url, handler);
        return fileDownloadClient;
    }

    /**
     * Builds a fresh client on each call, without the three-request limit, while handlers still go
     * into the one static map in FileDownloadInterceptor.
     */
    public static OkHttpClient newFileDownloadClient(String url, final FileDownloadCallback handler) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .writeTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .followSslRedirects(false)
                .followRedirects(true)
                .addInterceptor(new HttpTimingInterceptor())
                .addNetworkInterceptor(new FileDownloadInterceptor());
        OkHttpClient client = clientBuilder.build();
        FileDownloadInterceptor.registerDownloadHandler(url, handler);
        return client;
    }

    /**
     * Uses ApiConstants.getApiBaseUrl(true); createSecondaryApi differs only in passing false and
     * in the interface type.
     */
    public static SignInApi createPrimaryApi() {
        return new Retrofit.Builder()
                .baseUrl(ApiConstants.getApiBaseUrl(true))
                .client(ApiFactory.defaultClient())
                .callbackExecutor(ApiFactory.ioExecutor)
                .build()
                .create(SignInApi.class);
    }

    public static SecondaryApi createSecondaryApi() {
        return new Retrofit.Builder()
                .baseUrl(ApiConstants.getApiBaseUrl(false))
                .client(ApiFactory.defaultClient())
                .callbackExecutor(ApiFactory.ioExecutor)
                .build()
                .create(SecondaryApi.class);
    }

    public static StickerApi createServiceApi() {
        return new Retrofit.Builder()
                .baseUrl(ApiConstants.getWebBaseUrl())
                .client(ApiFactory.defaultClient())
                .callbackExecutor(ApiFactory.serviceExecutor)
                .build()
                .create(StickerApi.class);
    }

    public static GeocodeApi createGoogleMapsApi() {
        return new Retrofit.Builder()
                .baseUrl(ApiConstants.getGoogleMapsApiUrl())
                .client(ApiFactory.defaultClient())
                .callbackExecutor(ApiFactory.ioExecutor)
                .build()
                .create(GeocodeApi.class);
    }

    public static  OauthMediaApi createCoreApi() {
        return new Retrofit.Builder()
                .baseUrl(ApiConstants.instagramApiUrl)
                .client(ApiFactory.defaultClient())
                .callbackExecutor(ApiFactory.ioExecutor)
                .build()
                .create(OauthMediaApi.class);
    }
}
