/*
 * Rate-limits fetching friend recommendations for a target uid. The static isLoading set marks
 * uids with a fetch in progress. A fetch that starts must end with finishFetchRecoMsg, which
 * clears that mark and uses up the quota only on success.
 */
package com.lanvalix.model.pref.user;

import base.common.logger.TagLogger;

import com.lanvalix.constants.AppSettings;
import com.lanvalix.model.pref.basic.UidPref;

import java.util.HashSet;

/**
 * 限流新朋友推荐
 *
 */
public class UidRecoMsgPref extends UidPref {
    private static final String UID_RECO_MSG_PREF = "UidRecoMsgPref";

    private static HashSet<String> isLoading = new HashSet<>();

    public static boolean fetchRecoMsg(int size, long uid) {
        boolean result = true;

        String uidStr = String.valueOf(uid);

        // Refuses when a fetch for this uid is already running, when size is below 15, or when
        // there is no quota. The quota check passes 1 use per 604800000 ms, which is seven days,
        // and a debug build skips it.
        if (isLoading.contains(uidStr) || size < 15
                || !(AppSettings.isDebug() || hasQuota(UID_RECO_MSG_PREF, uidStr, 1, 604800000L))) {
            result = false;
        } else {
            TagLogger.logDebug("UidRecoMsgPref size over 15 and timestamp is 24, targetUid:" + uid);
            // Until finishFetchRecoMsg removes this entry, every later call for the same uid
            // returns false.
            isLoading.add(uidStr);
        }
        return result;
    }


    public static void finishFetchRecoMsg(boolean result, long uid) {
        String uidStr = String.valueOf(uid);
        isLoading.remove(uidStr);

        if (result)
            consumeQuota(UID_RECO_MSG_PREF, uidStr);
    }
}
