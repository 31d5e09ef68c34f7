/*
 * Counts how many times a tagged action was used in the current window, storing the count under
 * tag plus "-Count" and the last use time in milliseconds under tag plus "-Update". Callers check
 * hasQuota first and call consumeQuota after each use. hasQuota zeroes the count once the window
 * has passed, and consumeQuota bumps the count and stamps the current time.
 */
package com.lanvalix.model.pref.user;

import base.common.logger.TagLogger;
import base.common.time.TimeFormat;

public class QuotaDayPref extends UserPreferences {

    public static boolean hasQuota(String tag, int maxCount) {
        long timestamp = getLastUpdate(tag);
        // A never-used tag has timestamp 0; whenever isDifferentDay reports true, the count is
        // zeroed but the timestamp is left alone until the next consumeQuota.
        if(TimeFormat.isDifferentDay(timestamp)) {
            TagLogger.logDebug("hasQuota is overtime reset:" + tag + ",maxCount:" + maxCount);
            saveQuotaCount(tag, 0);
            return true;
        } else {
            int quotaCount = getQuotaCount(tag);
            TagLogger.logDebug("hasQuota is not overtime:" + tag + ",maxCount:" + maxCount + ",count:" + quotaCount);
            return quotaCount < maxCount;
        }
    }

    // 毫秒数
    public static boolean hasQuota(String tag, int maxCount, long intervalTime) {
        long timestamp = getLastUpdate(tag);

        long currentTime = System.currentTimeMillis();
        // Because consumeQuota moves the timestamp on every use, the interval counts from the last
        // use. Example: maxCount 3, intervalTime 3600000 and the third use ten minutes ago gives
        // 600000, not over the interval, so 3 < 3 is false.
        if(currentTime - timestamp > intervalTime) {
            TagLogger.logDebug("hasQuota is overtime reset:" + tag + ",maxCount:" + maxCount);
            saveQuotaCount(tag, 0);
            return true;
        } else {
            int quotaCount = getQuotaCount(tag);
            TagLogger.logDebug("hasQuota is not overtime:" + tag + ",maxCount:" + maxCount + ",count:" + quotaCount);
            return quotaCount < maxCount;
        }
    }

    public static void consumeQuota(String tag) {
        // Increments without any window check, so hasQuota must run first for the count to restart
        // in a new window.
        int newCount = getQuotaCount(tag) + 1;
        saveQuotaCount(tag, newCount);
        setLastUpdate(tag);
        TagLogger.logDebug("consumeQuota:" + tag + ",quotaCount:" + newCount);
    }

    public static void setLastUpdate(String tag) {
        saveLongUserKey(getQuotaUpdateKey(tag), System.currentTimeMillis());
    }

    public static void resetLastUpdate(String tag) {
        saveLongUserKey(getQuotaUpdateKey(tag), 0);
    }

    public static long getLastUpdate(String tag) {
        return getLongUserKey(getQuotaUpdateKey(tag), 0);
    }

    public static void saveQuotaCount(String tag, int quotaCount) {
        saveIntUserKey(getQuotaCountKey(tag), quotaCount);
    }

    public static int getQuotaCount(String tag) {
        return getIntUserKey(getQuotaCountKey(tag), 0);
    }

    private static String getQuotaCountKey(String tag) {
        return tag + "-Count";
    }

    private static String getQuotaUpdateKey(String tag) {
        return tag + "-Update";
    }

}
