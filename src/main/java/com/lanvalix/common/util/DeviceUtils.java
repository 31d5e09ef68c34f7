package com.lanvalix.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import base.common.app.AppInfoUtils;
import base.common.device.SystemInfo;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.util.List;

/**
 * Screen sizes and unit conversions of this device, and the state of its screen and processes.
 */
public class DeviceUtils {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * dp to whole pixels, rounded.
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * dp to pixels with the application's display metrics.
     */
    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, AppInfoUtils.getAppContext().getResources().getDisplayMetrics());
    }

    /**
     * sp to pixels, following the user's font size.
     */
    public static float sp2px(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidthPixels(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeightPixels(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        if (context instanceof Activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            return metrics;
        }
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Height of the status bar in pixels; 0 when the system does not say.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Height of the part of the window not covered by system bars or the soft keyboard.
     */
    public static int getVisibleFrameHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.height();
    }

    /**
     * True while the screen is off or the lock screen shows.
     */
    public static boolean isScreenLock(Context context) {
        try {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (CheckUtils.isNotNull(keyguardManager) && keyguardManager.inKeyguardRestrictedInputMode()) {
                return true;
            }
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (CheckUtils.isNotNull(powerManager)) {
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH ? !powerManager.isInteractive() : !powerManager.isScreenOn();
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return false;
    }

    /**
     * Whether this code runs in the process named processName (the main process is named after
     * the application id, others "id:name").
     */
    public static boolean isSpecifyProcess(Context context, String processName) {
        if (CheckUtils.isNull(context) || CheckUtils.isBlank(processName)) {
            return false;
        }
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (CheckUtils.isNotNull(processes)) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return processName.equals(info.processName);
                    }
                }
            }
            return processName.equals(SystemInfo.getProcessName(pid));
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return false;
    }
}
