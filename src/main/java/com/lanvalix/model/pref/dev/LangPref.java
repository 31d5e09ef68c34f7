/*
 * Works out the app language and the locale details to report, from a saved setting and the device
 * locale supplied by LocaleUtils. The saved setting defaults to "auto"; getCurrentLanguage
 * replaces it with a value derived from the device locale on its first read, and later reads
 * return that saved value. Chinese locales are narrowed to zh_CN or zh_TW and other locales to the
 * bare language code. getDeviceLanguage caches the device language in a static field, and
 * isNeedTranslate compares other languages against it.
 */
package com.lanvalix.model.pref.dev;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.LocaleUtils;

import com.lanvalix.model.pref.basic.DevicePref;

import java.util.Locale;

/**
 * 语言管理类
 *
 */
public class LangPref extends DevicePref {

    public static final String DEFAULT_LOCALE = "auto";
    private static final String TAG_LANGUAGE = "locale_";

    public static void saveLanguage(String local) {
        saveString(TAG_LANGUAGE, local);
    }

    public static String getLanguage() {
        return getString(TAG_LANGUAGE, DEFAULT_LOCALE);
    }

    /**
     * 设备获取的语言，格式：en_US en：语言 US:国家
     */
    public static String getDeviceLocal() {
        String ret = LocaleUtils.getLocale().toString();
        // zh_CN (ignoring case, with or without a script suffix) becomes zh_CN. Any other locale
        // containing "zh", e.g. zh_HK, becomes zh_TW.
        if (!CheckUtils.isBlank(ret) && ret.contains("zh")) {
            String language = LocaleUtils.getLocale().toString();
            if (!CheckUtils.isBlank(language) && language.regionMatches(true, 0, "zh_CN", 0, 5)) {
                //中文，简体
                ret = "zh_CN";
            } else {
                //中文，其他地区
                ret = "zh_TW";
            }
        } else {
            // Locales without "zh", e.g. en_US, are returned unchanged and only logged.
            TagLogger.logDebug("getDeviceLocal:" + ret);
        }
        return ret;
    }

    /**
     * 获取有效的语言类型：
     * a. 首先，判断是否使用过语言
     * 此时直接返回
     * b. 如果没有使用过，那么，根据手机中的语言返回
     * 此时先持久化
     */
    public static String getCurrentLanguage() {
        // Returned if reading the saved value throws; if the read succeeded and a later step
        // throws, the saved value is returned instead.
        String ret = "en";
        String lang;
        try {
            ret = getLanguage();
            if ("auto".equals(ret)) {
                lang = LocaleUtils.getLocale().toString();
                // This check is case-sensitive: zh_TW_#Hant gives zh_TW, and pt_BR falls to the
                // else branch and gives pt.
                if (lang.contains("zh_")) {
                    //zh_CN/zh_TW
                    lang = lang.startsWith("zh_CN") ? "zh_CN" : "zh_TW";
                } else {
                    lang = LocaleUtils.getLocale().getLanguage();
                }
                // Saving replaces "auto", so the device language is taken once, and later device
                // changes are not picked up unless "auto" is saved again.
                LangPref.saveLanguage(lang);
            } else {
                lang = ret;
            }
        } catch (Exception e) {
            lang = ret;
        }
        return lang;
    }

    public static String getCurrentLanguageForLogin() {
        try {
            // A region containing "_" is split, and its second part is used when there are exactly
            // two parts and the second is not blank; otherwise the region is returned as is, and
            // any throwable yields "SA".
            String defaultCountry = LocaleUtils.getLocale().getCountry();
            TagLogger.d("PhoneAuthNumCheck", "defaultCountry:" + defaultCountry);
            if (defaultCountry.contains("_")) {
                String[] country = defaultCountry.split("_");
                if (country.length == 2) {
                    String countryCode = country[1];
                    if (CheckUtils.isNotBlank(countryCode)) return countryCode;
                }
            }

            return defaultCountry;
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
            return "SA";
        }
    }

    private static String currentLanguage = null;

    /**
     * 设备语言:没有保存的语言。
     * en,id,zh(如繁体)
     */
    public static String getDeviceLanguage() {
        // The lookup runs only while the cache is blank, so the first non-blank result is kept for
        // the rest of the process; a throwable leaves it empty and the next call tries again.
        if (CheckUtils.isBlank(currentLanguage)) {
            try {
                currentLanguage = LocaleUtils.getLocale().getLanguage();
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
        return currentLanguage;
    }

    /**
     * 检测是否需要翻译
     *
     * @return true ：需要翻译
     */
    public static boolean isNeedTranslate(String oth) {
        // Example: oth "en_US" against device "en" gives false, oth "id" against "en" gives true,
        // and a blank value on either side gives false.
        boolean ret = false;

        String dev = getDeviceLanguage();

        if (!CheckUtils.isBlank(oth) && !CheckUtils.isBlank(dev)) {
            //过滤除语言以外的信息，格式如：en_US，只截取en
            String othLan = oth;
            if (oth.contains("_")) {
                String[] locales = oth.split("_");
                if (locales.length > 0) {
                    othLan = locales[0];
                }
            }
            TagLogger.logDebug("isNeedTranslate:oth:" + othLan + ",dev:" + dev + ",lang:" + oth);

            ret = !dev.equalsIgnoreCase(othLan);
        }
        return ret;
    }

    public static String getDisplayLanguage(Locale deviceLocale) {
        try {
            // getCurrentLanguage may save the derived language as a side effect.
            String lan = LangPref.getCurrentLanguage();
            String displayLanguage = "";
            // getDisplayLanguage(inLocale) names deviceLocale's language in the app language, e.g.
            // an English deviceLocale with app language zh_CN gives the Chinese name for English.
            if (lan.indexOf("_") > 0) {
                String la = lan.split("_")[0];
                String country = lan.split("_")[1];
                displayLanguage = deviceLocale.getDisplayLanguage(new Locale(la, country));
            } else {
                displayLanguage = deviceLocale.getDisplayLanguage(new Locale(lan));
            }

            return displayLanguage;
        } catch (Throwable e) {
            // Any failure, such as a null deviceLocale, returns an empty string.
            TagLogger.logThrowable(e);
            return "";
        }
    }

}
