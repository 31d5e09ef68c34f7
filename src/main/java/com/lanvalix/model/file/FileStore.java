/*
 * Central path builder for the app's files. It composes folder strings under three roots: external
 * storage plus an app folder key (shared, or with the current uid added), the app's internal files
 * directory, and the platform data directory. Most getters ask for the folder to be created before
 * returning the path. The app folder key is fetched once and cached in a static field. Subclasses
 * build their own folders on the protected helpers, and the delete helpers walk a folder tree,
 * removing files first and then the emptied folders.
 */
package com.lanvalix.model.file;

import android.content.Context;
import android.os.Environment;

import base.common.app.AppInfoUtils;
import base.common.file.FileIo;
import base.common.file.StorageUtils;
import base.common.hash.Md5Utils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.common.util.KeyProviderUtils;
import com.lanvalix.model.service.MeService;

import java.io.File;

public class FileStore {

    private static final String sep = "-";
    private static final String RESOURCE_TAG = "resource";
    private static final String EFFECT_FILE = "effect";
    private static final String STICKER_TAG = "sticker";
    private static final String MAKE_UP_TAG = "makeup";
    private static final String JOIN_FILE = "join";
    private static final String DECORATION_FILE = "decoration";
    private static final String FRESCO_TAG = "fresco";
    private static final String MAIN_TAG = "main";
    private static final String MIN_TAG = "min";
    public static final String SUFFIX_9_PNG = ".9.png";
    public static final String SUFFIX_PNG = ".png";
    public static final String SUFFIX_NOMEDIA = ".nomedia";
    public static final String SUFFIX_JPG = ".jpg";
    public static final String SUFFIX_WEBP = ".webp";
    private static final String DATABASE_TAG = "databases";
    private static final String LEVELDB_TAG = "leveldb";

    /**
     * Cached app folder key, filled on first use by getRootPath or getCommonRootPath and reused
     * after that. If the key came back blank, it is fetched again next time.
     */
    private static String appRootTag;

    private static String getAppRootTag() {
        return KeyProviderUtils.getAppFileRootKey();
    }

    private static String getRootPath() {
        if (CheckUtils.isBlank(appRootTag)) {
            appRootTag = getAppRootTag();
        }
        StringBuilder builder = new StringBuilder();
        // Shape: <external storage>/<key>/<uid>/. The uid is read on every call, so every path
        // built on this root changes when the current user changes.
        builder.append(Environment.getExternalStorageDirectory()).append(File.separator).append(appRootTag).append(File.separator)
                .append(MeService.getMeUid()).append(File.separator);
        return builder.toString();
    }

    /**
     * 获取最基础的存储位置，其他地方应该依赖于这个位置
     */
    public static String getCommonRootPath() {
        if (CheckUtils.isBlank(appRootTag)) {
            appRootTag = getAppRootTag();
        }
        StringBuilder builder = new StringBuilder();
        builder.append(Environment.getExternalStorageDirectory()).append(File.separator).append(appRootTag).append(File.separator);
        return builder.toString();
    }


    /**
     * Only builds the string. Unlike getFullPath, it does not try to create the folder.
     */
    protected static String fullDirectory(String path) {
        return getRootPath() + path + File.separator;
    }

    protected static String getCommonFullPath(String subpath) {
        String result = getCommonRootPath() + subpath + File.separator;
        createDirectory(result);
        return result;
    }

    /**
     * Also drops a .nomedia file in the folder, which tells Android media scanners to skip it.
     */
    protected static String getCommonFullPathNoMedia(String rootTag, String subpath) {
        String result = getCommonRootPath() + rootTag
                + File.separator + subpath + File.separator;

        createDirectory(result);

        String nomediaFile = result + SUFFIX_NOMEDIA;
        CheckNoMediaUtils.checkAndCreateNoMedia(nomediaFile);
        return result;
    }


    /**
     * Example: rootTag "image" and subpath "temp" give <external>/<key>/<uid>/image/temp/.
     */
    protected static String getFullPath(String rootTag, String subpath) {
        String result = getRootPath() + rootTag + File.separator + subpath + File.separator;
        createDirectory(result);

        return result;
    }


    protected static String getInternalFilesPath(String rootTag, String subpath) {
        String result = getInternalFilesPath() + rootTag + File.separator + subpath + File.separator;
        createDirectory(result);
        return result;
    }

