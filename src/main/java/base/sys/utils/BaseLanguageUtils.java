package base.sys.utils;

import android.content.Context;
import android.content.res.Configuration;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.LocaleUtils;

import com.lanvalix.model.pref.dev.LangPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app language: the one chosen in settings (LangPref, "auto" meaning the device's), the
 * Locale built from it, and applying that Locale to a Context's resources.
 */
public class BaseLanguageUtils {

    /**
     * Set after the user picks another language; the next promo dialog on the reopened main page
     * is then skipped once, and the flag cleared.
     */
    public static boolean skipNextShow = false;

    /**
     * The Locale of the chosen language, built on first use and rebuilt after
     * refreshLanguageCache.
     */
    private static Locale appLocale;

    /**
     * The languages a user can choose. code is the id used in the picker dialog, locale the
     * value stored in LangPref, emojiUri the locale segment of the sticker URLs.
     */
    public enum Language {
        ENGLISH(1, "en", "en"),
        ARABIC(2, "ar", "ar"),
        CHINESE_SIMPLIFIED(3, "zh_CN", "zh_CN"),
        CHINESE_TRADITIONAL(4, "zh_TW", "zh_TW"),
        SPANISH(5, "es", "es"),
        PORTUGUESE(6, "pt", "pt"),
        RUSSIAN(7, "ru", "ru"),
        FRENCH(8, "fr", "fr"),
        GERMAN(9, "de", "de"),
        TURKISH(10, "tr", "tr"),
        INDONESIAN(11, "in", "in"),
        THAI(12, "th", "th"),
        VIETNAMESE(13, "vi", "vi"),
        JAPANESE(14, "ja", "ja"),
        KOREAN(15, "ko", "ko"),
        HINDI(16, "hi", "hi"),
        ITALIAN(17, "it", "it");

        private final int code;
        private final String locale;
        private final String emojiUri;
        private boolean select;

        Language(int code, String locale, String emojiUri) {
            this.code = code;
            this.locale = locale;
            this.emojiUri = emojiUri;
        }

        public int getCode() {
            return code;
        }

        public String getLocale() {
            return locale;
        }

        public String getEmojiUri() {
            return emojiUri;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * The language's name in that language, e.g. "English", "العربية".
         */
        public String getName() {
            Locale target = toLocale(locale);
            String name = target.getDisplayName(target);
            if (CheckUtils.isBlank(name)) {
                return locale;
            }
            return name.substring(0, 1).toUpperCase(target) + name.substring(1);
        }

        /**
         * The language stored as locale: an exact match ("zh_TW"), else the first with the same
         * language part ("en_US" gives ENGLISH). Anything else is ENGLISH.
         */
        public static Language getLanguageByLocale(String locale) {
            if (CheckUtils.isBlank(locale)) {
                return ENGLISH;
            }
            for (Language language : values()) {
                if (language.locale.equalsIgnoreCase(locale)) {
                    return language;
                }
            }
            String lang = languagePart(locale);
            for (Language language : values()) {
                if (languagePart(language.locale).equalsIgnoreCase(lang)) {
                    return language;
                }
            }
            return ENGLISH;
        }

        /**
         * The language with the given picker id; ENGLISH for an unknown id.
         */
        public static Language getLanguageCode(int code) {
            for (Language language : values()) {
                if (language.code == code) {
                    return language;
                }
            }
            return ENGLISH;
        }
    }

    /**
     * The stored locale strings of all choosable languages.
     */
    public static List<String> getSupportedLanguages() {
        List<String> locales = new ArrayList<>();
        for (Language language : Language.values()) {
            locales.add(language.getLocale());
        }
        return locales;
    }

    /**
     * The current language as stored, e.g. "en" or "zh_TW".
     */
    public static String getCurrentLanguageCode() {
        return LangPref.getCurrentLanguage();
    }

    /**
     * Only the language part of the current language, e.g. "en", "ar", "zh".
     */
    public static String getLanguageCode() {
        return languagePart(getCurrentLanguageCode());
    }

    /**
     * The path segment of the language's pages on the app web site, e.g. "en": UrlUtils2 puts it
     * between the site's address, which ends in "/", and a page path, which starts with one.
     */
    public static String getWebLanguageUri() {
        return getLanguageCode();
    }

    public static boolean isArabic() {
        return "ar".equalsIgnoreCase(getLanguageCode());
    }

    /**
     * Rebuilds the cached Locale from LangPref after the language was changed.
     */
    public static synchronized void refreshLanguageCache() {
        appLocale = toLocale(getCurrentLanguageCode());
    }

    private static synchronized Locale getAppLocale() {
        if (CheckUtils.isNull(appLocale)) {
            appLocale = toLocale(getCurrentLanguageCode());
        }
        return appLocale;
    }

    /**
     * Updates the resources of this context (an activity) in place to the app language.
     */
    public static void setLocale(Context context, String pageName) {
        if (CheckUtils.isNull(context)) {
            return;
        }
        try {
            Configuration configuration = context.getResources().getConfiguration();
            LocaleUtils.setLocale(configuration, getAppLocale());
            LocaleUtils.updateConfiguration(configuration, context);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        TagLogger.logDebug("setLocale:" + pageName + "," + getAppLocale());
    }

    /**
     * Like setLocale, and also for the application context, for screens (fragments, the game
     * process) that load strings through it.
     */
    public static void setLocaleWithAppContext(Context context, String pageName) {
        setLocale(context, pageName);
        Context appContext = AppInfoUtils.getAppContext();
        if (CheckUtils.isNotNull(appContext) && appContext != context) {
            setLocale(appContext, pageName);
        }
    }

    /**
     * A context whose configuration carries the app language, for attachBaseContext. From API 24
     * that is a new configuration context; below it the given context, updated.
     */
    public static Context wrapContext(Context context, String pageName) {
        if (CheckUtils.isNull(context)) {
            return null;
        }
        try {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            LocaleUtils.setLocale(configuration, getAppLocale());
            return LocaleUtils.updateConfiguration(configuration, context);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
            return context;
        }
    }

    private static String languagePart(String locale) {
        if (CheckUtils.isBlank(locale)) {
            return "";
        }
        int index = locale.indexOf('_');
        return index > 0 ? locale.substring(0, index) : locale;
    }

    /**
     * "zh_TW" gives Locale("zh", "TW"), "en" gives Locale("en").
     */
    private static Locale toLocale(String locale) {
        if (CheckUtils.isBlank(locale)) {
            return Locale.ENGLISH;
        }
        String[] parts = locale.split("_");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }
}
