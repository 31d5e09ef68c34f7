/*
 * Gives subclasses two-argument typed getters and savers that all target the MIMICONFIG file, plus
 * public clear and remove for that file. Each method is a static overload with one fewer parameter
 * than its SharedPrefs counterpart. The inner call therefore resolves to the inherited
 * three-argument version rather than recursing.
 */
package com.lanvalix.model.pref.basic;

import base.common.f.SharedPrefs;

import java.util.Set;

public class Preferences extends SharedPrefs {

	/**
	 * Shared file name; clear wipes every key that any subclass stored through these wrappers.
	 */
	protected static final String MIMI_PREFERENCE = "MIMICONFIG";

	/**
	 * clear
	 */
	public static void clear() {
		clear(MIMI_PREFERENCE);
	}

	/**
	 * remove
	 */
	public static void remove(String key) {
		remove(MIMI_PREFERENCE, key);
	}

	protected static int getInt(String key, int defValue) {
		return getInt(MIMI_PREFERENCE, key, defValue);
	}

	protected static void saveInt(String key, int value) {
		saveInt(MIMI_PREFERENCE, key, value);
	}

	protected static long getLong(String key, long defValue) {
		return getLong(MIMI_PREFERENCE, key, defValue);
	}

	protected static void saveLong(String key, long value) {
		saveLong(MIMI_PREFERENCE, key, value);
	}

	protected static boolean getBoolean(String key, boolean defValue) {
		return getBoolean(MIMI_PREFERENCE, key, defValue);
	}

	protected static void saveBoolean(String key, boolean value) {
		saveBoolean(MIMI_PREFERENCE, key, value);
	}

	protected static String getString(String key, String defValue) {
		return getString(MIMI_PREFERENCE, key, defValue);
	}

	protected static void saveString(String key, String value) {
		saveString(MIMI_PREFERENCE, key, value);
	}

	protected static Set<String> getStringSet(String key){
        return getStringSet(MIMI_PREFERENCE, key);
    }

	protected static void saveStringSet(String key, Set<String> value){
        saveStringSet(MIMI_PREFERENCE, key, value);
    }

}
