/*
 * Stand-in for the Bugly crash reporter (com.tencent.bugly.crashreport.CrashReport). No report is
 * uploaded anywhere. initCrashReport installs a handler for uncaught exceptions that calls the
 * strategy's CrashHandleCallback and then hands the crash on to the handler that was there before.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

public class CrashReport {

    private static final String TAG = "CrashReport";

    /** Crash type of a Java crash, as passed to CrashHandleCallback.onCrashHandleStart. */
    public static final int CRASHTYPE_JAVA_CRASH = 0;

    private static volatile String userId = "";
    private static volatile boolean installed;

    public static void initCrashReport(Context context, String appId, boolean isDebug, final UserStrategy strategy) {
        synchronized (CrashReport.class) {
            if (installed) {
                return;
            }
            installed = true;
        }
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                try {
                    CrashHandleCallback callback = strategy != null ? strategy.crashHandleCallback : null;
                    if (callback != null) {
                        StringWriter stack = new StringWriter();
                        error.printStackTrace(new PrintWriter(stack));
                        callback.onCrashHandleStart(CRASHTYPE_JAVA_CRASH, error.getClass().getName(),
                                String.valueOf(error.getMessage()), stack.toString());
                    }
                    Log.e(TAG, "crash of user " + userId + " on " + thread.getName(), error);
                } catch (Throwable ignored) {
                    // The crash itself goes on to the previous handler below.
                }
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            }
        });
    }

    public static void setUserId(String id) {
        userId = id == null ? "" : id;
    }

    public static String getUserId() {
        return userId;
    }

    public static class UserStrategy {
        private CrashHandleCallback crashHandleCallback;
        private boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public void setCrashHandleCallback(CrashHandleCallback callback) {
            crashHandleCallback = callback;
        }

        public void setUploadProcess(boolean upload) {
            uploadProcess = upload;
        }
    }

    public static class CrashHandleCallback {
        /**
         * Called as a crash is handled; the returned map is extra data for the report (none here).
         */
        public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage,
                                                      String errorStack) {
            return null;
        }
    }
}
