/*
 * Holds the shared steps that the signing and session builders combine to prepare OkHttp requests.
 * addNonce stamps a fresh nonce into a GET query or a POST form. collectUrlParams then reads that
 * request's query or form fields into a map to be signed. addHeaders and addDeviceParams attach
 * client, locale and device headers. The nonce has to be added before the parameters are
 * collected, so that it is part of the signed set. nonceCounter is static state shared by every
 * caller on every thread.
 */
package com.lanvalix.net.request;

import base.common.app.AppInfoUtils;
import base.common.device.DeviceIds;
import base.common.device.TelephonyInfo;
import base.common.logger.TagLogger;
import base.common.time.TimeZoneType;
import base.common.util.CheckUtils;
import base.sys.utils.ChannelUtils;
import base.sys.utils.GaidProvider;

import com.appsflyer.AppsFlyerLib;
import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.LangPref;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.HttpUrl;

public class BaseRequestBuilder {

    /**
     * An atomic counter, so concurrent requests built within the same millisecond still draw
     * distinct counter values.
     */
    public static AtomicInteger nonceCounter = new AtomicInteger(0);

    public static String getUid() {
        return String.valueOf(UserPref.getUID());
    }

    static String getSecretKey() {
        final String key = UserPref.getSecretKey();
        // If no key is stored, a fixed literal is used as the HMAC key instead.
        return CheckUtils.isBlank(key) ? "secretKey" : key;
    }

    public static String generateNonce() {
        String nonce;
        // The current time in milliseconds and the counter are concatenated with no separator. For
        // example, a time of 123456 with counter 7 gives "1234567".
        nonce = "" + System.currentTimeMillis() + nonceCounter.getAndIncrement();
        return nonce;
    }

