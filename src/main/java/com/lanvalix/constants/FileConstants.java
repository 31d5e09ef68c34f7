package com.lanvalix.constants;

import android.content.Context;
import android.net.Uri;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.StringUtils;

import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.pref.dev.DeviceInfoPref;

import java.util.List;

public class FileConstants {

    /**
     * Filled by the first toResUrl call that has a context, and reused after that.
     */
    public static String packageName = null;

    /**
     * UNKNOWN marks the screen class as not yet computed; getImageScreenType replaces it on first
     * use, and it is never reset.
     */
    private static ScreenType screenType = ScreenType.UNKNOWN;

    public static String toFileUrl(String path) {
        return "file://" + path;
    }

    public static String toResUrl(int resId, Context context) {
        if (StringUtils.isEmpty(packageName) && context != null) {
            packageName = context.getPackageName();
        }
        return "res://" + packageName + "/" + resId;
    }

    public static String toVideoUrl(String videoName) {
        return ApiConstants.videoBaseUrl + "/" + videoName;
    }

    public static String toAudioUrl(String audioName) {
        return ApiConstants.audioBaseUrl + "/" + audioName;
    }

    /**
     * Keeps only the last path segment and moves it onto the original-image host. For example, a
     * URL with the path /abc/xyz.jpg becomes imageBaseUrl + "/xyz.jpg", and a URL with no path
     * gives the bare imageBaseUrl.
     */
    public static String replaceRemoteUrl(String imageUrl) {
        List<String> segments = Uri.parse(imageUrl).getPathSegments();
        String url = ApiConstants.imageBaseUrl;
        if (segments.size() >= 1) {
            String name = segments.get(segments.size() - 1);
            url = ApiConstants.imageBaseUrl + "/" + name;
        }
        TagLogger.logDebug("ImageType replaceRemoteUrl:" + url);
        return url;
    }

    public static String toOriginImageUrl(String imgId) {
        imgId = normalizeImageId(imgId);
        return ApiConstants.imageBaseUrl + "/" + imgId;
    }

    /**
     * Tests the whole URL for the substring, so any URL whose host or path contains "thumbnail"
     * counts, the default thumbnail hosts included; null or blank counts as no.
     */
    public static boolean isThumbnailUrl(String imgUrl) {
        return !CheckUtils.isBlank(imgUrl) && imgUrl.contains("thumbnail");
    }

    /*
     * The names the callers use, each one of the conversions above: local paths to file URLs,
     * file ids to original-image (or audio) URLs, drawable ids to res URLs, ids with a source to
     * the sized image URL, and a failed thumbnail to its original.
     */

    public static String toFileUri(String path) {
        return toFileUrl(path);
    }

    public static String getFilePath(String path) {
        return toFileUrl(path);
    }

    public static String getFileUri(String fid) {
        return toOriginImageUrl(fid);
    }

    public static String getSourceUri(String fid) {
        return toOriginImageUrl(fid);
    }

    public static String buildFidUri(String fid) {
        return toOriginImageUrl(fid);
    }

    /**
     * Unlike the other fid aliases, this one builds an audio URL.
     */
    public static String getFileUrl(String fid) {
        return toAudioUrl(fid);
    }

    public static String buildResUri(int resId, Context context) {
        return toResUrl(resId, context);
    }

    public static String getResourceUri(int resId, Context context) {
        return toResUrl(resId, context);
    }

    public static boolean isReloadableUri(String uri) {
        return isThumbnailUrl(uri);
    }

    public static String getReloadUri(String uri) {
        return replaceRemoteUrl(uri);
    }

    public static String getImageUrl(String imgId) {
        return toOriginImageUrl(imgId);
    }

    public static String getImageUri(String imgId, ImageSourceType imageSource) {
        return getImageUrl(imgId, imageSource);
    }

    public static String buildImageUri(String imgId, ImageSourceType imageSource) {
        return getImageUrl(imgId, imageSource);
    }

