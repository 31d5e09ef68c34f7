/*
 * Keeps at most one loading dialog per type string in a static map, so callers show and dismiss a
 * dialog by the same key. Showing a type first dismisses whatever is stored under it, then builds
 * a non-cancelable dialog, shows it and records it. Dismissing looks the key up, dismisses the
 * dialog and removes the entry. The type string also serves as the text of the dialog's label.
 */
package com.lanvalix.md.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import base.common.logger.TagLogger;

import com.lanvalix.R;

/**
 *
 * Loading管理器
 * 申请和清除
 *
 */
public class LoadingDialogManager {

    //存放type与对象的关系
    private static android.support.v4.util.ArrayMap<String, Dialog> dialogMap = new android.support.v4.util.ArrayMap<>();

    /**
     * 销毁当前显示的Loading
     */
    public static void dismissLoadingDialog(String type) {
        // An unknown type is ignored.
        Dialog dialog = dialogMap.get(type);
        if (dialog != null) {

            // A failing dismiss is logged, and the entry is still removed afterwards.
            try {
                dialog.dismiss();
            } catch (Throwable t) {
                TagLogger.logThrowable(t);
            }


            dialogMap.remove(type);
        }
    }

    /**
     * 创建一个Loading
     */
    public static void showLoadingDialog(String type, Activity activity, boolean content) {
        // Replaces any loading dialog already shown for this type, so repeated calls never stack
        // two dialogs under one key.
        dismissLoadingDialog(type);
        Dialog dialog = new Dialog(activity, R.style.ThemeDialogMico);
        View view = LayoutInflater.from(activity).inflate(R.layout.common_loading_dialog, null);
        TextView tips = (TextView) view.findViewById(R.id.loading_text);
        // The label shows the type string itself, and it is visible only when content is true.
        tips.setText(type);
        if (content) {
            tips.setVisibility(View.VISIBLE);
        } else {
            tips.setVisibility(View.GONE);
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lps = dialog.getWindow().getAttributes();
        // The window takes the full display height and 70% of its width; for example, a 1080x1920
        // display gives 756x1920.
        lps.height = (int) (display.getHeight() * 1.0);// 高度设置为屏幕的1.0
        lps.width = (int) (display.getWidth() * 0.7);// 宽度设置为屏幕的0.7

        lps.alpha = 1.0f;
        // A dimAmount of 0 leaves the screen behind the dialog undimmed.
        lps.dimAmount = 0.0f;
        dialog.getWindow().setAttributes(lps);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        // Reads the attributes again and lowers the window alpha to 0.8, which replaces the 1.0
        // set above.
        params.alpha = 0.8f;
        dialog.getWindow().setAttributes(params);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog cannot be cancelled, so only dismissLoadingDialog closes it.
        dialog.setCancelable(false);
        dialog.show();
        // Recorded only after show() returns; if show() throws, the dialog never enters the map.
        dialogMap.put(type, dialog);
    }
}