    static Request addNonce(Request request) {
        String method = request.method();
        String nonce = generateNonce();
        // For GET the nonce is appended as a query parameter. A POST with a non-form body, or any
        // other method, is returned unchanged.
        if ("GET".equalsIgnoreCase(method)) {
            HttpUrl newUrl = request.url()
                    .newBuilder()
                    .addQueryParameter("nonce", nonce)
                    .build();
            request = request.newBuilder().url(newUrl).build();
        } else if ("POST".equalsIgnoreCase(method)) {
            RequestBody body = request.body();
            if (body instanceof FormBody) {
                // The form is rebuilt with the nonce as its first field, followed by the old
                // fields copied in their original order.
                FormBody.Builder newBuilder = new FormBody.Builder();
                newBuilder.add("nonce", nonce);
                FormBody oldFormBody = (FormBody) body;
                for (int i = 0; i < oldFormBody.size(); i++) {
                    newBuilder.add(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
                }
                FormBody newFormBody = newBuilder.build();
                // The Content-Length header is replaced with the size of the rebuilt body, because
                // the added nonce makes the old value too small.
                request = request.newBuilder()
                        .removeHeader("Content-Length")
                        .header("Content-Length", String.valueOf(newFormBody.contentLength()))
                        .post(newFormBody)
                        .build();
            }
        }
        return request;
    }

    static HashMap<String, String> collectUrlParams(Request request) {
        HashMap<String, String> params = new HashMap<>();
        String method = request.method();
        if ("GET".equalsIgnoreCase(method)) {
            HttpUrl url = request.url();
            // For a repeated query name, queryParameter returns the first value. For example,
            // ?a=1&a=2 gives a=1.
            Set<String> paramNmes = url.queryParameterNames();
            for (String paramName : paramNmes) {
                params.put(paramName, url.queryParameter(paramName));
            }
        } else if ("POST".equalsIgnoreCase(method)) {
            RequestBody body = request.body();
            if (body instanceof FormBody) {
                String path = request.url().url().getPath();

                // Form values of these paths are URL-decoded before signing
                boolean isEncoded =
                        "/api/circle/comment/post/v2".equalsIgnoreCase(path) ||
                                "/api/users/aboutme/update".equalsIgnoreCase(path) ||
                                "/api/users/place/update".equalsIgnoreCase(path) ||
                                "/api/users/lived_place/update".equalsIgnoreCase(path) ||
                                "/api/users/language/update".equalsIgnoreCase(path) ||
                                "/api/users/labels/user/v2".equalsIgnoreCase(path) ||
                                "/api/users/labels/user/v3".equalsIgnoreCase(path) ||
                                "/api/users/v3/photowall".equalsIgnoreCase(path) ||
                                "/api/users/basic".equalsIgnoreCase(path) ||

                                "/api/circle/post/v2".equalsIgnoreCase(path) ||
                                "/api/circle/repost".equalsIgnoreCase(path) ||
                                "/api/relation/batchAdd".equalsIgnoreCase(path) ||

                                "/api/users/account/update".equalsIgnoreCase(path) ||
                                "/api/users/password/reset".equalsIgnoreCase(path) ||
                                "/api/users/verify/email".equalsIgnoreCase(path) ||
                                "/api/connect/phone/status/check".equalsIgnoreCase(path) ||
                                "/api/connect/phone/verifycode".equalsIgnoreCase(path) ||
                                "/api/connect/phone/verifycode/check".equalsIgnoreCase(path) ||
                                "/api/connect/phone/password/update".equalsIgnoreCase(path) ||
                                "/api/report/group".equalsIgnoreCase(path);

                // For the listed paths, the map gets decoded values. For all others it gets the
                // still-encoded form values.
                if (isEncoded) {
                    decodeFormParams(params, body);
                } else {
                    FormBody temp = (FormBody) body;
                    // Form fields with the same name overwrite each other in the map, so the last
                    // one wins. For example, a=1 followed by a=2 gives a=2.
                    for (int i = 0; i < temp.size(); i++) {
                        temp = (FormBody) body;
                        params.put(temp.encodedName(i), temp.encodedValue(i));
                    }
                }
            }
        }
        // Only the parameter names are logged, never their values.
        HttpLog.httpD("getUrlParams:" + params.keySet());
        return params;
    }

    static void addDeviceParams(Request.Builder builder) {
        builder.header("did", DeviceIds.getAndroidId())
                .header("pkg", AppInfoUtils.INSTANCE.getApplicationId())
                .header("os", DeviceIds.getSystemInfo())
                .header("version", SignedRequestBuilder.getAppVersionTag())
                .header("channel", ChannelUtils.getChannel())
                .header("timezone", String.valueOf(TimeZoneType.getDeviceTimeZoneCode()));
    }


    /**
     * Returns a builder rather than a built request, so callers can add more headers. Calling
     * header replaces any earlier value of the same name.
     */
    static Request.Builder addHeaders(Request request) {
        Request.Builder builder = request.newBuilder();
        builder.header("Accept", "application/json");
        builder.header("mcc", TelephonyInfo.getMcc());
        builder.header("idfa", GaidProvider.getGaid());
        builder.header("language", LangPref.getCurrentLanguage());
        builder.header("locale", LangPref.getDeviceLocal());

        // If the AppsFlyer lookup throws, the error is logged and the appsflyer-id header is
        // simply left off.
        try {

            AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
            builder.header("appsflyer-id", appsFlyer.getAppsFlyerUID(AppInfoUtils.getAppContext()));
        } catch (Throwable tr) {
            TagLogger.logThrowable(tr);
        }
        return builder;
    }


    /**
     * Each value is decoded as UTF-8. For example, "a%20b" becomes "a b".
     */
    private static void decodeFormParams(HashMap<String, String> params, RequestBody body) {
        FormBody temp = (FormBody) body;
        for (int i = 0; i < temp.size(); i++) {
            try {
                temp = (FormBody) body;
                String value = URLDecoder.decode(temp.encodedValue(i), "UTF-8");
                params.put(temp.encodedName(i), value);
            } catch (Throwable tr) {
                TagLogger.logThrowable(tr);
            }
        }
    }
}
