/*
 * Stores free-gift task progress for the current user through UidPref in TASK_PREF: request times
 * per type, the like count and stage ids, the daily sent value and an icon name. Every key is
 * prefixed with the uid at call time, so values written for one account are not read back for
 * another.
 */
package com.lanvalix.model.pref.basic;

import base.common.util.CheckUtils;

public class TaskPref extends UidPref {

    private final static String TASK_PREF = "TASK_PREF";

    // 记录对应的task更新时间
    public final static String FREE_GIFT_REQ_TIME = "FREE_GIFT_REQ_TIME";

    private final static String FREE_GIFT_CLICK_LIKE_NUM = "FREE_GIFT_CLICK_LIKE_NUM";
    private final static String FREE_GIFT_CLICK_LIKE_STAGE = "FREE_GIFT_CLICK_LIKE_STAGE";
    private final static String FREE_GIFT_LIVE_STAGE = "FREE_GIFT_LIVE_STAGE";

    private final static String FREE_GIFT_DAY_SENT = "FREE_GIFT_DAY_SENT";
    private final static String FREE_GIFT_ICON_URL = "FREE_GIFT_ICON_URL";


    public static long getLastUpdateTime(String type) {
        // Returns 0 until setUpdateTime has been called for this type and user; type is any
        // string, such as FREE_GIFT_REQ_TIME.
        return UidPref.getLongUid(TASK_PREF, type, 0);
    }

    public static void setUpdateTime(String type) {
        UidPref.saveLongUid(TASK_PREF, type, System.currentTimeMillis());
    }

    public static void saveLiveLike(int likeNum, int likeStageId, int liveStageId) {
        // Three separate writes; readers get 0 for any of them not yet saved.
        UidPref.saveIntUid(TASK_PREF, FREE_GIFT_CLICK_LIKE_NUM, likeNum);
        UidPref.saveIntUid(TASK_PREF, FREE_GIFT_CLICK_LIKE_STAGE, likeStageId);
        UidPref.saveIntUid(TASK_PREF, FREE_GIFT_LIVE_STAGE, liveStageId);
    }

    public static int getClickLikeNum() {
        return getIntUid(TASK_PREF, FREE_GIFT_CLICK_LIKE_NUM, 0);
    }

    public static int getClickLikeStage() {
        return getIntUid(TASK_PREF, FREE_GIFT_CLICK_LIKE_STAGE, 0);
    }

    public static int getLiveTimeStage() {
        return getIntUid(TASK_PREF, FREE_GIFT_LIVE_STAGE, 0);
    }

    public static void putFreeGiftDaySent(int daySent) {
        UidPref.saveIntUid(TASK_PREF, FREE_GIFT_DAY_SENT, daySent);
    }

    public static int getFreeGiftDaySent() {
        return UidPref.getIntUid(TASK_PREF, FREE_GIFT_DAY_SENT, 99);
    }

    public static void putFreeGiftIcon(String iconUrl) {
        // Blank URLs are ignored, leaving the previous icon in place.
        if (CheckUtils.isNotBlank(iconUrl)) {
            UidPref.saveStringUid(TASK_PREF, FREE_GIFT_ICON_URL, iconUrl);
        }
    }

    public static String getFreeGiftIcon() {
        String iconUrl = UidPref.getStringUid(TASK_PREF, FREE_GIFT_ICON_URL, "ic_free_gift_heart");
        // Falls back to the built-in name both when nothing is stored and when a blank value was
        // stored.
        return CheckUtils.isBlank(iconUrl) ? "ic_free_gift_heart" : iconUrl;
    }

}
