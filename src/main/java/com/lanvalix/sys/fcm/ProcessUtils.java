/*
 * Finds the current process name by matching this pid among ActivityManager's running processes,
 * caches it in a static field, and classifies the process by its suffix after the colon. It also
 * rounds positive statistics durations up into coarse buckets for reporting.
 */
package com.lanvalix.sys.fcm;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import base.common.app.AppInfoUtils;

import java.util.List;

public class ProcessUtils {
    public static String processName;
    private final static String TAG = ProcessUtils.class.getSimpleName();

    public static String getProcessName(Context context) {
        // Only a non-null name stays cached; when the query returns null, it runs again on the
        // next call.
        if (processName == null) {
            processName = queryProcessName(context);
        }
        return processName;
    }

    public static boolean isMainProcess(Context context) {
        final String processName = getProcessName(context);
        // Android names secondary processes with a colon suffix, so a name without one, or no name
        // at all, counts as the main process.
        return TextUtils.isEmpty(processName) || !processName.contains(":");
    }
    /**
     * 判断是否为推送进程
     */
    public static boolean isPushProcess(Context context) {
        final String processName = getProcessName(context);
        if (!TextUtils.isEmpty(processName)) {
            // The name is trimmed before the suffix test, so trailing spaces do not hide ":push".
            final String pName = processName.trim();
            if (!TextUtils.isEmpty(pName) && pName.endsWith(":push")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否为 playstation 进程
     */
    public static boolean isPlaystationProcess(Context context) {
        final String processName = getProcessName(context);
        if (!TextUtils.isEmpty(processName)) {
            final String pName = processName.trim();
            if (!TextUtils.isEmpty(pName) && pName.endsWith(":playstation")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 通过进程的pid查找当前进程名
     */
    private static String queryProcessName(Context context) {

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns null when the process list is null or no entry has this pid.
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            final int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }else {
            Log.w(TAG, "processes return null");
            return null;
        }
        Log.w(TAG, "processName return null");
        return null;
    }

    /**
     * 变相的四舍五入(针对统计值)
     * @param regular 统计时间
     */
    public static long roundUpMagnitude(long regular) {
        // Negative input gives -1, zero gives 0, and 1 to 100 give 100. Above 100, base starts as
        // regular / 100, and mag grows tenfold until base is below 100. Base then lies in 1..99
        // and mag is at least 100, so base % mag equals base and the result is (base + 1) * mag.
        // Examples: 250 gives base 2 and returns 300; 12345 gives base 123, then mag 1000 and base
        // 12, and returns 13000.
        long regularConvert = -1;
        if (regular < 0) {
            regularConvert = -1;
        } else if (regular == 0) {
            regularConvert = 0;
        } else if (regular <= 100) {
            regularConvert = 100;
        } else {
            int mag = 100;
            long base = regular / 100;
            while (base >= 100) {
                base = regular / (mag *= 10);
            }
            regularConvert = ((base % mag) > 0 ? (base + 1) : base) * mag;
        }
        if (AppInfoUtils.INSTANCE.isDebug()) {
            Log.d(TAG, "regular in: " + regular + ", out: " + regularConvert);
        }
        return regularConvert;
    }
}
