/*
 * Static facade that can mirror messages to logcat and passes them on to MicoLogger for the file
 * log. The methods i, d and e drop text that CheckUtils.isBlank rejects before doing anything,
 * while w passes on whatever it gets. Around each forward it raises MicoLogger's shared method
 * offset by 2 and lowers it again, so the caller frame recorded in the header lies two frames
 * further out, past these wrapper calls.
 */
package base.common.logger;

import android.util.Log;

import base.common.util.CheckUtils;

/**
 * 日志输出工具类，根据客户端需要动态输出日志信息
 * 
 * 
 */
public class Logger {

    /**
     * Logcat mirroring stays off until setConsole(true); it is separate from MicoLogger's own
     * echoToConsole setting.
     */
    private static boolean isConsole = false;

    public static void i(String tag, String info) {
        if (!CheckUtils.isBlank(info)) {
            if (isConsole()) {
                Log.i(tag, info);
            }
            MicoLogger.pushMethodOffset(2);
            // The text is passed with no format arguments, so MicoLogger keeps it as written even
            // if it contains a percent sign.
            MicoLogger.i(tag, info);
            MicoLogger.popMethodOffset(2);
        }
    }

    public static void d(String tag, String debug) {
        if (!CheckUtils.isBlank(debug)) {
            if (isConsole()) {
                Log.d(tag, debug);
            }
            MicoLogger.pushMethodOffset(2);
            MicoLogger.d(tag, debug);
            MicoLogger.popMethodOffset(2);
        }
    }

    public static void e(String tags, String error, Throwable e) {
        if (!CheckUtils.isBlank(error)) {
            if (isConsole()) {
                if (!CheckUtils.isNull(e)) {
                    Log.e(tags, error, e);
                } else {
                    Log.e(tags, error);
                }

            }
            MicoLogger.pushMethodOffset(2);
            // The throwable reaches MicoLogger either way, where it is appended to the message as
            // a stack trace.
            MicoLogger.e(tags, error, e);
            MicoLogger.popMethodOffset(2);
        }
    }

    /**
     * Unlike i, d and e, there is no blank check here.
     */
    public static void w(String tag, String warn) {
        if (isConsole()) {
            Log.w(tag, warn);
        }
        MicoLogger.pushMethodOffset(2);
        MicoLogger.w(tag, warn);
        MicoLogger.popMethodOffset(2);
    }

    /**
     * @param b
     *            the b to set
     */
    public static void setConsole(boolean b) {
        isConsole = b;
    }

    /**
     * @return if console
     */
    public static boolean isConsole() {
        return isConsole;
    }

}