    public static String buildImageUrl(String imgId, ImageSourceType imageSource) {
        return getImageUrl(imgId, imageSource);
    }

    /**
     * Returns null for a null or blank id. For example, the id abc with source AVATAR_SMALL gives
     * thumbnailSmallUrl + "/abc" on any screen.
     */
    public static String getImageUrl(String imgId, ImageSourceType imageSource) {
        if (CheckUtils.isBlank(imgId)) {
            return null;
        }

        imgId = normalizeImageId(imgId);

        String folder = getImageFolder(imageSource);
        return (folder + "/" + imgId);
    }

    // maps one special image id to "30000"
    private static String normalizeImageId(String imgId) {
        if ("486113335548764168".equalsIgnoreCase(imgId)) {
            return "30000";
        }
        return imgId;
    }

    // picks the image host by image source and screen size
    private static String getImageFolder(ImageSourceType imageSource) {
        // Starts from the middle thumbnail host, which is also what any source not named below
        // gets, null included. Each branch then moves up or down by screen class: for example,
        // AVATAR_MID on a SMALL or MID screen uses the small host, but on a LARGE screen stays on
        // the middle one.
        String imageUrl = ApiConstants.thumbnailMiddleUrl;
        ScreenType st = getImageScreenType();
        if (ImageSourceType.CHAT_PIC == imageSource) {
            if (ScreenType.LARGE == st || ScreenType.MID == st) {
                imageUrl = ApiConstants.thumbnailLargeUrl;
            }
        } else if (ImageSourceType.AVATAR_LARGE == imageSource
                || ImageSourceType.MOMENT_MULTI == imageSource) {
            if (ScreenType.SMALL == st) {
                imageUrl = ApiConstants.thumbnailSmallUrl;
            }
        } else if (ImageSourceType.AVATAR_MID == imageSource
                || ImageSourceType.AVATAR_MID_ORIGIN == imageSource
                || ImageSourceType.MOMENT_SUMMARY == imageSource) {
            if (ScreenType.MID == st || ScreenType.SMALL == st) {
                imageUrl = ApiConstants.thumbnailSmallUrl;
            }
        } else if (ImageSourceType.MOMENT_SINGLE == imageSource
                || ImageSourceType.AVATAR_SUPER_LARGE == imageSource) {
            if (ScreenType.LARGE == st || ScreenType.MID == st) {
                imageUrl = ApiConstants.thumbnailLargeUrl;
            }
        } else if (ImageSourceType.AVATAR_SMALL == imageSource) {
            // This branch and the two after it ignore the screen class.
            imageUrl = ApiConstants.thumbnailSmallUrl;
        } else if (ImageSourceType.ORIGIN_IMAGE == imageSource) {
            imageUrl = ApiConstants.imageBaseUrl;
        } else if (ImageSourceType.LIVE_COVER_MID == imageSource ||
                ImageSourceType.LIVE_COVER == imageSource) {
            imageUrl = ApiConstants.thumbnailMiddleUrl;
        }

        return imageUrl;
    }

    /**
     * Widths of 1440 or more are LARGE, 600 or less SMALL, and anything between is MID, so 1080
     * gives MID and 0 gives SMALL. The first result is stored, so later width changes are not
     * seen, and UNKNOWN is never returned.
     */
    private static ScreenType getImageScreenType() {
        ScreenType scType = ScreenType.MID;
        if (screenType != ScreenType.UNKNOWN) {
            scType = screenType;
        } else {
            int sw = DeviceInfoPref.getScreenWidth();
            TagLogger.logDebug("ImageType getImageScreenType screenWith:" + sw);
            if (sw >= 1440) {
                scType = ScreenType.LARGE;
            } else if (sw <= 600) {
                scType = ScreenType.SMALL;
            }
            screenType = scType;
        }

        return scType;
    }

    /**
     * The numbers beside LARGE and SMALL match the width bounds that getImageScreenType uses.
     */
    enum ScreenType {
        LARGE, //1440
        MID,
        SMALL, //600
        UNKNOWN
    }
}
