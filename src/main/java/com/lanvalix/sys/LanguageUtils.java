/*
 * Builds the language list for a picker from the base class's Language values, marking the one
 * whose locale equals a given code, and also holds the static list of UI locale codes and an
 * API-level check. The select flag lives on the shared enum constants, so a marking made by one
 * call is seen by every holder of those constants.
 */
package com.lanvalix.sys;

import android.os.Build;

import base.common.util.CheckUtils;
import base.sys.utils.BaseLanguageUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LanguageUtils extends BaseLanguageUtils {

    public static List<BaseLanguageUtils.Language> getSelectedLanguages(String localeRepo) {
        List<BaseLanguageUtils.Language> languages = null;
        // A blank code or one not in getSupportedLanguages() skips the marking and returns all
        // values with their flags as they already are.
        if (CheckUtils.isBlank(localeRepo) || !getSupportedLanguages().contains(localeRepo)) {
            languages = Arrays.asList(BaseLanguageUtils.Language.values());
        }
        else {
            languages = new ArrayList<>();
            for (BaseLanguageUtils.Language language : BaseLanguageUtils.Language.values()) {
                // Clearing each flag before testing means a language marked by an earlier call is
                // unmarked unless it matches again.
                language.setSelect(false);

                if (language.getLocale().equals(localeRepo)) {
                    language.setSelect(true);
                }

                languages.add(language);
            }
        }
        return languages;
    }

    /**
     * MICO UI SUPPORTED LANGUAGES、支持的语言资源
     */

    public static List<String> getSupportedLocales() {
        // Arrays.asList gives a fixed-size list backed by the split array, so callers cannot add
        // or remove codes.
        return Arrays.asList("zh,es,en,ar,pt,ru,ja,de,ko,vi,th,fr,lt,in,tr,no,hu,it,hi,fi,sv,be,uk,da,ms,nl,sq,sr,cs,el,pl,ro,is,hr,bg,lv,ca,ga,et,mk,sk,sl,mt,iw".split(","));
    }

    public static boolean isAboveJellyBeanMr2() {
        // True from API level 19 upward; level 18 itself gives false.
        return Build.VERSION.SDK_INT > 18;
    }
}
