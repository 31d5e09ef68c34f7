/*
 * Holds the mutable CDN, share and API hosts that the app builds its URLs from, starting with
 * built-in defaults. onConfigUpdated overwrites them from stored settings through getApi, falling
 * back to those same defaults. updateConfig stores three hosts from a server JSON reply before
 * calling it. The static block runs it at class load when an app context exists, and each refresh
 * ends by reloading the socket address in EnvConstants.
 */
package com.lanvalix.constants;

import base.common.app.AppInfoUtils;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.pref.basic.GameDevPref;

public class ApiConstants extends ExternalApiConstants {

    public static String audioBaseUrl = "http://audio.appserver.example";

    public static String videoBaseUrl = "http://video.mediacdn.example";

    public static String imageBaseUrl = "http://image.mediacdn.example";

    public static String thumbnailSmallUrl = "http://thumbnail-small.mediacdn.example";

    public static String thumbnailMiddleUrl = "http://thumbnail-middle.mediacdn.example";

    public static String thumbnailLargeUrl = "http://thumbnail-large.mediacdn.example";

    /**
     *  直播分享链接前缀
     */
    public static String shareLiveUrl = "http://share.clipshare.example/pub/share/live";

    public static String apiHttpUrl = "http://api-in.appserver.example";

    public static String apiHttpsUrl = "https://api-in.appserver.example:443";

    public static String webAssetUrl = "http://www.homepage.example";

    public static boolean debugMode = false;

    public static String apiHttpDebugUrl = "http://api-in.appserver.example";

    public static String apiHttpsDebugUrl = "https://api-in.appserver.example:443";

    public static String webTestUrl = "http://webtest.mediacdn.example/";

    /**
     * Online API hosts, as the server switch screen offers them.
     */
    public static final String onlineApiHost = "http://api-in.appserver.example";

    public static final String onlineSocketUrl = "https://api-in.appserver.example:443";

    /**
     * API hosts and web domain in use, as the server switch screen shows them. onConfigUpdated
     * keeps them equal to apiHttpUrl, apiHttpsUrl and webTestUrl.
     */
    public static String apiHost = apiHttpUrl;

    public static String socketUrl = apiHttpsUrl;

    public static String webDomain = webTestUrl;

    /**
     * Stored hosts (APIPREF: api_http, api_https, asset, image_*, video, share_link; written by the
     * config reply or set by a test) replace the defaults as soon as a context exists.
     */
    static {
        if (AppInfoUtils.getAppContext() != null) {
            onConfigUpdated();
        }
    }

    /**
     * Each getApi fallback equals the field's initial value, so when nothing is stored a refresh
     * leaves the hosts unchanged; webTestUrl is not reassigned here, so webDomain just takes its
     * current value.
     */
    public static void onConfigUpdated() {
        audioBaseUrl = GameDevPref.getCdnAudio();
        videoBaseUrl = getApi("video", "http://video.mediacdn.example");
        imageBaseUrl = getApi("image_origin", "http://image.mediacdn.example");
        thumbnailSmallUrl = getApi("image_thumbnail_small", "http://thumbnail-small.mediacdn.example");
        thumbnailMiddleUrl = getApi("image_thumbnail_middle", "http://thumbnail-middle.mediacdn.example");
        thumbnailLargeUrl = getApi("image_thumbnail_large", "http://thumbnail-large.mediacdn.example");
        shareLiveUrl = getApi("share_link", "http://share.clipshare.example/pub/share/live");
        apiHttpUrl = getApi("api_http", "http://api-in.appserver.example");
        apiHttpsUrl = getApi("api_https", "https://api-in.appserver.example:443");

        webAssetUrl = getApi("asset", "http://www.homepage.example");

        // Debug builds read the debug hosts, so they follow the same stored setting.
        apiHttpDebugUrl = apiHttpUrl;
        apiHttpsDebugUrl = apiHttpsUrl;
        apiHost = apiHttpUrl;
        socketUrl = apiHttpsUrl;
        webDomain = webTestUrl;
        // Runs last, so the socket address is read again whenever the hosts change.
        EnvConstants.loadSocketAddress();
    }

    /**
     * A null reply or a JSON null returns without touching the settings. Only the image_origin,
     * api_http and api_https keys are written; the other hosts keep their stored or default
     * values. Any throwable is logged and swallowed, and because the saves happen one at a time,
     * keys saved before a throw stay saved while onConfigUpdated is skipped.
     */
    public static void updateConfig(JsonWrapper json) {
        try {
            if (CheckUtils.isNull(json) || json.isNull()) {
                return;
            }
            saveString("image_origin", json.getString("cdn_image"));
            saveString("api_http", json.getString("api_online_http_us"));
            saveString("api_https", json.getString("api_online_https_us"));
            onConfigUpdated();
        } catch (Throwable throwable) {
            TagLogger.logThrowable(throwable);
        }
    }

    public static String getWebBaseUrl() {
        return webAssetUrl + "/";
    }

    public static boolean isAssetUrl(String url) {
        return webAssetUrl.contains(url);
    }

    /**
     * Applies the same substring test to six strings: both debug hosts, the two built-in defaults
     * and the current hosts, so the defaults still match after a stored host replaces them.
     */
    public static boolean isApiUrl(String url) {
        return apiHttpsDebugUrl.contains(url) || apiHttpDebugUrl.contains(url) || "http://api-in.appserver.example".contains(url) ||
                "https://api-in.appserver.example:443".contains(url) || apiHttpsUrl.contains(url) || apiHttpUrl.contains(url);
    }

    /**
     * Debug builds read apiHttpDebugUrl; after onConfigUpdated it equals apiHttpUrl, so both
     * branches then return the same host.
     */
    public static String getApiBaseUrl(boolean https) {
        if (AppInfoUtils.INSTANCE.isDebug()) return apiHttpDebugUrl;
        return apiHttpUrl;
    }
}
