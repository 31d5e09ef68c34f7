/*
 * Stores device-level values in its own private SharedPreferences file named by
 * ACCOUNT_PREFERENCE, without going through SharedPrefs. Every accessor fetches the file through
 * getPreference from the application context. Every writer opens an editor, puts one value and
 * calls apply, so the in-memory copy changes at once while the disk write happens in the
 * background. Subclasses use the protected typed getters and savers with their own keys, and the
 * getters return the given default when a key is absent.
 */
package com.lanvalix.model.pref.basic;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * @description-设备信息存储
 */
public class DevicePref {
	
	private static final String ACCOUNT_PREFERENCE = "ACCOUNT_PREFERENCE";
	
	/**
	 * 获取pref
	 */
	private static SharedPreferences getPreference() {
		// Looked up on every call rather than cached in a field; Android returns the same instance
		// for the same name within a process, so repeated calls stay cheap.
		return AppInfoUtils.getAppContext().getSharedPreferences(ACCOUNT_PREFERENCE, Context.MODE_PRIVATE);
	}
	
	/**
	 * 判断pref中是否存在该key
	 */
	protected static boolean contains(String key) {
		// A blank key short-circuits to false instead of being passed to the preferences.
		return (CheckUtils.isBlank(key)) ? false : getPreference().contains(key);
	}
	
	/**
	 * remove
	 */
	public static void remove(String key) {
		Editor editor = getPreference().edit();
		editor.remove(key);
		editor.apply();
	}

    protected static int getInt(String key, int defValue) {
        return getPreference().getInt(key, defValue);
    }

    protected static void saveInt(String key, int value) {
        Editor editor = getPreference().edit();
        editor.putInt(key, value);
	    editor.apply();
    }

    protected static long getLong(String key, long defValue) {
        return getPreference().getLong(key, defValue);
    }

	protected static void saveLong(String key, long value) {
		Editor editor = getPreference().edit();
		editor.putLong(key, value);
		editor.apply();
	}

    protected static float getFloat(String key, float defValue) {
        return getPreference().getFloat(key, defValue);
    }

    protected static void saveFloat(String key, float value) {
        Editor editor = getPreference().edit();
        editor.putFloat(key, value);
	    editor.apply();
    }

    protected static boolean getBoolean(String key, boolean defValue) {
        return getPreference().getBoolean(key, defValue);
    }

    protected static void saveBoolean(String key, boolean value) {
        Editor editor = getPreference().edit();
        editor.putBoolean(key, value);
	    editor.apply();
    }

    protected static String getString(String key, String defValue) {
        return getPreference().getString(key, defValue);
    }

    protected static void saveString(String key, String value) {
        Editor editor = getPreference().edit();
        editor.putString(key, value);
	    editor.apply();
    }

    protected static Set<String> getStringSet(String key) {
	    // An unset key yields a new empty set, never null.
	    return getPreference().getStringSet(key, new HashSet<String>());
    }

    protected static void saveStringSet(String key, Set<String> value) {
	    Editor editor = getPreference().edit();
	    editor.putStringSet(key, value);
	    editor.apply();
    }

}
