/*
 * Runs deferred startup work. In the main process only, it posts a task to the main looper one
 * second after the call. The task records the device CPU ABIs to the log and to the exception
 * reporter, at most once per rate-limit window. Other processes only log that they skipped it.
 */
package com.lanvalix.sys.log;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import base.sys.analytics.ExceptionReporter;

import com.lanvalix.model.pref.user.ReqLimitPref;
import com.lanvalix.sys.fcm.ProcessUtils;

public class AppStartTasks {
    public static void schedulePostCreateTask(Context context) {
        // Used only in the skip message below.
        String processName = ProcessUtils.getProcessName(context);
        Handler handler = new Handler(Looper.getMainLooper());
        if(ProcessUtils.isMainProcess(context)) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshAppCheck();
                }
            }, 1000);
        } else {
            Log.w("App", "schedulePostCreateTask skipped in process: " + processName);
        }
    }

    private static void refreshAppCheck() {
        // 10800000L is three hours counted in milliseconds; saving the refresh time right after
        // the check starts the next window.
        if (ReqLimitPref.canInvoke("REFRESH_APP_CHECK", 10800000L)) {
            ReqLimitPref.saveRefreshTime("REFRESH_APP_CHECK");
            String abi1 = Build.CPU_ABI;
            String abi2 = Build.CPU_ABI2;
            Log.i("App", "CPU_ABI: " + abi1 + ", CPU_ABI2: " + abi2);
            ExceptionReporter.reportTechSpec(abi1, abi2);
        }
    }
}
