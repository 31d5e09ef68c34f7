/*
 * Stand-in for the app's backend (the real server can't be had): points the app at the stand-in
 * server by writing the app's own host settings. This class runs on the app side (it needs an
 * Android Context); the server itself does not use it.
 */
package standin.backend;

import android.content.Context;
import android.content.SharedPreferences;

import base.common.app.AppInfoUtils;

import com.lanvalix.constants.ApiConstants;

/**
 * Writes the settings the app reads its hosts from:
 * <ul>
 * <li>preferences file "APIPREF" (MicoApiPref): api_http and api_https (the API base URL),
 * asset (web host), image_origin, image_thumbnail_small / _middle / _large, video, share_link,
 * maps_api (the geocoding host), feedback_api (the feedback host), socket_ip and socket_port (the
 * socket address ConnectionsManager tries first);</li>
 * <li>preferences file "GameDevPref": CDN_IMAGE and CDN_AUDIO (game images and audio).</li>
 * </ul>
 * The config reply of the server (/api/config) names the same server again. Call it before the
 * app makes its first request; when the app context is already set up, the app's ApiConstants
 * pick the new hosts up at once.
 */
public final class AppPointer {

    private AppPointer() {
    }

    public static void pointAppAt(Context context, Backend backend) {
        pointAppAt(context, backend.host(), backend.httpPort(), backend.socketPort());
    }

    public static void pointAppAt(Context context, String host, int httpPort, int socketPort) {
        String urlHost = host.contains(":") && !host.startsWith("[") ? "[" + host + "]" : host;
        String base = "http://" + urlHost + ":" + httpPort;
        SharedPreferences.Editor api = context.getSharedPreferences("APIPREF", Context.MODE_PRIVATE).edit();
        api.putString("api_http", base);
        api.putString("api_https", base);
        api.putString("asset", base + "/web");
        api.putString("image_origin", base + "/image");
        api.putString("image_thumbnail_small", base + "/thumbnail/small");
        api.putString("image_thumbnail_middle", base + "/thumbnail/middle");
        api.putString("image_thumbnail_large", base + "/thumbnail/large");
        api.putString("video", base + "/video");
        api.putString("share_link", base + "/share/live");
        api.putString("maps_api", base + "/");
        // The feedback service has its own host, to which the app adds no API signature: the
        // loopback server is named there by its other name.
        api.putString("feedback_api", "http://" + ("127.0.0.1".equals(host) ? "localhost" : urlHost) + ":" + httpPort);
        api.putString("socket_ip", host);
        api.putString("socket_port", String.valueOf(socketPort));
        api.commit();
        SharedPreferences.Editor game = context.getSharedPreferences("GameDevPref", Context.MODE_PRIVATE).edit();
        game.putString("CDN_IMAGE", base + "/image");
        game.putString("CDN_AUDIO", base + "/audio");
        game.commit();
        if (AppInfoUtils.getAppContext() != null) {
            ApiConstants.onConfigUpdated();
        }
    }
}