    /**
     * Internal files dir, then the current uid, then rootTag and subpath, e.g.
     * <files>/<uid>/audio/<md5>/.
     */
    protected static String getInternalUidPath(String rootTag, String subpath) {
        StringBuilder builder = new StringBuilder();
        builder.append(getInternalFilesPath()).append(MeService.getMeUid()).append(File.separator).append(rootTag).append(File.separator).append(subpath).append(File.separator);
        String result = builder.toString();
        createDirectory(result);
        return result;
    }


    /**
     * Uses the shared root, not the per-user one, even though it has the same name as the
     * two-argument overload.
     */
    protected static String getFullPath(String rootTag) {
        String result = getCommonRootPath() + rootTag + File.separator;
        createDirectory(result);

        return result;
    }


    protected static String getInternalFilesPath() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppInfoUtils.getAppContext().getFilesDir().getAbsolutePath()).append(File.separator);
        return builder.toString();
    }

    public static String getLiveMakeUpPath(int id) {
        StringBuilder builder = new StringBuilder();
        // toString here captures the folder path alone so that it can be created. The id is then
        // appended to the same builder, so the result is a file path inside that folder, e.g. id 7
        // gives <files>/makeup/7.
        String result = builder.append(getInternalFilesPath()).append(MAKE_UP_TAG).append(File.separator).toString();
        createDirectory(result);
        builder.append(id);

        return builder.toString();
    }

    public static String getCrashPath() {
        StringBuilder builder = new StringBuilder();
        String rootPath = getCommonRootPath();
        // Only the shared root is created; the crash subfolder itself is left to the caller.
        createDirectory(rootPath);
        builder.append(rootPath).append("crash").append(File.separator);
        return builder.toString();
    }


    //---------------获取  SocketLog 路径----------------------
    public static String getSocketLogPath(Context context) {
        StringBuilder builder = new StringBuilder();
        // Returns an empty string when there is no context or no files dir, rather than a relative
        // path.
        if (!CheckUtils.isNull(context) && (!CheckUtils.isNull(context.getFilesDir()))) {
            builder.append(context.getFilesDir().getPath()).append(File.separator).append("logCache").append(File.separator).append("sockslog").append(File.separator);
        }
        return builder.toString();
    }



    //---------------live 房间钻石礼物动画路径----------------------
    public static String getLiveRoomGiftZipPath(Context context) {
        File file = null;
        // Falls back to the download cache directory when the external cache is unavailable. An
        // empty string means neither exists.
        if (context.getExternalCacheDir() == null) {
            file = Environment.getDownloadCacheDirectory();
        } else {
            file = context.getExternalCacheDir();
        }
        return file == null ? "" : file.getAbsolutePath();
    }

    public static String getUserDecorationPath() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppInfoUtils.getAppContext().getFilesDir().getAbsolutePath()).append(File.separator).append(DECORATION_FILE).append(File.separator);
        String result = builder.toString();
        createDirectory(result);
        return result;
    }

    public static String getLiveRoomGiftEffectPath() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppInfoUtils.getAppContext().getFilesDir().getAbsolutePath()).append(File.separator).append(EFFECT_FILE).append(File.separator);
        String result = builder.toString();
        createDirectory(result);
        return result;
    }

    public static String getPrivilegeJoinPath() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppInfoUtils.getAppContext().getFilesDir().getAbsolutePath()).append(File.separator).append(JOIN_FILE).append(File.separator);
        String result = builder.toString();
        createDirectory(result);
        return result;

    }

    public static String getLiveRoomStickerZipPath(Context context) {
        // Picks the folder the same way getLiveRoomGiftZipPath does.
        return context.getExternalCacheDir() == null ? Environment.getDownloadCacheDirectory().getAbsolutePath() : context.getExternalCacheDir().getAbsolutePath();
    }


    public static String getLiveRoomStickerPath() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppInfoUtils.getAppContext().getFilesDir().getAbsolutePath()).append(File.separator).append(STICKER_TAG).append(File.separator);
        String result = builder.toString();
        createDirectory(result);
        return result;
    }


    public static String getResourcePath() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppInfoUtils.getAppContext().getFilesDir().getAbsolutePath()).append(File.separator).append(RESOURCE_TAG).append(File.separator);
        String result = builder.toString();
        createDirectory(result);
        return result;
    }


    protected static void createDirectory(String path) {
        // Folders are created only when StorageUtils reports enough space. Otherwise callers still
        // get the path, but the folder may not exist.
        if (StorageUtils.hasEnoughSpace()) {
            FileIo.makeDirs(path);
        }
    }

    private static String getRootDatabasePath(String APPID) {
        StringBuilder builder = new StringBuilder();
        // Example: <data dir>/data/<APPID>/<uid>/. The uid level keeps each user's databases
        // apart.
        builder.append(Environment.getDataDirectory()).append(File.separator).append("data").
                append(File.separator).append(APPID).append(File.separator).append(MeService.getMeUid()).append(File.separator);

        return builder.toString();
    }
    //----------------------- 数据库位置 -------------------------

    public static File getRootLeveldbPath(String APPKEY) {

        StringBuilder builder = new StringBuilder();
        builder.append(Environment.getDataDirectory()).append(File.separator).append("data").
                append(File.separator).append(APPKEY).append(File.separator).append(LEVELDB_TAG).
                append(File.separator);

        String result = builder.toString();
        createDirectory(result);

        // Returns the File from FileIo.makeDirs. createDirectory above skips creation when space
        // is low, but this call runs either way.
        File leveldb = FileIo.makeDirs(result);
        return leveldb;
    }

    public static String getDatabasePath(String APPID) {
        StringBuilder builder = new StringBuilder();
        builder.append(getRootDatabasePath(APPID)).append(DATABASE_TAG).append(File.separator);
        String result = builder.toString();
        // Unlike most getters here, this one creates the folder without the free-space check.
        FileIo.makeDirs(result);

        return result;
    }

    //------------------------ fresco 本地缓存路径-----------------
    public static File getFrescoMainImageFile(Context context) {
        // There is no trailing separator here, unlike the other folder getters.
        String path = context.getFilesDir().getAbsolutePath() + File.separator + FRESCO_TAG + File.separator + MAIN_TAG;
        createDirectory(path);
        return FileIo.makeDirs(path);
    }

    public static File getFrescoMinImageFile(Context context) {
        String path = context.getFilesDir().getAbsolutePath() + File.separator + FRESCO_TAG + File.separator + MIN_TAG;
        createDirectory(path);
        return FileIo.makeDirs(path);
    }


    //-----------------------公共图片文件处理---------------------------------
    protected static String generateLocalFidWithTimestamp(String prefix, String suffix) {

        StringBuilder fileName = new StringBuilder();

        // Example: prefix "42" and suffix ".jpg" give "42-", then 32 hex characters, then ".jpg".
        // Names are unique only across different milliseconds.
        fileName.append(prefix).append(sep).append(Md5Utils.md5Hex(String.valueOf(System.currentTimeMillis()))).append(suffix);
        return fileName.toString();
    }

    /**
     * 删除文件
     */
    public static void removeFile(String path) {
        try {
            // Any exception is swallowed, so a failed delete leaves no trace.
            new File(path).delete();
        } catch (Exception e) {

        }
    }

    //------------------文件总目录删除--------------------------------------------------------
    protected static void delFolder(String folderPath) {
        try {
            // Contents must go first, because File.delete removes a directory only when it is
            // empty.
            delAllFile(folderPath);
            String filePath = folderPath.toString();
            File myFilePath = new File(filePath);
            myFilePath.delete();
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
    }

    public static boolean delAllFile(String path) {
        boolean flag = false;
        File file = new File(path);
        String[] tempList;
        if (file.exists() && file.isDirectory()) {
            tempList = file.list();
            // list() returns null when the folder cannot be read, and in that case nothing is
            // deleted.
            if (CheckUtils.allNotNull((Object) tempList)) {
                flag = false;
                File temp = null;
                for (int i = 0; i < tempList.length; i++) {
                    // Avoids a doubled separator when the caller's path already ends in one.
                    if (path.endsWith(File.separator)) {
                        temp = new File(path + tempList[i]);
                    } else {
                        temp = new File(path + File.separator + tempList[i]);
                    }
                    if (temp.isFile()) {
                        temp.delete();
                    }
                    if (temp.isDirectory()) {
                        // Recurses into each subfolder and then removes it. The flag becomes true
                        // once any subfolder is found, so it reports subfolders, not files.
                        delAllFile(path + File.separator + tempList[i]);//先删除文件夹里面的文件
                        flag = true;
                        delFolder(path + File.separator + tempList[i]);//再删除空文件夹
                    }
                }
            } else {
                flag = false;
            }
        }
        return flag;
    }
}
