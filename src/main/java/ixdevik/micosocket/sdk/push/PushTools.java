/*
 * Helpers that tell which of this app's processes are running. checkPushServer looks for the
 * package name plus ":push" and checkMainService for the bare package name. Both match by exact
 * name against ActivityManager's running-process list. getCurrentProcess reads the calling
 * process's own name from /proc instead.
 */
package ixdevik.micosocket.sdk.push;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class PushTools {

    public static boolean checkPushServer(Context c) {
        return processIsExits(c, c.getPackageName() + ":push");
    }

    public static boolean checkMainService(Context c) {
        return processIsExits(c, c.getPackageName());
    }

    public static boolean processIsExits(Context c, String pname) {
        ActivityManager activityManager = (ActivityManager) c.getSystemService(c.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        // A null or empty list means nothing can be confirmed, so the process is reported as not
        // running.
        if (procInfos == null || procInfos.size() == 0) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : procInfos) {
            if (appProcess.processName.equals(pname)) {
                return true;
            }
        }
        return false;
    }

    public static String getCurrentProcess(Context context) {
        BufferedReader reader = null;
        try {
            // Reads the process name from /proc/<pid>/cmdline, where arguments are NUL-separated
            // with no newline; trim() strips surrounding NULs because they are below U+0020. An
            // empty file makes readLine return null, which is returned as is, and any error
            // returns an empty string.
            reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid()
                    + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return "";
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

}
