/*
 * Decides whether this app owns the current front task by asking ActivityManager for one running
 * task and matching its base or top activity package against the context's package. Any error is
 * logged and counts as not in the foreground.
 */
package com.lanvalix.foreground;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import base.common.logger.TagLogger;

import java.util.List;

public class ForegroundChecker {
    /*
     * 判断app 是否在前台运行
     * */
    public static boolean isAppInForeground(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(1);

            if (!taskInfo.isEmpty()) {
                ComponentName topComponent = taskInfo.get(0).baseActivity;
                ComponentName topActivity = taskInfo.get(0).topActivity;

                // Either match is enough: a task started by this app with another app's activity
                // on top still returns true, and so does another app's task showing one of this
                // app's activities.
                if (topComponent.getPackageName().equals(context.getPackageName())
                        || topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Throwable throwable) {
            TagLogger.logThrowable(throwable);
        }

        // Reached when the task list is empty or a call threw.
        return false;
    }

}
