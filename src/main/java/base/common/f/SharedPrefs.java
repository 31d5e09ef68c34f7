/*
 * Protected static wrappers over Android SharedPreferences for subclasses, which pass a preference
 * file name with each call. Each call opens that file privately through the app context. A read
 * returns the caller's default when the key is missing. A write puts one value through a fresh
 * editor and commits it with apply, which saves to disk asynchronously. genKey builds composite
 * keys as file name, dash, key.
 */
package base.common.f;

import android.content.Context;
import android.content.SharedPreferences;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;

import java.util.HashSet;
import java.util.Set;

public class SharedPrefs {
    private static final String SEP = "-";

    /**
     * Example: file "user" and key "token" give "user-token".
     */
    protected static String genKey(String preferName, String key) {
        return preferName + SEP + key;
    }

    private static SharedPreferences getPreference(String preferName) {
        // MODE_PRIVATE limits the file to this app. The framework keeps one instance per file
        // name, so repeated lookups return the same object.
        return AppInfoUtils.getAppContext().getSharedPreferences(preferName, Context.MODE_PRIVATE);
    }

    /**
     * 清除SP文件中的所有内容
     *
     * @param preferName SP文件名
     */
    protected static void clear(String preferName) {
        SharedPreferences.Editor editor = getPreference(preferName).edit();
        editor.clear();
        // apply updates the in-memory preferences at once, so a read right after sees the change
        // even before the disk write finishes.
        editor.apply();
    }

    /**
     * 根据key移除preferName下面的这个key
     *
     * @param preferName SP文件名
     * @param key        key
     */
    protected static void remove(String preferName, String key) {
        SharedPreferences.Editor editor = getPreference(preferName).edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * 获取preferName文件下key对应的String类型值
     *
     * @param preferName   SP文件名
     * @param key          key
     * @param defaultValue 默认值
     */
    protected static String getString(String preferName, String key, String defaultValue) {
        return getPreference(preferName).getString(key, defaultValue);
    }

    /**
     * 保存key/value
     *
     * @param preferName SP文件名
     * @param key        key
     * @param value      value
     */
    protected static void saveString(String preferName, String key, String value) {
        // A null value is stored as "", so a later getString returns "" rather than the caller's
        // default.
        if (CheckUtils.isNull(value)) {
            value = "";
        }
        SharedPreferences.Editor editor = getPreference(preferName).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * 获取preferName文件下key对应的int类型值
     *
     * @param preferName   SP文件名
     * @param key          key
     * @param defaultValue 默认值
     * @return key对应的int值，key不存在或value不是int类型，取默认值
     */
    protected static int getInt(String preferName, String key, int defaultValue) {
        return getPreference(preferName).getInt(key, defaultValue);
    }

    /**
     * 保存key/value
     *
     * @param preferName SP文件名
     * @param key        key
     * @param value      key对应的int值
     */
    protected static void saveInt(String preferName, String key, int value) {
        SharedPreferences.Editor editor = getPreference(preferName).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    protected static long getLong(String preferName, String key, long defaultValue) {
        return getPreference(preferName).getLong(key, defaultValue);
    }

    protected static void saveLong(String preferName, String key, long value) {
        SharedPreferences.Editor editor = getPreference(preferName).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    protected static boolean getBoolean(String preferName, String key, boolean defaultValue) {
        return getPreference(preferName).getBoolean(key, defaultValue);
    }

    protected static void saveBoolean(String preferName, String key, boolean value) {
        SharedPreferences.Editor editor = getPreference(preferName).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    protected static Set<String> getStringSet(String preferName, String key) {
        // A missing key yields a new empty HashSet, never null.
        return getPreference(preferName).getStringSet(key, new HashSet<String>());
    }

    protected static void saveStringSet(String preferName, String key, Set<String> value) {
        SharedPreferences.Editor editor = getPreference(preferName).edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

}
