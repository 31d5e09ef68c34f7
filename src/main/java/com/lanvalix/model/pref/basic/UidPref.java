/*
 * Scopes preference keys to the signed-in user and builds simple usage quotas on top. Each typed
 * accessor rewrites its key through getUidKey, which combines MeService.getMeUid() with the key
 * via genKey at call time, so the same file holds separate values per account. A quota is two
 * uid-scoped entries per key, a count and a last-consumed time. Callers ask hasQuota first and
 * call consumeQuota after using one, because only hasQuota resets the count once the period has
 * passed.
 */
package com.lanvalix.model.pref.basic;

import base.common.f.SharedPrefs;
import base.common.logger.TagLogger;
import base.common.time.TimeFormat;

import com.lanvalix.model.service.MeService;

public class UidPref extends SharedPrefs {
    
    private static final String COUNT = "COUNT";
    private static final String TIME = "TIME";
    
    private static String getUidKey(String key) {
        return genKey(String.valueOf(MeService.getMeUid()), key);
    }

    protected static String getStringUid(String prefName, String key, String defValue) {
        return getString(prefName, getUidKey(key), defValue);
    }
    
    protected static void saveStringUid(String prefName, String key, String value) {
        saveString(prefName, getUidKey(key), value);
    }
    
    protected static int getIntUid(String prefName, String key, int defValue) {
        return getInt(prefName, getUidKey(key), defValue);
    }

    protected static void saveIntUid(String prefName, String key, int value) {
        saveInt(prefName, getUidKey(key), value);
    }
    
    protected static long getLongUid(String prefName, String key, long defValue) {
        return getLong(prefName, getUidKey(key), defValue);
    }

    protected static void saveLongUid(String prefName, String key, long value) {
        saveLong(prefName, getUidKey(key), value);
    }
    
    protected static boolean getBooleanUid(String prefName, String key, boolean defValue) {
        return getBoolean(prefName, getUidKey(key), defValue);
    }

    protected static void saveBooleanUid(String prefName, String key, boolean value) {
        saveBoolean(prefName, getUidKey(key), value);
    }
	
    /**
     * 判断是否还有配额
     */
    protected static boolean hasQuota(String prefName, String key, int maxCount) {
        boolean hasQuota = true;
        long lastTime = getLongUid(prefName, genKey(TIME,key), 0);
        // The period is the calendar day of the last consume, as TimeFormat.isDifferentDay
        // decides; on a new day the count is zeroed and quota is granted. Example: maxCount 3 with
        // three consumes today gives false, and the first check tomorrow gives true.
        if (TimeFormat.isDifferentDay(lastTime)) {
        	TagLogger.logDebug("hasQuota is overtime reset:" + key + ",maxCount:" + maxCount);
            //超过一天了，清空记录
            saveIntUid(prefName, genKey(COUNT, key), 0);
        } else {
            int count = getIntUid(prefName, genKey(COUNT, key), 0);
            TagLogger.logDebug("hasQuota is not overtime:"+ key + ",maxCount:" + maxCount + ",count:" + count);
            if (count >= maxCount) {
                hasQuota = false;
            }
        }
        return hasQuota;
    }
    
    protected static boolean hasQuota(String prefName, String key, int maxCount, long maxTime) {
        boolean hasQuota = true;
        long lastTime = getLongUid(prefName, genKey(TIME,key), 0);
        // The window runs from the most recent consume, because consumeQuota restamps the time on
        // each call. Example: maxTime 60000 and maxCount 3 with consumes at 0 s, 30 s and 50 s: at
        // 100 s the gap is 50 s and count is 3, so false; at 111 s the count resets and the result
        // is true.
        if ((System.currentTimeMillis() - lastTime) > maxTime) {
        	TagLogger.logDebug("hasQuota is overtime reset:" + key + ",maxCount:" + maxCount);
            //超过maxTime了，清空记录
            saveIntUid(prefName, genKey(COUNT, key), 0);
        } else {
            int count = getIntUid(prefName, genKey(COUNT, key), 0);
            TagLogger.logDebug("hasQuota is not overtime:"+key+",maxCount:" + maxCount + ",count:" + count);
            if (count >= maxCount) {
                hasQuota = false;
            }
        }
        return hasQuota;
    }

    /**
     * 消耗配额
     */
    protected static void consumeQuota(String prefName, String key) {
        int count = getIntUid(prefName, genKey(COUNT, key), 0);
        count++;
        saveIntUid(prefName, genKey(COUNT, key), count);
        saveLongUid(prefName, genKey(TIME, key), System.currentTimeMillis());
        TagLogger.logDebug("consumeQuota:"+key+",quotaCount:" + count);
    }

}
