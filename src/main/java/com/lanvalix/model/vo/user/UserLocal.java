/*
 * Keeps each user's locale string, keyed by uid, in a private SharedPreferences file with a
 * 40-entry in-memory LruCache in front. getUserLocale reads the cache first and falls back to the
 * preferences, saveUserLocale writes both, and isNeedTranslate passes the looked-up locale to
 * LangPref. clearCache empties only the memory layer; stored values stay.
 */
package com.lanvalix.model.vo.user;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.LruCache;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.pref.dev.LangPref;

import java.io.Serializable;

public class UserLocal implements Serializable {
    private static final String USER_LOCALE_PREFERENCE = "USER_LOCALE_PREF";
    public static final String TAG = UserLocal.class.getSimpleName();
    /**
     * The capacity of 40 counts entries, since no sizeOf override is given; the least recently
     * used uids drop out first.
     */
    private static LruCache<Long, String> userLanguageCache = new LruCache<Long, String>(40);

    public static void saveUserLocale(long uid, String locale) {
        if(CheckUtils.isBlank(locale))
            return;
        try {
            TagLogger.logDebug("saveUserLocale,uid:" + uid + ",locale:" + locale);
            String records = getUserLocale(uid);
            // Writes only when the stored value is blank or different, so saving the same locale
            // again costs no disk write.
            if (CheckUtils.isBlank(records) || !records.equals(locale)) {
                saveString(converterKey(uid), locale);
                userLanguageCache.put(uid, locale);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    public static String getUserLocale(long uid) {
        String locale = userLanguageCache.get(uid);
        if(CheckUtils.isBlank(locale)) {
            locale = getString(converterKey(uid), "");
            if(!CheckUtils.isBlank(locale))
                userLanguageCache.put(uid, locale);
        }
        // A missing or blank value comes back as the empty string, never null.
        return CheckUtils.isBlank(locale)? "" : locale;
    }

    public static boolean isNeedTranslate(long uid) {
        String locale = getUserLocale(uid);
        return LangPref.isNeedTranslate(locale);
    }

    /**
     * The key is the uid in decimal, so uid 42 is stored under "42".
     */
    private static String converterKey(long uid) {
        return "" + uid;
    }

    private static SharedPreferences getPreference() {
        return AppInfoUtils.INSTANCE.getAppContext().getSharedPreferences(USER_LOCALE_PREFERENCE, Activity.MODE_PRIVATE);
    }

    private static String getString(String key, String defValue) {
        return getPreference().getString(key, defValue);
    }

    private static void saveString(String key, String value) {
        SharedPreferences.Editor sedit = getPreference().edit();
        sedit.putString(key, value);
        sedit.apply();
    }

    public static void clearCache() {
        userLanguageCache.evictAll();
    }
}
