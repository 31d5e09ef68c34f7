/*
 * Tracks one-time hint and guide flags per user, each keyed by the string value of a constant. A
 * flag reads as true until something marks it shown. isTipsFirst only reads the flag.
 * isTipsFirstAndSet reads it and marks it shown in one call, so only its first call for a key
 * returns true. saveTipsFirst marks a key as shown by storing false, and resetTipFirst stores true
 * so the hint shows again. Only isTipsFirst has the special case that hides the gesture-lock hint
 * when PackProviderUtils.isMeetUFunc() is true.
 */
package com.lanvalix.model.pref.user;

import base.common.util.CheckUtils;

import com.lanvalix.common.util.PackProviderUtils;

public class TipPointPref extends UserPreferences {
    /**
     * The stored key is the string value, not the constant name. Renaming a constant keeps the
     * saved state, but changing its string starts the flag over as unset.
     */
    public static final String TAG_MAIN_FEED_TIPS = "TAG_MAIN_FEED_TIPS_1";

    public static final String TAG_LIKED_TARGET_FIRST = "TAG_LIKED_TARGET";

    public static final String TAG_ENCOUNTER_POSITIVE_TIPS = "TAG_ENCOUNTER_POSITIVE_TIPS";

    public static final String TAG_ENCOUNTER_NEGATIVE_TIPS = "TAG_ENCOUNTER_NEGATIVE_TIPS";

    public static final String TAG_SHOP_MALL_TIPS = "TAG_SHOP_MALL_TIPS";

    public static final String TAG_NOBLE_CENTER_TIPS = "TAG_NOBLE_CENTER_TIPS";

    public static final String TAG_ENCOUNTER_GUIDE = "TAG_ENCOUNTER_GUIDE";
    public static final String TAG_FEED_BG_SETTING_TIPS = "TAG_FEED_BG_SETTING_TIPS";

    public static final String TAG_GESTURE_LOCK = "TAG_GESTURE_LOCK";
    public static final String TAG_DAILY_TASK_TIPS = "TAG_SHOP_MALL_TIPS";
    /**
     * 视频列表点赞引导
     */
    public final static String TAG_VIDEO_LIKE_GUIDE="TAG_VIDEO_LIKE_GUIDE";
    
    /**
     * 拖拽头像提示
     */
    public final static String TAG_AVATAR_DRAG_TIP="TAG_AVATAR_DRAG_TIP";
    
    /**
     * 群照片拖拽列表提示
     */
    public final static String TAG_GROUP_PHOTO_DRAG_TIP="TAG_GROUP_PHOTO_DRAG_TIP";
    
    /*短视频音乐编辑提示*/
	public final static String TAG_SHORTVIDEO_MUSIC_EDIT_TIPS = "TAG_SHORTVIDEO_MUSIC_EDIT_TIPS";
    
    /**
     * 关注聊天提示
     */
    public final static String TAG_FOLLOWING_CHAT_TIP = "TAG_FOLLOWING_CHAT_TIP";
    
    /**
	 * 短视频录制引导
	 */
	public static final String TAG_SHORT_VIDEO_RECORD_GUIDE = "TAG_SHORT_VIDEO_RECORD_GUIDE";
    public static final String TAG_SHORT_VIDEO_TIP_TOO_LONG = "TAG_SHORT_VIDEO_TIP_TOO_LONG";
    
    /**
     * VIP ROAM 引导评分
     */
    public static final String TAG_VIP_ROAM_RATEUS = "TAG_VIP_ROAM_RATEUS";

    /**
     * 搭讪引导
     */
	public static final String TAG_STRANGER_SWITCH_TIP = "TAG_STRANGER_SWITCH_TIP";
	public static final String TAG_STRANGER_TO_CONV_TIP = "TAG_STRANGER_TO_CONV_TIP";

    /**
     * 短视频新音乐提示
     */
	public static final String TAG_SHORT_VIDEO_TIP_NEW_MUSIC = "TAG_SHORT_VIDEO_TIP_NEW_MUSIC";

    public static final String TAG_SECRET_FEED_MAIN_TAP_TIP = "TAG_SECRET_FEED_MAIN_TAP_TIP";
    /**
     * 拍摄短视频皮肤提示
     */
    public static final String TAG_SHORT_VIDEO_SKIN_TIP = "TAG_SHORT_VIDEO_SKIN_TIP";


