/*
 * Static store and social link prefixes, plus an emoji URI chosen from the user's saved language.
 */
package base.sys.utils;

import com.lanvalix.model.pref.dev.LangPref;

import java.util.Locale;

public class AppLinks {
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=";
    public static String marketUrl = "market://details?id=";
    public static String facebookUrl = "http://www.facebook.com/exampleapp";
    public static String getEmojiUri() {
        String code = LangPref.getCurrentLanguage();
        // A bare "zh" gives way to the default locale string, e.g. zh_TW, so regional variants
        // resolve separately.
        if(code.equals("zh")) {
            code = Locale.getDefault().toString();
        }
        return BaseLanguageUtils.Language.getLanguageByLocale(code).getEmojiUri();
    }
}
