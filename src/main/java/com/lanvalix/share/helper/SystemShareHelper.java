/*
 * Opens the system share sheet for the app itself or for a user profile, through the inherited
 * shareLink and the generic more platform. A profile share URL prefixes the user id with a fixed
 * marker, Base64-encodes the UTF-8 bytes and puts the result in a share path. A blank id gets a
 * fixed download URL instead, and the app share passes such an id.
 */
package com.lanvalix.share.helper;

import android.app.Activity;

import base.common.hash.Base64Encoder;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.share.lib.ShareActions;
import base.sys.share.model.SharePlatform;

import com.lanvalix.R;
import com.lanvalix.model.vo.user.Gendar;

import java.io.UnsupportedEncodingException;

public class SystemShareHelper extends ShareActions {
    public static void shareAppToSystem(Activity context) {
        TagLogger.logDebug("shareAppToSys");
        shareLink(
                context,
                ResourceUtils.getStringSafe(R.string.me_share),
                ResourceUtils.getStringSafe(R.string.share_app),
                getShareUrl(""),
                SharePlatform.MORE);

    }

    public static String getShareUrl(String userId) {
        try {
            // A blank id has nothing to encode, so the fallback URL is used.
            if (CheckUtils.isBlank(userId)) {
                return getDefaultShareUrl();
            }
            // Example: uid 42 encodes the UTF-8 bytes of demoapp42 into the final path segment.
            byte[] data = ("demoapp" + userId).getBytes("UTF-8");
            return String.format("http://share.demoapp.example/share/%s", Base64Encoder.encode(data));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required on every Java platform, so this fallback is not expected
            // to run.
            e.printStackTrace();
            return getDefaultShareUrl();
        }
    }

    private static String getDefaultShareUrl() {
        return "http://www.demoapp.example/get/demoapp";
    }

    public static void shareUserToSystem(Activity context, Gendar gendar, long uid) {
        // Male wording is the default. Only an explicit Female value switches it, so null or any
        // other value reads as male.
        String userGendar = ResourceUtils.getStringSafe(R.string.share_profile_male);
        if (!CheckUtils.isNull(gendar) && Gendar.Female == gendar) {
            userGendar = ResourceUtils.getStringSafe(R.string.share_profile_female);
        }

        TagLogger.logDebug("shareUserToSys");
        shareLink(
                context,
                ResourceUtils.getStringSafe(R.string.share_profile),
                userGendar,
                getShareUrl(String.valueOf(uid)),
                SharePlatform.MORE);

    }
}
