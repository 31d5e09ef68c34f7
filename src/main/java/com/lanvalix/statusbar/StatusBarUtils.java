package com.lanvalix.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

/**
 * Colour of the status bar and of its icons. Below Android 5.0 the status bar keeps the system
 * look; dark icons need Android 6.0.
 */
public class StatusBarUtils {

    /**
     * Paints the status bar in color, with dark icons on a light colour and light icons on a dark
     * one.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (CheckUtils.isNull(activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        try {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            setStatusBarMode(window, isLightColor(color));
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Makes the status bar transparent and lets the screen's content run under it, e.g. a header
     * image.
     */
    public static void setStatusBar(Activity activity) {
        if (CheckUtils.isNull(activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        try {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * darkIcons true: dark status bar icons for a light background; false: light icons.
     */
    public static void setStatusBarMode(Window window, boolean darkIcons) {
        if (CheckUtils.isNull(window) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    private static boolean isLightColor(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }
}
