/*
 * Builds the headers sent with WebViewActivity's first page load and extracts a usable web address
 * from arbitrary text. Headers mix logged-in user data with device, app and channel details;
 * filterHttpLink finds the first accepted URL match and normalises its scheme through
 * prependSchemeIfMissing.
 */
package base.sys.web;

import android.text.util.Linkify;
import android.util.Patterns;

import base.common.app.AppInfoUtils;
import base.common.device.DeviceIds;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.utils.ChannelUtils;

import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.request.SignedRequestBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

public class WebRequestUtils {

    /**
     * User headers appear only when logged in: uid is skipped if zero, gendar needs a user record,
     * and avatar must also be non-blank. Device and app headers are added in every case.
     */
    public static Map<String, String> buildRequestHeaders() {
        Map<String, String> headers = new HashMap<>();
        // user uid=xxx
        if (UserPref.isLogined()) {
            long uid = MeService.getMeUid();
            if (!CheckUtils.isZero(uid)) {
                headers.put("uid", String.valueOf(uid));
            }

            UserInfo meInfo = MeService.getThisUser();
            if (!CheckUtils.isNull(meInfo)) {
                headers.put("gendar", String.valueOf(meInfo.getGendar().value()));

                String avatar = meInfo.getAvatar();
                if (!CheckUtils.isBlank(avatar)) {
                    headers.put("avatar", avatar);
                }
            }
        }

        headers.put("Accept-Language", LangPref.getCurrentLanguage());
        headers.put("did", DeviceIds.getAndroidId());
        headers.put("os", DeviceIds.getSystemInfo());
        headers.put("version", SignedRequestBuilder.getAppVersionTag());
        headers.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());
        headers.put("channel", ChannelUtils.getChannel());
        return headers;
    }

    public static String filterHttpLink(String url) {
        String webUrl = "";
        if (!CheckUtils.isBlank(url)) {
            TagLogger.logDebug("filterHttpLink:" + url);
            webUrl = url;
            Matcher matcher = Patterns.WEB_URL.matcher(url);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                // A null filter accepts every match.
                boolean valid = Linkify.sUrlMatchFilter == null
                        || Linkify.sUrlMatchFilter.acceptMatch(url, start, end);
                if (valid) {
                    webUrl = matcher.group(0);
                    webUrl = prependSchemeIfMissing(webUrl, new String[]{"http://", "https://"});
                    TagLogger.logDebug("filterHttpLink::url=" + webUrl);
                    break;
                }
            }
        }

        return webUrl;
    }

    private static String prependSchemeIfMissing(String url, String... schemes) {
        boolean match = false;
        String ret = url;
        int i = 0;
        while(true) {
            if (i < schemes.length) {
                if (!ret.regionMatches(true, 0, schemes[i], 0, schemes[i].length())) {
                    i++;
                    continue;
                }

                match = true;
                if (!ret.regionMatches(false, 0, schemes[i], 0, schemes[i].length())) {
                    ret = schemes[i] + ret.substring(schemes[i].length());
                }
            }

            if (!match) {
                ret = schemes[0] + ret;
            }

            return ret;
        }
    }
}
