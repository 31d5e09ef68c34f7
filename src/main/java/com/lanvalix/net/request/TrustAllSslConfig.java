/*
 * Configures an OkHttp builder to use an SSL socket factory backed by the platform's default X509
 * trust manager. The factory and the trust manager passed to OkHttp are the same object. If setup
 * fails, the failure is logged and the builder is left with its existing settings.
 */
package com.lanvalix.net.request;

import base.common.logger.TagLogger;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class TrustAllSslConfig {
    // Uses the platform's default certificate and host name checks
    public static void installTrustAllSsl(OkHttpClient.Builder builder) {
        try {
            final X509TrustManager trustAllCert = defaultTrustManager();
            final TrustManager[] trustAllCerts = new TrustManager[] { trustAllCert };

            SSLContext sslContext = SSLContext.getInstance("SSL");
            // A null key manager means no client certificate is presented. The single trust
            // manager decides which server certificates are accepted.
            sslContext.init(null, trustAllCerts, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustAllCert);
        } catch (Throwable e) {
            // Any setup error is only logged, so the client is still built, but without this
            // socket factory.
            TagLogger.logThrowable(e);
        }
    }

    private static X509TrustManager defaultTrustManager() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        // Returns the first X509TrustManager produced by the default algorithm. If none is found,
        // it throws, and installTrustAllSsl catches and logs that error.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }


}
