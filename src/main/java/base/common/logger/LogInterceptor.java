/*
 * Lets one LogOutput, held through a weak reference, take over formatted log lines: MicoLogger's
 * logInternal calls intercept first and skips both its console echo and its file queue whenever
 * intercept returns true.
 */
package base.common.logger;

import android.util.Log;

import base.common.util.CheckUtils;

import java.lang.ref.WeakReference;

public class LogInterceptor {

    private static WeakReference<LogOutput> listener;

    public static void setListener(LogOutput logOutput) {

        // A null argument keeps any current listener; only clearListener removes it.
        if (CheckUtils.isNotNull(logOutput)) {
            listener = new WeakReference<LogOutput>(logOutput);
        }
    }

    public static void clearListener() {
        listener = null;
    }

    public static LogOutput getListener() {
        return CheckUtils.isNotNull(listener) ? listener.get() : null;
    }

    public static boolean intercept(String msg) {
        boolean result = false;
        LogOutput lis = getListener();
        if (CheckUtils.isNotNull(lis)) {
            Log.i("dLogProcess", "info print");
            lis.write(msg);
            result = true;
        }
        return result;
    }

}