    /**
     * 直播间分享相关
     */
    public static final String TAG_LIVEROOM_SHARE_GUIDE = "TAG_LIVEROOM_SHARE_GUIDE";
    /**
     * 直播开始提示
     */
    public static final String TAG_LIVE_START_TIPS = "TAG_LIVE_START_TIPS";
    /**
     * 直播间赠送礼物二次确认不再提示
     */
    public static final String TAG_LIVE_GIFT_PAY_NOTICE = "TAG_LIVE_GIFT_PAY_NOTICE";
    /**
     * 直播间内收到礼物提示
     */
    public static final String TAG_LIVE_RECV_GIFT_GUI_TIPS = "TAG_LIVE_RECV_GIFT_GUI_TIPS";

    public static final String TAG_SECRET_FEED_CREATE_TIP = "TAG_SECRET_FEED_CREATE_TIP";
    /**
     * 赠送礼物二次确认不再提示
     */
    public static final String TAG_GIFT_PAY_NOTICE = "TAG_GIFT_PAY_NOTICE";
    /**
     * 红包发送人tip
     */
    public static final String TAG_RED_ENVELOPE_PRESENTER_TIP = "TAG_RED_ENVELOPE_PRESENTER_TIP";

    /**
     * 直播间大喇叭tips
     */
    public static final String TAG_LIVE_WORLD_MESSAGE_TIP = "TAG_LIVE_WORLD_MESSAGE_TIP";
    public static final String TAG_LIVE_GESTURE_GUIDE = "TAG_LIVE_GESTURE_GUIDE";
    /**
     * 漫游热门城市
     */
    public static final String TAG_ROAM_HOT_CITY_TIP = "TAG_ROAM_HOT_CITY_TIP";

    /**
     * 直播间弹幕首次点击
     */
    public static final String TAG_LIVE_BARRAGE_TIP = "TAG_LIVE_BARRAGE_TIP";

    /**
     * 直播间守护滚动提示
     */
    public static final String TAG_LIVE_GUARDIAN_SCROLL_TIP = "TAG_LIVE_GUARDIAN_SCROLL_TIP";

    /**
     * 关闭迷你游戏提醒弹窗
     */
    public static final String TAG_LIVE_MINI_GAME_CLOSE_TIPS  = "TAG_LIVE_MINI_GAME_CLOSE_TIPS";
    /**
     * 直播间迷你游戏提示
     */
    public static final String TAG_LIVE_MINI_GAME_TIPS = "TAG_LIVE_MINI_GAME_TIPS";

    /**
     * 直播间翻译引导
     */
    public static final String TAG_LIVE_TRANSLATION_GUIDE = "TAG_LIVE_TRANSLATION_GUIDE";

    /**
     * 直播间连麦提示
     */
    public static final String TAG_LIVE_LINK_MIC_TIPS = "TAG_LIVE_LINK_MIC_TIPS";

    /**
     * Returns true when the hint should still be shown. The stored flag is read with true as its
     * default, so a key that was never saved counts as not yet shown.
     */
    public static boolean isTipsFirst(String key) {
        boolean res;
        /*MeetU 包下手势锁提示不显示*/
        if (!CheckUtils.isBlank(key) && PackProviderUtils.isMeetUFunc()
                && TAG_GESTURE_LOCK.equals(key) ) {
            res = false;
        } else {
            res = getBooleanUserKey(key, true);
        }
        return res;
    }

    /**
     * Reads the flag and, if it is true, stores false at once. A second call with the same key
     * then returns false. This path does not apply the gesture-lock override used by isTipsFirst.
     */
    public static boolean isTipsFirstAndSet(String key) {
        boolean b = getBooleanUserKey(key, true);
        if (b) {
            TipPointPref.saveTipsFirst(key);
        }
        return b;
    }

    /**
     * Storing false here is what turns later reads from isTipsFirst and isTipsFirstAndSet to
     * false.
     */
    public static void saveTipsFirst(String key) {
        saveBooleanUserKey(key, false);
    }

    /**
     * Stores true so the hint counts as unseen again.
     */
    public static void resetTipFirst(String key) {
        saveBooleanUserKey(key, true);
    }

}
