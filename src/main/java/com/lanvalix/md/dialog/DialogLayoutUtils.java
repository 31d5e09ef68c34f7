/*
 * Adjusts an already built support AlertDialog for right-to-left locales by looking up the
 * framework message view and positive button by resource name and setting their direction. Both
 * methods do nothing unless the dialog is non-null and ToolbarHelper reports RTL. They skip API
 * levels below 17, where the direction setters do not exist, and log any failure instead of
 * throwing.
 */
package com.lanvalix.md.dialog;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.ButtonBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.md.base.ui.ToolbarHelper;

/**
 * <pre>
 * 对话框布局RTL处理
 */
public class DialogLayoutUtils {

    /**
     * <pre>
     * 设置消息文本方向
     */
    public static void setMessageTextDirection(AlertDialog dialog) {
        if (!CheckUtils.isNull(dialog) && ToolbarHelper.isRtl(dialog.getContext())) {
            try {
                // getIdentifier returns 0 when no such resource exists, which the next check uses
                // to skip the change.
                int messageId = dialog.getContext().getResources()
                        .getIdentifier("android:id/message", null, null);

                if (messageId != 0) {
                    TextView messageTextView = ((TextView) dialog.findViewById(messageId));
                    if (Build.VERSION.SDK_INT >= 17) {
                        messageTextView.setTextDirection(View.TEXT_DIRECTION_RTL);
                    }
                }
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
    }

    /**
     * <pre>
     * 设置按钮布局方向
     */
    public static void setButtonLayoutRtl(AlertDialog dialog) {
        if (!CheckUtils.isNull(dialog) && ToolbarHelper.isRtl(dialog.getContext())) {
            try {
                int button1Id = dialog.getContext().getResources().getIdentifier("android:id/button1", null, null);

                if (button1Id != 0) {
                    // The positive button is located only so that its parent, the button bar, can
                    // be reached.
                    Button button1 = ((Button) dialog.findViewById(button1Id));
                    if (CheckUtils.allNotNull(button1)) {
                        // If the parent is not a ButtonBarLayout the cast throws, and the catch
                        // below logs it.
                        ButtonBarLayout buttonLayout = ((ButtonBarLayout) button1.getParent());
                        if (CheckUtils.allNotNull(buttonLayout) && Build.VERSION.SDK_INT >= 17) {
                            buttonLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                            // Requests a new layout so the bar lays out its buttons again in the
                            // new direction.
                            buttonLayout.requestLayout();
                        }
                    }
                }

            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
    }
}
