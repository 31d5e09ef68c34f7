/*
 * Per-user flags that limit how often birthday features fire. Keys are built with genKey from a
 * purpose name and a uid, or a uid joined to the birthday formatted as month-day. They are stored
 * through UidPref's quota and boolean helpers under BIRTHDAY_PREF. Several methods write state as
 * they read, so a second call can return a different answer than the first.
 */
package com.lanvalix.model.pref.user;

import base.common.time.TimeFormat;
import base.common.util.CheckUtils;

import com.lanvalix.model.pref.basic.UidPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;

public class BirthdayPref extends UidPref {
    private static final String BIRTHDAY_PREF = "BirthdayPref";
    private static final String IS_INSERT = "isInsert";
    private static final String SHOW_BIRTHDAY = "showBirthday";
    private static final String BIRTHDAY_WISH_SEND = "birthdayWishSend";
    private static final String BIRTHDAY_WISH_ANIMATE_SHOW = "birthdayWishAnimateShow";

    // 一个星期，最多插一次
    public static boolean isInsertBirthdayMsg(long uid) {
        boolean result = true;
        // 604800000 ms is 7 days, with a quota of 1. The quota is consumed when granted, so this
        // returns true at most once per window for each uid.
        if (hasQuota(BIRTHDAY_PREF, genKey(IS_INSERT, String.valueOf(uid)), 1, 604800000L)) {
            consumeQuota(BIRTHDAY_PREF, genKey(IS_INSERT, String.valueOf(uid)));
        } else {
            result = false;
        }
        return result;
    }

    // 首页是否要显示生日提示
    public static void setShowBirthday(long uid) {
        // 一次生日事件，首页只会出现一次入口
        if (!isBirthdayWishAnimateShow(uid)) {
            saveBooleanUid(BIRTHDAY_PREF, genKey(SHOW_BIRTHDAY, String.valueOf(uid)), true);
        }
    }

    // 首页是否要显示生日提示
    public static boolean isShowBirthday(long uid) {
        boolean result = false;
        // The flag is cleared when read, so each setShowBirthday yields only one true.
        if (getBooleanUid(BIRTHDAY_PREF, genKey(SHOW_BIRTHDAY, String.valueOf(uid)), false)) {
            saveBooleanUid(BIRTHDAY_PREF, genKey(SHOW_BIRTHDAY, String.valueOf(uid)), false);
            result = true;
        }
        return result;
    }

    // 一年只需发一次
    public static boolean isBirthdayWishAlreadySend(UserInfo userInfo) {
        // A null user counts as already sent. The key joins the uid and the month-day text and has
        // no year part.
        boolean isBirthdayWishAlreadySend = true;
        if (!CheckUtils.isNull(userInfo)) {
            String birthdayMonthDay = TimeFormat.formatMonthDay(userInfo.getBirthday());
            isBirthdayWishAlreadySend = BirthdayPref.getBooleanUid(BIRTHDAY_PREF, genKey
                    (BIRTHDAY_WISH_SEND, userInfo.getUid() + birthdayMonthDay), false);
        }
        return isBirthdayWishAlreadySend;
    }

    public static void setBirthdayWishAlreadySend(UserInfo userInfo) {
        if (!CheckUtils.isNull(userInfo)) {
            // Uses the same key as isBirthdayWishAlreadySend, so that method returns true after
            // this call.
            String birthdayMonthDay = TimeFormat.formatMonthDay(userInfo.getBirthday());
            BirthdayPref.saveBooleanUid(BIRTHDAY_PREF, genKey(BIRTHDAY_WISH_SEND, userInfo.getUid() + birthdayMonthDay), true);
        }
    }

    // 每个生日只显示一次动画
    private static boolean isBirthdayWishAnimateShow(long bitrhdayUid) {
        // The month-day comes from the current user's birthday (MeService.getThisUser), not from
        // the uid passed in. The first call for a key returns false and records the key; later
        // calls return true.
        boolean isBirthdayWishAnimateShow = true;
        UserInfo userInfo = MeService.getThisUser();
        if (!CheckUtils.isNull(userInfo)) {
            String birthdayMonth = TimeFormat.formatMonthDay(userInfo.getBirthday());
            isBirthdayWishAnimateShow = BirthdayPref.getBooleanUid(BIRTHDAY_PREF, genKey
                    (BIRTHDAY_WISH_ANIMATE_SHOW, bitrhdayUid + birthdayMonth), false);
            if (!isBirthdayWishAnimateShow) {
                // 标记为已显示
                BirthdayPref.saveBooleanUid(BIRTHDAY_PREF, genKey(BIRTHDAY_WISH_ANIMATE_SHOW,
                        bitrhdayUid + birthdayMonth), true);
            }
        }
        return isBirthdayWishAnimateShow;
    }
}
