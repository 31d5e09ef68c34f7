/*
 * Holds profile counters and a sign flag for the account. Each value is read and written through
 * the inherited UidPref helpers whose names end in Uid, using the shared group name plus a
 * separate tag for that value. Every getter passes 0L or false as the default, so a value that was
 * never set reads as zero or false. The setters overwrite the stored value with whatever is
 * passed; nothing here adds to or checks a previous count.
 */
package com.lanvalix.model.pref.extend;

import com.lanvalix.model.pref.basic.UidPref;

public class KittyExtendPref extends UidPref {

    /**
     * Group name passed as the first argument to every helper call in this class.
     */
    private static final String KITTY_USER_EXTEND_PREF = "KITTY_USER_EXTEND_PREF";
    /**
     * 粉丝数目
     */
    private static final String TAG_KITTY_FOLLOWER_COUNT = "TAG_KITTY_FOLLOWER_COUNT";

    public static void setFollowerCount(final long count) {
        saveLongUid(KITTY_USER_EXTEND_PREF, TAG_KITTY_FOLLOWER_COUNT, count);
    }

    /**
     * Returns a boxed Long; the default passed for a missing entry is 0L.
     */
    public static Long getFollowerCount() {
        return getLongUid(KITTY_USER_EXTEND_PREF, TAG_KITTY_FOLLOWER_COUNT, 0L);
    }

    /**
     * 关注数目
     */
    private static final String TAG_KITTY_FANS_COUNT = "TAG_KITTY_FANS_COUNT";

    public static void setFansCount(final long count) {
        saveLongUid(KITTY_USER_EXTEND_PREF, TAG_KITTY_FANS_COUNT, count);
    }

    public static Long getFansCount() {
        return getLongUid(KITTY_USER_EXTEND_PREF, TAG_KITTY_FANS_COUNT, 0L);
    }

    /**
     * 消耗金币数量
     */
    private static final String TAG_KITTY_CONSUME_COIN_NUM = "TAG_KITTY_CONSUME_COIN_NUM";

    public static void setConsumeCoinNum(final long count) {
        saveLongUid(KITTY_USER_EXTEND_PREF, TAG_KITTY_CONSUME_COIN_NUM, count);
    }

    public static Long getConsumeCoinNum() {
        return getLongUid(KITTY_USER_EXTEND_PREF, TAG_KITTY_CONSUME_COIN_NUM, 0L);
    }

    /**
     * 收到钻石数量
     */
    private static final String TAG_KITTY_RECEIVE_DIAMOND = "TAG_KITTY_RECEIVE_DIAMOND";

    public static void setReceiveDiamond(final long count) {
        saveLongUid(KITTY_USER_EXTEND_PREF, TAG_KITTY_RECEIVE_DIAMOND, count);
    }

    public static Long getReceiveDiamond() {
        return getLongUid(KITTY_USER_EXTEND_PREF, TAG_KITTY_RECEIVE_DIAMOND, 0L);
    }

    /**
     * 当前拥有钻石数量
     */
    private static final String TAG_KITTY_CURRENT_DIAMOND = "TAG_KITTY_CURRENT_DIAMOND";

    public static void setCurrentDiamond(final long count) {
        saveLongUid(KITTY_USER_EXTEND_PREF, TAG_KITTY_CURRENT_DIAMOND, count);
    }

    public static Long getCurrentDiamond() {
        return getLongUid(KITTY_USER_EXTEND_PREF, TAG_KITTY_CURRENT_DIAMOND, 0L);
    }

    private static final String USER_PRIVILEGE_AVATAR = "USER_PRIVILEGE_AVATAR";
    private static final String USER_PRIVILEGE_AVATAR_INFO = "USER_PRIVILEGE_AVATAR_INFO";
    private static final String USER_SIGN_VJ = "USER_SIGN_VJ";

    /**
     * Stored under USER_SIGN_VJ in the same group, and read back as false until it is set.
     */
    public static void setUserSignVj(final boolean isSign) {
        saveBooleanUid(KITTY_USER_EXTEND_PREF, USER_SIGN_VJ, isSign);
    }

    public static boolean getUserSignVj() {
        return getBooleanUid(KITTY_USER_EXTEND_PREF, USER_SIGN_VJ, false);
    }

}
