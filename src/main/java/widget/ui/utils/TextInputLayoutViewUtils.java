/*
 * Static helpers for showing, clearing and setting the hint of a TextInputLayout; each one does
 * nothing when CheckUtils.isNull reports the layout as null.
 */
package widget.ui.utils;

import android.support.design.widget.TextInputLayout;

import base.common.util.CheckUtils;

/**
 * TextInputLayout 辅助类
 */

public class TextInputLayoutViewUtils {

    // 用来配合{@link android.widget.EditText EditText} 输入验证.
    public static void setTextInputError(TextInputLayout textInputLayout , String text , String errot){
        if(!CheckUtils.isNull(textInputLayout)) {
            // The error is shown when the checked text is blank, so a missing value gets the
            // message. Otherwise the error is cleared by setting an empty string.
            if (CheckUtils.isBlank(text)) {
                textInputLayout.setErrorEnabled(true);
                textInputLayout.setError(errot);
            }else {
                textInputLayout.setError("");
            }
        }
    }

    // 用来配合{@link android.widget.EditText EditText} 输入验证.
    public static void setTextInputError(TextInputLayout textInputLayout , String error){
        if(!CheckUtils.isNull(textInputLayout)) {
            // A blank error leaves any current error in place, so this overload never clears;
            // resetTextInputError does that.
            if (!CheckUtils.isBlank(error)) {
                textInputLayout.setErrorEnabled(true);
                textInputLayout.setError(error);
            }
        }
    }

    // 去掉提示错误信息，要在 {@link android.widget.EditText EditText} 的数据改变的回调函数中调用。
    public static void resetTextInputError(TextInputLayout textInputLayout){
        if(!CheckUtils.isNull(textInputLayout)){
            textInputLayout.setError("");
        }
    }

    public static void setHint(TextInputLayout textInputLayout , String hint){
        if(!CheckUtils.isNull(textInputLayout)) {
            // Both branches pass the hint through unchanged, so a blank hint is applied the same
            // way as a non-blank one.
            if (!CheckUtils.isBlank(hint)) {
                textInputLayout.setHint(hint);
            }else {
                textInputLayout.setHint(hint);
            }
        }
    }
}
