/*
 * Builds absolute URLs on one fixed base and decides whether a link belongs to the app's own
 * sites; buildLanguageUrl inserts whatever BaseLanguageUtils returns between base and path.
 */
package base.sys.web;

import android.net.Uri;

import java.util.Locale;

import base.common.util.CheckUtils;
import base.sys.utils.BaseLanguageUtils;

public class UrlUtils2 {

    private static final String BASE_URL = "http://www.app-site.example/";

    public static String PROFILE_LEVEL_URL = "http://o.app-cdn.example/test/profile/level/";

    public static String buildLanguageUrl(String url) {
        return BASE_URL + BaseLanguageUtils.getWebLanguageUri() + url;
    }

    public static String buildUrl(String uri) {
        return BASE_URL + uri;
    }

    public static String getBaseUrl() {
        return BASE_URL;
    }

    /**
     * Blank links are rejected; otherwise true for the base prefix, any app-cdn host, or the
     * live-app prefix, where the two prefix checks are exact and case-sensitive.
     */
    public static boolean isAppSiteLink(String link) {
        return !CheckUtils.isBlank(link)
                && (link.startsWith(BASE_URL)
                || isAppCdnHost(link)
                || link.startsWith("http://live-app.example/"));
    }

    private static boolean isAppCdnHost(String link) {
        try {
            String host = Uri.parse(link).getHost();
            if (host == null) {
                return false;
            }
            host = host.toLowerCase(Locale.ROOT);
            // Example: img.app-cdn.example passes through the suffix check, while xapp-cdn.example
            // fails because the suffix includes the leading dot.
            return host.equals("app-cdn.example") || host.endsWith(".app-cdn.example");
        } catch (Throwable e) {
            return false;
        }
    }
}
