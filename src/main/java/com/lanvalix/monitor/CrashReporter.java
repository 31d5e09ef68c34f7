/*
 * Sets up Bugly crash reporting with a strategy that also forwards each crash's error type to
 * Umeng and limits uploads by process. The current process name is read from /proc/<pid>/cmdline
 * and compared with the package name. A read failure yields null, which counts as the main
 * process.
 */
package com.lanvalix.monitor;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

public class CrashReporter {

    public static void initCrashReport(final Application application, String appId) {
        final Context context = application.getApplicationContext();
        final String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Runs when Bugly begins handling a crash. It sends Umeng a Throwable built only from
        // errorType, then returns the superclass's result unchanged. A failure while sending is
        // logged so crash handling continues.
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                try {
                    MobclickAgent.reportError(context, new Throwable(errorType));
                } catch (Throwable e) {
                    base.common.logger.TagLogger.logError(e.toString());
                }
                return super.onCrashHandleStart(crashType, errorType, errorMessage, errorStack);
            }
        });

        // Only the main process and the ":playstation" process upload crash reports
        boolean upload = false;
        // Null means the name couldn't be read, and it is treated as the main process so reports
        // aren't dropped. For example, package com.x with process com.x:push gets upload false.
        if (processName == null || processName.equals(packageName)) {
            upload = true;
        } else if (processName.equals(packageName + ":playstation")) {
            upload = true;
        }
        strategy.setUploadProcess(upload);

        CrashReport.initCrashReport(context, appId, true, strategy);
    }

    public static void setUserId(String userId) {
        CrashReport.setUserId(userId);
    }

    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            // cmdline is NUL-padded. trim removes every character up to U+0020, NUL included, so
            // the name can match the package name exactly.
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
