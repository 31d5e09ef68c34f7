/*
 * Sets an EditText's cursor drawable by writing the resource id into TextView's private
 * mCursorDrawableRes field through reflection; a null view is skipped and any reflection failure
 * is silently ignored.
 */
package widget.ui.view.utils;

import android.widget.EditText;
import android.widget.TextView;

import base.common.util.CheckUtils;

import java.lang.reflect.Field;

public class EdittextUtils {

    public static void setEdittextCursorDrawable(EditText view, int resId) {
        if (!CheckUtils.isNull(view)) {
            try {
                Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                f.set(view, resId);
            } catch (Exception ignored) {
            }
        }
    }
}
