package widget.ui.view.utils;

import android.widget.TextView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

/**
 * @discription TextView 设置辅助类: null-safe text, hint and colour setters
 */
public class TextViewUtils {

    /**
     * 设置文字
     *
     * @param textView TextView, may be null
     * @param text     CharSequence; null shows no text
     */
    public static void setText(TextView textView, CharSequence text) {
        if (CheckUtils.allNotNull(textView)) {
            textView.setText(text);
        }
    }

    /**
     * 设置文字 from a string resource
     *
     * @param textView TextView, may be null
     * @param resId    string resource id
     */
    public static void setText(TextView textView, int resId) {
        if (CheckUtils.allNotNull(textView)) {
            try {
                textView.setText(resId);
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
    }

    /**
     * 设置文字; the view's selected state follows the VIP flag (a selected name shows the VIP style)
     *
     * @param textView TextView, may be null
     * @param text     CharSequence
     * @param isVip    boolean
     */
    public static void setText(TextView textView, CharSequence text, boolean isVip) {
        if (CheckUtils.allNotNull(textView)) {
            textView.setText(text);
            textView.setSelected(isVip);
        }
    }

    /**
     * 设置文字, and show the view only when the text is not blank
     *
     * @param textView TextView, may be null
     * @param text     String
     */
    public static void setTextAndVisible(TextView textView, String text) {
        if (CheckUtils.allNotNull(textView)) {
            boolean hasText = !CheckUtils.isBlank(text);
            textView.setText(hasText ? text : "");
            ViewVisibleUtils.setVisibleGone(textView, hasText);
        }
    }

    /**
     * 设置文字颜色
     *
     * @param textView TextView, may be null
     * @param color    color int
     */
    public static void setTextColor(TextView textView, int color) {
        if (CheckUtils.allNotNull(textView)) {
            textView.setTextColor(color);
        }
    }

    /**
     * 设置提示文字
     *
     * @param textView TextView, may be null
     * @param hint     CharSequence
     */
    public static void setHint(TextView textView, CharSequence hint) {
        if (CheckUtils.allNotNull(textView)) {
            textView.setHint(hint);
        }
    }

    /**
     * 设置提示文字颜色
     *
     * @param textView TextView, may be null
     * @param color    color int
     */
    public static void setHintTextColor(TextView textView, int color) {
        if (CheckUtils.allNotNull(textView)) {
            textView.setHintTextColor(color);
        }
    }
}
