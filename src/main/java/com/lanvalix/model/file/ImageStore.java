/*
 * Names and locates image files for the current user. File names come from a uid plus a timestamp
 * hash, or from a plain string id for avatars, and each kind of image gets its own subfolder.
 * Still images go under the external per-user image folder, while GIFs go under the internal files
 * folder. The "Fixed" getters check the GIF location first and fall back to the still-image one.
 * The delete helpers remove either the whole external image tree or just its temp subfolder.
 */
package com.lanvalix.model.file;

import base.common.logger.TagLogger;

import com.lanvalix.model.service.MeService;

import java.io.File;

public class ImageStore extends FileStore {

    private static final String IMAGE_ROOT_TAG = "image";
    private static final String ORIGIN_SUB_TAG = "mico";
    private static final String THUMBNAIL_SUB_TAG = "thumbnail";
    private static final String TEMP_SUB_TAG = "temp";
    private static final String CHAT_BG_TAG = "chatbg";
    private static final String SCREENSHOT_TAG = "screenshot";
    private final static String imageSuffix = ".jpg";
    private final static String pngSuffix = ".png";
    private final static String gifSuffix = ".gif";


    //------------------获取图片文件名和路径-----------------------------------------------------

    public static String getImageLocalFid() {
        // Example: uid 42 gives "42-", then the MD5 hex of the current millis, then ".jpg".
        return generateLocalFidWithTimestamp(String.valueOf(MeService.getMeUid()), imageSuffix);
    }

    public static String getPngImageLocalFid() {
        return generateLocalFidWithTimestamp(String.valueOf(MeService.getMeUid()), pngSuffix);
    }

    public static String getImageLocalFid(long uid) {
        return generateLocalFidWithTimestamp(String.valueOf(uid), imageSuffix);
    }

    public static String getGifLocalFid(long uid) {
        return generateLocalFidWithTimestamp(String.valueOf(uid), gifSuffix);
    }

    public static String getTempImageFullPath(String fid) {
        return getImageFullPath(TEMP_SUB_TAG, fid);
    }

    public static String getOriginImageFullPath(String fid) {
        return getImageFullPath(ORIGIN_SUB_TAG, fid);
    }

    public static String getThumbnailImageFullPath(String fid) {
        return getImageFullPath(THUMBNAIL_SUB_TAG, fid);
    }

    public static String getOriginGifFullPath(String fid) {
        return getGifFullPath(ORIGIN_SUB_TAG, fid);

    }

    public static String getThumbnailGifFullPath(String fid) {
        return getGifFullPath(THUMBNAIL_SUB_TAG, fid);
    }

    public static String getOriginGifFullPathFixed(String fid) {

        String path = getOriginGifFullPath(fid);

        File file = new File(path);
        // The fallback path is returned whether or not a file exists there.
        if (!file.exists()) {
            path = getOriginImageFullPath(fid);
        }
        return path;
    }

    public static String getThumbnailGifFullPathFixed(String fid) {
        String thumbPath = getThumbnailGifFullPath(fid);

        File thumbfile = new File(thumbPath);
        if (!thumbfile.exists()) {
            thumbPath = getThumbnailImageFullPath(fid);
        }

        return thumbPath;
    }


    public static String getChatBgImageFullPath(String fid) {
        return getImageFullPath(CHAT_BG_TAG, fid);
    }

    public static String getLiveScreenshotFullPath() {
        // Names the file from the current uid and time. The screenshot folder is created first.
        return getFullPath(IMAGE_ROOT_TAG, SCREENSHOT_TAG) + generateLocalFidWithTimestamp(String.valueOf(MeService.getMeUid()), imageSuffix);
    }

    private static String getImageFullPath(String subTag, String fid) {
        // getFullPath already ends in a separator, so this adds a second one. java.io.File
        // collapses the pair, so getParentFile still yields the subfolder, as isMicoDir needs.
        return getFullPath(IMAGE_ROOT_TAG, subTag) + File.separator + fid;
    }

    private static String getGifFullPath(String subTag, String fid) {
        // GIFs are kept in internal storage, and this path has no per-user level.
        return getInternalFilesPath(IMAGE_ROOT_TAG, subTag) + File.separator + fid;
    }

    protected static boolean isMicoDir(String selectPath) {
        try {
            // compare the name of the parent folder, not its whole path
            File parent = new File(selectPath).getParentFile();
            String parentName = parent == null ? null : parent.getName();
            if (ORIGIN_SUB_TAG.equalsIgnoreCase(parentName)) {
                return true;
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return false;
    }

    //------------------图片文件删除--------------------------------------------------------
    public static void deleteAllChatImage() {
        // Removes only the external image tree; GIFs under internal storage stay.
        delFolder(fullDirectory(IMAGE_ROOT_TAG));
    }

    public static void clearTempImage() {
        try {
            // Deleting is best effort: errors are logged and never thrown to the caller.
            delFolder(getFullPath(IMAGE_ROOT_TAG, TEMP_SUB_TAG));
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }


    //------------------公共（头像）图片文件处理---------------------------------
    public static String getImageLocalFid(String sid) {
        // Example: sid "abc" gives "abc.jpg". The same sid always gives the same name, so
        // ImageLocalService.isImageExist finds the file that saveImageToData saved under it.
        return sid + imageSuffix;
    }


}
