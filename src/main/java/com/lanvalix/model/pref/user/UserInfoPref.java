/*
 * Keeps per-user relation counters and an access token that is saved with a timestamp and treated
 * as expired after seven days.
 */
package com.lanvalix.model.pref.user;

/**
 * 用户个人信息相关设置
 *
 */
public class UserInfoPref extends UserPreferences {
    public static final String RELATION_FANS_COUNT = "RELATION_FANS_COUNT";
    public static final String RELATION_FAV_COUNT = "RELATION_FAV_COUNT";
    public static final String RELATION_FRIEND_COUNT = "RELATION_FRIEND_COUNT";

    public static String INSTAGRAM_ACCESS_TOKEN = "instagram_access_token";
    public static String INSTAGRAM_ACCESS_TOKEN_TIME = "instagram_access_token_time";

    public static int getRelationCount(String key) {
        return getIntUserKey(key, 0);
    }

    public static void addRelationCount(String key) {
        int count = getIntUserKey(key, 0);
        count += 1;
        saveRelationCount(key, count);
    }

    /**
     * The count never goes below 0. A stored 0 is written back as 0.
     */
    public static void deleteRelationCount(String key) {
        int count = getIntUserKey(key, 0);
        if (count > 0) {
            count -= 1;
        }
        saveRelationCount(key, count);
    }

    public static void saveRelationCount(String key, int value) {
        saveIntUserKey(key, value);
    }

    /*
     * Instagram Access Token
     * 同时记录保存时间(毫秒)
     */
    public static void setInstagramAccessToken(String accesstoken) {
        saveStringUserKey(INSTAGRAM_ACCESS_TOKEN, accesstoken);
        saveLongUserKey(INSTAGRAM_ACCESS_TOKEN_TIME, System.currentTimeMillis());
    }

    public static String getInstagramAccessToken() {
        String token = "";
        // A time of 0 means the token was never saved, so an empty string is returned without
        // reading the token.
        long time = getLongUserKey(INSTAGRAM_ACCESS_TOKEN_TIME, 0L);
        if (time > 0L) {
            long diff = System.currentTimeMillis() - time;
            if (diff > 604800000L) {// 7天
                // An expired token is cleared by saving an empty token. That also stores the
                // current time, so the next seven days of calls read back the empty string.
                setInstagramAccessToken("");
                token = "";

            } else {
                token = getStringUserKey(INSTAGRAM_ACCESS_TOKEN, token);

            }   
        } else {
            token = "";
        }

        return token;
    }
}
