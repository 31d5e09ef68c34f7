/*
 * Reads and writes admin test settings through the UidPref helpers, placing every value under the
 * fixed PREF_MANAGER_TAG group with the caller's tag as the key. Unset booleans read as false and
 * unset strings as an empty string, while int reads take the caller's default. String and int
 * writes also log the tag and value through TagLogger.
 */
package com.lanvalix.model.pref.user;

import base.common.logger.TagLogger;

import com.lanvalix.model.pref.basic.UidPref;

/**
 * 管理员测试配置
 */
public class ManagerPref extends UidPref {
    private static final String PREF_MANAGER_TAG = "Manager";
    /**
     * Public tag names meant to be passed as the tag argument of these methods.
     */
    public static final String SplashOptConfig = "SplashOptConfig";
    public static final String SplashOptConfigTag = "SplashOptConfigTag";
    public static final String OptTestConfig = "OptTestConfig";

    // ============== Public Module Begin

    public static boolean getManagerBool(String tag) {
        return getBooleanUid(PREF_MANAGER_TAG, tag, false);
    }

    public static void saveManagerBool(String tag, boolean status) {
        saveBooleanUid(PREF_MANAGER_TAG, tag, status);
    }

    public static String getManagerString(String tag) {
        return getStringUid(PREF_MANAGER_TAG, tag, "");
    }

    public static void saveManagerString(String tag, String key) {
        TagLogger.logDebug("saveManagerString key:" + tag + ",value:" + key);
        saveStringUid(PREF_MANAGER_TAG, tag, key);
    }

    public static int getManagerInt(String tag, int defaultValue) {
        return getIntUid(PREF_MANAGER_TAG, tag, defaultValue);
    }

    public static void saveManagerInt(String tag, int eg) {
        TagLogger.logDebug("saveManagerInt key:" + tag + ",value:" + eg);
        saveIntUid(PREF_MANAGER_TAG, tag, eg);
    }


    // ============== Public Module End
}
