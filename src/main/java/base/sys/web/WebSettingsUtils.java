/*
 * Configures WebViews with JavaScript, zoom, UTF-8, DOM storage, file access and an app cache,
 * then picks a cache mode from connectivity. applyCacheMode runs again before each non-blank
 * navigation checked by WebLinkHandler, so the cache policy follows network changes.
 */
package base.sys.web;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import base.common.app.AppInfoUtils;
import base.common.device.NetworkUtils;
import base.common.logger.TagLogger;

public class WebSettingsUtils {

    public static void initWebSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        // These calls sit in their own try so a logged failure still lets the cache mode be
        // applied; the cache is capped at 8 * 1024 * 1024 bytes, 8 MiB, in the app cache
        // directory.
        try {
            settings.setAllowFileAccess(true);
            settings.setAppCacheEnabled(true);
            settings.setAppCachePath(AppInfoUtils.getAppContext().getCacheDir().getAbsolutePath());
            settings.setAppCacheMaxSize(8 * 1024 * 1024);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        applyCacheMode(webView);
    }

    public static void ensureImagesLoaded(WebView view) {
        try {
            // Load images
            if (!view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    public static void applyCacheMode(WebView view) {
        // Set web view cache
        try {
            // Online, pages load normally; offline, cached copies are used even when expired,
            // falling back to the network.
            if (NetworkUtils.isNetworkConnected()) {
                view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            } else {
                view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        try{
            // Load image automatically
            if (Build.VERSION.SDK_INT >= 19) {
                view.getSettings().setLoadsImagesAutomatically(true);
            } else {
                view.getSettings().setLoadsImagesAutomatically(false);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }
}
