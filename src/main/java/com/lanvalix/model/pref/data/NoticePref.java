/*
 * Tracks unread notice counters and the last notice text and time for each MDUpdateTipType, with
 * keys built from the enum constant name. Plain counts live under "COUNT-" keys. The WithUid
 * methods keep a set of uid strings under the same key, passed together with NoticeNtyCountPref,
 * so each user is counted once. isNotice combines the count with a rule that hides some social tip
 * types when PackProviderUtils.isMeetUFunc() is true.
 */
package com.lanvalix.model.pref.data;

import base.common.util.CheckUtils;

import com.lanvalix.common.util.PackProviderUtils;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.model.pref.basic.Preferences;

import java.util.HashSet;
import java.util.Set;

public class NoticePref extends Preferences {

    /**
     * 通知消息个数存储键
     */
    private static final String NoticeNtyCountPref = "NoticeNtyCountPref";

    /**
     * 存储提示信息了
     * @param tipType
     * @param content
     */
    public static void saveNoticeContent(MDUpdateTipType tipType, String content) {
        // Blank content is dropped and the earlier content and time stay untouched; otherwise the
        // time saved is the current wall clock in milliseconds.
        if (CheckUtils.isBlank(content)) {
            return;
        }

        saveString(getNoticeContentKey(tipType), content);
        saveLong(getNoticeTimeKey(tipType), System.currentTimeMillis());
    }

    /**
     * 获取提示信息内容key
     * @param tipType
     * @return
     */
    private static String getNoticeContentKey(MDUpdateTipType tipType) {
        return "Content-" + tipType.name();
    }

    /**
     * 获取提示时间key
     *
     */
    private static String getNoticeTimeKey(MDUpdateTipType tipType) {
        return "Time-" + tipType.name();
    }

    /**
     * 提示是否存在
     * @param tipType
     * @return
     */
    public static boolean isNotice(MDUpdateTipType tipType) {
        // True only when the type is not hidden by isMeetYou and its stored count is nonzero; a
        // missing count reads as 0.
        return !isMeetYou(tipType) && !CheckUtils.isZero(getInt(getNoticeCountKey(tipType), 0));
    }

    /**
     * 保存提示类型的次数
     *
     */
    public static void saveNoticeCount(MDUpdateTipType tipType, int count) {
        saveInt(getNoticeCountKey(tipType), count);
    }

    /**
     * Synchronized so that, among this class's synchronized methods, the read and the write of two
     * concurrent calls do not interleave.
     */
    public synchronized static void addNoticeCount(MDUpdateTipType tipType) {
        int count = getNoticeCount(tipType);
        saveNoticeCount(tipType, count + 1);
    }

    public synchronized static void addNoticeWithUidCount(MDUpdateTipType tipType, long uid) {
        Set<String> setUid = getStringSet(NoticeNtyCountPref, getNoticeCountKey(tipType));
        if (CheckUtils.isNull(setUid)) {
            setUid = new HashSet<>();
        }
        // Adding a uid that is already present changes nothing, so uid 42 added twice leaves a
        // count of 1.
        setUid.add(String.valueOf(uid));
        saveStringSet(NoticeNtyCountPref,
                getNoticeCountKey(tipType),
                setUid);
    }

    public synchronized static void removeNoticeWithUidCount(MDUpdateTipType tipType, long uid) {
        Set<String> setUid = getStringSet(NoticeNtyCountPref, getNoticeCountKey(tipType));
        // A null or empty set has nothing to remove, so nothing is written.
        if (CheckUtils.isNotEmpty(setUid)) {
            setUid.remove(String.valueOf(uid));
            saveStringSet(NoticeNtyCountPref,
                    getNoticeCountKey(tipType),
                    setUid);
        }
    }

    public synchronized static void resetNoticeWithUidCount(MDUpdateTipType tipType) {
        saveStringSet(NoticeNtyCountPref,
                getNoticeCountKey(tipType),
                new HashSet<String>());
    }

    public static int getNoticeWithUidCount(MDUpdateTipType tipType) {
        Set<String> setUid = getStringSet(NoticeNtyCountPref, getNoticeCountKey(tipType));
        // A missing or empty set counts as 0.
        if (CheckUtils.isNotEmpty(setUid)) {
            return setUid.size();
        }
        return 0;
    }

    public static int getNoticeCount(MDUpdateTipType newsType) {
        return getInt(getNoticeCountKey(newsType), 0);
    }


    private static String getNoticeCountKey(MDUpdateTipType tipType) {
        return "COUNT-" + tipType.name();
    }

    private static String getNoticeImageKey(MDUpdateTipType tipType) {
        return "IMAGE-" + tipType.name();
    }

    private static boolean isMeetYou(MDUpdateTipType tipType) {
        return PackProviderUtils.isMeetUFunc()
                && (MDUpdateTipType.TIP_NEW_VISITOR == tipType
                || MDUpdateTipType.TIP_NEW_FOLLOW == tipType
                || MDUpdateTipType.TIP_NEW_FOLLOW_MOMENT == tipType
                || MDUpdateTipType.TIP_NEW_COMMENT == tipType
                || MDUpdateTipType.TIP_NEW_LIKE == tipType);
    }
}
