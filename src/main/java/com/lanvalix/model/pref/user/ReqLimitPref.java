/*
 * Rate-limits actions by remembering, per key, the millisecond time an action last ran and
 * comparing the elapsed time with a caller's countdown. saveRefreshTime records a run, canInvoke
 * and its variants decide whether enough time has passed, and resetRefreshTime stores 0. The
 * log-upload time, error count and gif refresh time use getLong, saveLong, getInt and saveInt
 * instead of the *UserKey helpers, each read paired with a write of the same family.
 */
package com.lanvalix.model.pref.user;

import com.lanvalix.constants.AppSettings;

public class ReqLimitPref extends UserPreferences {

    // 保存key, 请勿重复key
    public static final String GAME_APK_UPDATE_SHOW_LIMIT = "GAME_APK_UPDATE_SHOW_LIMIT";
    public static final String NEARBY_APK_SHOW_LIMIT = "NEARBY_APK_SHOW_LIMIT";

    public static final String REFRESH_RICH_AD = "REFRESH_RICH_AD";
    public static final String REFRESH_INSERT_NEARBY_GROUP = "REFRESH_INSERT_NEARBY_GROUP";
    public static final String REFRESH_GIF_KEY = "REFRESH_GIF_KEY";
    public static final String REFRESH_STICKER_GUIDE = "REFRESH_STICKER_GUIDE";
    public static final String REFRESH_STICKER_RECOMMEND = "REFRESH_STICKER_RECOMMEND";
    public static final String REFRESH_PUSH_SEQ = "REFRESH_PUSH_SEQ";
    public static final String REFRESH_APPCNETER_JSON = "REFRESH_APPCNETER_JSON";
    public static final String REFRESH_MICO_HELP_CENTER = "REFRESH_MICO_HELP_CENTER";
    public static final String REFRESH_MICO_HELP_CENTER_NEW = "REFRESH_MICO_HELP_CENTER_NEW";
    public static final String REFRESH_LATESTNOTICE = "REFRESH_LATESTNOTICE";
    public static final String UPDATE_LABELS = "UPDATE_LABELS";
    public static final String REFRESH_FB_INVITE_JSON = "REFRESH_FB_INVITE_JSON";
    public static final String REFRESH_SAYHI_TEMPLATES = "REFRESH_SAYHI_TEMPLATES";
    public static final String UPDATE_LIVE_ROOM_GIFT_RES = "UPDATE_LIVE_ROOM_GIFT_RES";

    public static final String REFRESH_APP_CHECK = "REFRESH_APP_CHECK";
    public static final String REFRESH_RELATION = "REFRESH_RELATION";
    public static final String REFRESH_ROAM_CITY = "REFRESH_ROAM_CITY";

    public static final String REFRESH_APP_DAY_UNREAD = "REFRESH_APP_DAY_UNREAD";
    public static final String REFRESH_LIKEEACH_UIDS = "REFRESH_LIKEEACH_UIDS";
    public static final String REFRESH_DISCOVERY = "REFRESH_DISCOVERY";
    public static final String REFRESH_SUB_FOLLOW = "REFRESH_SUB_FOLLOW";

    // 匹配控制
    public static final String CONV_MATCH_LIMIT = "CONV_MATCH_LIMIT";
    public static final String APPLY_LIMIT = "APPLY_LIMIT";

    // 日志上传时间
    public static final String LAST_TIME_AUTO_UPLOAD_LOG = "LAST_TIME_AUTO_UPLOAD_LOG";
    public static final String ERROR_MSG_COUNT = "ERROR_MSG_COUNT";

    // 视频缓存
    public static final String TAG_VIDEO_CACHE = "TAG_VIDEO_CACHE";

    public static void saveRefreshTime(String refreshAction) {
        saveLongUserKey(refreshAction, System.currentTimeMillis());
    }

    private static long getRefreshTime(String refreshAction) {
        return getLongUserKey(refreshAction, 0);
    }

    public static void resetRefreshTime(String refreshAction) {
        saveLongUserKey(refreshAction, 0);
    }

    /**
     * @param countdown     倒计时
     */
    public static boolean canInvoke(String refreshAction, long countdown) {
        // Admin users skip the time check; canInvokeTest does the same for test users, and
        // canInvokeNoAdmin applies the check to everyone.
        if (AppSettings.isAdminUser()) {
            return true;
        }

        long lastRefreshTime = getRefreshTime(refreshAction);

        long currentRefreshTime = System.currentTimeMillis();
        // Elapsed time must exceed countdown strictly. Example: countdown 60000 with the last run
        // 30000 ms ago gives false. A never-run or reset key reads 0, so the difference is the
        // current epoch time and the check passes.
        if (currentRefreshTime - lastRefreshTime > countdown) {
            return true;
        }
        return false;
    }

    // 测试用户不受限制
    public static boolean canInvokeTest(String refreshAction, long countdown) {
        if (AppSettings.isTestUser()) {
            return true;
        }

        long lastRefreshTime = getRefreshTime(refreshAction);

        long currentRefreshTime = System.currentTimeMillis();
        if (currentRefreshTime - lastRefreshTime > countdown) {
            return true;
        }
        return false;
    }

    public static boolean canInvokeNoAdmin(String refreshAction, long countdown) {
        long lastRefreshTime = getRefreshTime(refreshAction);

        long currentRefreshTime = System.currentTimeMillis();
        if (currentRefreshTime - lastRefreshTime > countdown) {
            return true;
        }
        return false;
    }

    // 日志上传判断
    public static boolean isCanAutoUpLoadLog() {
        long lastUploadTime = getLong(LAST_TIME_AUTO_UPLOAD_LOG, 0);
        // No saved time, or a non-positive one, allows an upload at once.
        if (lastUploadTime <= 0) {
            return true;
        }

        long currentTime = System.currentTimeMillis();
        int second = (int) ((currentTime - lastUploadTime) / 1000);
        // The divisions yield whole elapsed days, not hours, and the result must exceed 7: 7.9
        // days gives 7 and false, while 8 days (691200 s) gives true.
        int hourNow = second / 60 / 60 / 24;

        return hourNow > 7;
    }

    public static void updateLastUpLoadTime() {
        // Pairs with isCanAutoUpLoadLog, which reads the same key through getLong.
        saveLong(ReqLimitPref.LAST_TIME_AUTO_UPLOAD_LOG, System.currentTimeMillis());
    }


    public static int getErrorMsgCount(){
        return getInt(ReqLimitPref.ERROR_MSG_COUNT, 0);
    }

    public static void updateErrorMsgCount(int value){
        // Overwrites the count with the given value, so the caller must read getErrorMsgCount and
        // adjust it before saving.
        saveInt(ReqLimitPref.ERROR_MSG_COUNT, value);
    }

    // gif 表情更新时间
    public static boolean isCanRefreshGifKey() {
        // Reads REFRESH_GIF_KEY with getLong to match updateGifKeyUpdateTime, not the
        // saveLongUserKey used by saveRefreshTime.
        long lastUploadTime = getLong(REFRESH_GIF_KEY, 0);
        if (lastUploadTime <= 0) {
            return true;
        }

        long currentTime = System.currentTimeMillis();
        int second = (int) ((currentTime - lastUploadTime) / 1000);
        // Whole elapsed hours, with 24 or more allowing a refresh; e.g. 23.9 hours gives 23 and
        // false.
        int hourNow = second / 60 / 60;

        return hourNow >= 24;
    }

    public static void updateGifKeyUpdateTime() {
        saveLong(REFRESH_GIF_KEY, System.currentTimeMillis());
    }
}
