/*
 * Builds CDN image URLs by joining a cached base, the image path and a size suffix chosen by
 * GameImageSource.
 */
package com.game.image;

import base.common.util.CheckUtils;

import com.lanvalix.model.pref.basic.GameDevPref;

public class GameImageUrls {

    /**
     * Filled lazily from GameDevPref with a trailing slash, then kept for the life of the process
     * once it is non-blank.
     */
    private static String cdnImageBase;

    public static String getCdnImageBase() {
        if (CheckUtils.isBlank(cdnImageBase)) {
            cdnImageBase = GameDevPref.getCdnImage() + "/";
        }
        return cdnImageBase;
    }

    public static boolean isHttpUrl(String imageUrl) {
        // Matches "http" anywhere in the string, so https URLs count too.
        return CheckUtils.isNotBlank(imageUrl) && imageUrl.contains("http");
    }

    public static String buildImageUrl(String imageUrl, GameImageSource imageSource) {
        if (CheckUtils.isBlank(imageUrl)) {
            return null;
        }
        // The base is always prefixed: a preference value "B", path "a.png" and SMALL give
        // "B/a.png" plus the 56 by 56 fill suffix.
        String url = getCdnImageBase() + imageUrl;
        String suffix = getImageSuffix(imageSource);
        return url + suffix;
    }

    /**
     * ORIGIN_IMAGE and null get an empty suffix, which leaves the image unresized.
     */
    private static String getImageSuffix(GameImageSource imageSource) {
        String size = "";
        if (GameImageSource.SMALL == imageSource) {
            size = "?x-oss-process=image/resize,m_fill,h_56,w_56";
        } else if (GameImageSource.MID == imageSource) {
            size = "?x-oss-process=image/resize,m_fill,h_100,w_100";
        } else if (GameImageSource.LARGE == imageSource) {
            size = "?x-oss-process=image/resize,m_fill,h_200,w_200";
        } else if (GameImageSource.SUPER_LARGE == imageSource) {
            size = "?x-oss-process=image/resize,m_fill,h_300,w_300";
        }
        return size;
    }
}
