/*
 * Keeps per-tag sets of uid strings in user preferences, with each tag mapped through getUserKey
 * to one stored string set. Every change reads the whole set, edits it in memory and writes it
 * back with saveStringSet. The sensitive-word and chat-support helpers wrap the generic methods
 * with fixed tags and convert long uids with String.valueOf, so reads and writes for one list must
 * use the same tag.
 */
package com.lanvalix.model.pref.user;

import base.common.util.CheckUtils;

import java.util.HashSet;
import java.util.Set;

public class HashSetPref extends UserPreferences {

    private static final String TAG_MSG_SENSITIVE_DIALOG_SWITCH = "TAG_MSG_SENSITIVE_DIALOG_SWITCH";
    public static final String TAG_USER_NOT_SUPPORT_CHAT = "TAG_USER_NOT_SUPPORT_CHAT";

    /**
     * 清空对方uid集合
     */
    public static void clearHashCache(String tag) {
        // Drops the stored set for the tag as a whole, instead of emptying it uid by uid.
        remove(getUserKey(tag));
    }

    // ============== Public Module Begin

    /**
     * 用户集合处理通用方法
     */
    public static void saveHashSet(String tag, String uid) {
        Set<String> oldSet = getHashSet(tag);
        // A null stored set starts a new one, so the first add for a tag creates a one-element
        // set; adding a uid already present leaves the set unchanged.
        if (CheckUtils.isNull(oldSet)) {
            oldSet = new HashSet<String>();
        }
        oldSet.add(uid);

        saveStringSet(getUserKey(tag), oldSet);
    }

    public static Set<String> getHashSet(String tag) {
        return getStringSet(getUserKey(tag));
    }

    /**
     * 删除某集合中某个用户uid
     */
    public static void removeHashSet(String tag, String uid) {
        Set<String> oldSet = getHashSet(tag);
        if (CheckUtils.isNull(oldSet)) {
            oldSet = new HashSet<String>();
        }
        oldSet.remove(uid);

        saveStringSet(getUserKey(tag), oldSet);
    }

    // ============== Public Module End


    // ============== 数据缓存层 Begin

    // 关闭敏感词提示
    public static boolean isCloseSensitiveCheck(long uid) {
        Set<String> oldSet = getHashSet(TAG_MSG_SENSITIVE_DIALOG_SWITCH);
        // A missing set counts as not closed; e.g. after saveCloseSensitiveCheck(42) the set holds
        // "42" and isCloseSensitiveCheck(42) returns true.
        return CheckUtils.isNull(oldSet)   ? false : oldSet.contains(String.valueOf(uid));
    }

    public static void saveCloseSensitiveCheck(long uid) {
        saveHashSet(TAG_MSG_SENSITIVE_DIALOG_SWITCH, String.valueOf(uid));
    }

    public static void resetCloseSensitiveCheck(long uid){
        removeHashSet(TAG_MSG_SENSITIVE_DIALOG_SWITCH, String.valueOf(uid));
    }
    // ==============  数据缓存层 End

    // ==================  用户聊天能力相关
    public static void saveNotSupportChatUsers(Set<String> notSupportChatIds) {
        if (CheckUtils.isNull(notSupportChatIds)) {
            return;
        }

        Set<String> oldSet = getHashSet(TAG_USER_NOT_SUPPORT_CHAT);
        // Merges the given ids into the stored set rather than replacing it, so earlier entries
        // stay until removeNotSupportChatUser takes them out one by one.
        oldSet.addAll(notSupportChatIds);

        saveStringSet(getUserKey(TAG_USER_NOT_SUPPORT_CHAT), oldSet);
    }

    public static boolean isNotSupportChat(long uid) {
        Set<String> oldSet = getHashSet(TAG_USER_NOT_SUPPORT_CHAT);
        return CheckUtils.isNull(oldSet) ? false : oldSet.contains(String.valueOf(uid));
    }

    public static void saveNotSupportChatUser(long uid) {
        saveHashSet(TAG_USER_NOT_SUPPORT_CHAT, String.valueOf(uid));
    }

    public static void removeNotSupportChatUser(long uid) {
        removeHashSet(TAG_USER_NOT_SUPPORT_CHAT, String.valueOf(uid));
    }
}
