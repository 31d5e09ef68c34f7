package base.common.pinyin;

import android.icu.text.Transliterator;
import android.os.Build;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

/**
 * Writes Chinese characters in pinyin without tone marks ("北京" gives "bei jing"), so names can be
 * searched by their Latin spelling. Uses the platform's ICU transliterator (Android 10 and up);
 * on older systems, or if it fails, the text comes back as it is. Latin text is left unchanged.
 */
public class PinyinConverter {

    private Transliterator transliterator;
    private boolean unavailable = false;

    public String toPinyin(String text) {
        if (CheckUtils.isBlank(text)) {
            return "";
        }
        Transliterator converter = getTransliterator();
        if (CheckUtils.isNull(converter)) {
            return text;
        }
        try {
            return converter.transliterate(text);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
            return text;
        }
    }

    private synchronized Transliterator getTransliterator() {
        if (CheckUtils.isNull(transliterator) && !unavailable) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                unavailable = true;
                return null;
            }
            try {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            } catch (Throwable e) {
                unavailable = true;
                TagLogger.logThrowable(e);
            }
        }
        return transliterator;
    }
}
