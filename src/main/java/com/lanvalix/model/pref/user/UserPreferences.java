package com.lanvalix.model.pref.user;

import android.content.Context;
import android.content.SharedPreferences;

import base.common.app.AppInfoUtils;

import com.lanvalix.model.pref.basic.Preferences;
import com.lanvalix.model.service.MeService;

/**
 * Preferences in the "MIMICONFIG" file. The *UserKey methods prefix the key with the current
 * user's uid, so each account keeps its own value; the others share one value for all accounts.
 */
public class UserPreferences extends Preferences {

    /**
     * The uid is read on every call, so after an account switch the new user's keys are used.
     */
    protected static String getUserKey(String key) {
        return genKey(String.valueOf(MeService.getMeUid()), key);
    }

    protected static String getStringUserKey(String key, String defValue) {
        return getString(getUserKey(key), defValue);
    }

    protected static void saveStringUserKey(String key, String value) {
        saveString(getUserKey(key), value);
    }

    protected static int getIntUserKey(String key, int defValue) {
        return getInt(getUserKey(key), defValue);
    }

    protected static void saveIntUserKey(String key, int value) {
        saveInt(getUserKey(key), value);
    }

    protected static long getLongUserKey(String key, long defValue) {
        return getLong(getUserKey(key), defValue);
    }

    protected static void saveLongUserKey(String key, long value) {
        saveLong(getUserKey(key), value);
    }

    protected static boolean getBooleanUserKey(String key, boolean defValue) {
        return getBoolean(getUserKey(key), defValue);
    }

    protected static void saveBooleanUserKey(String key, boolean value) {
        saveBoolean(getUserKey(key), value);
    }

    protected static float getFloat(String key, float defValue) {
        return getPreference().getFloat(key, defValue);
    }

    protected static void saveFloat(String key, float value) {
        getPreference().edit().putFloat(key, value).apply();
    }

    private static SharedPreferences getPreference() {
        return AppInfoUtils.getAppContext().getSharedPreferences(MIMI_PREFERENCE, Context.MODE_PRIVATE);
    }
}
