/*
 * Static helpers that report JVM heap usage as text, the default time zone's raw UTC offset in
 * seconds, and a process name read from the Linux proc filesystem. They share no state.
 */
package base.common.device;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;

public class SystemInfo {

    /**
     * 获取内存信息<br/>
     * m:兆字节
     */
    public static String getMemoryInfo() {
        Runtime runtime = Runtime.getRuntime();
        runtime.totalMemory();
        // Example: total 64 MB, free 16 MB and max 256 MB give "64M (25.00% free, 256M max)".
        // Megabyte figures are truncated by integer division.
        return String.format(Locale.ENGLISH, "%dM (%.2f%% free, %dM max)",
                bytesToMb(runtime.totalMemory()), ((float) runtime.freeMemory() / runtime.totalMemory()) * 100,
                bytesToMb(runtime.maxMemory()));
    }

    private static long bytesToMb(long bytes) {
        return bytes / (1024 * 1024);
    }

    public static int getTimeZoneOffset() {
        TimeZone local = TimeZone.getDefault();
        // The raw offset ignores daylight saving; dividing by 1000 turns milliseconds into
        // seconds, e.g. UTC+8 gives 28800.
        int rawOffset = local.getRawOffset() / 1000;
        return rawOffset;
    }

    /**
     * Returns the name of the process with the given pid.
     */
    public static String getProcessName(int pid) {
        BufferedReader cmdlineReader = null;
        try {
            // Only the first line of cmdline is read. trim strips every character up to space,
            // which includes NUL padding. Any error gives null, and the reader is closed in
            // finally.
            cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = cmdlineReader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        } finally {
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

    }
}
