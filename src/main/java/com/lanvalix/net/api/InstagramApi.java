/*
 * Exchanges an Instagram authorization code for an access token, then reads recent media with that
 * token. Both calls go through ApiFactory's core service, and tagged handlers receive the replies.
 */
package com.lanvalix.net.api;

import com.lanvalix.common.util.KeyProviderUtils;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.InstagramAccessTokenHandler;
import com.lanvalix.net.handler.InstagramPhotosHandler;

public class InstagramApi {
    /**
     * The fixed OAuth grant type sent with the code. The app key and secret are read from
     * KeyProviderUtils at call time.
     */
    private static String grantType = "authorization_code";

    public static void fetchAccessToken(Object tag, final String code) {
        ApiFactory.createCoreApi().requestAccessToken(KeyProviderUtils.getInsAppKey(),
                KeyProviderUtils.getInsAppSecret(), grantType, "http://www.redirect.example/", code).enqueue(new InstagramAccessTokenHandler(tag));
    }

    public static void getInstagramPhotos(Object tag, final String accessToken) {
        ApiFactory.createCoreApi().getRecentMedia(accessToken).enqueue(new InstagramPhotosHandler(tag));
    }
}
