/*
 * Info, debug and error logging under the tag held in TAG.
 */
package com.lanvalix.common.logger;

import base.common.logger.Logger;

public class SocketLog {
    private static String TAG = "msg";

    public static void i(String msg) {
        Logger.i(TAG,msg);
    }

    public static void e(String msg, Throwable e){
        Logger.e(TAG ,msg,e);
    }

    public static void e(String msg) {
        Logger.e(TAG,msg,null);
    }

    /**
     * Only the throwable's message is logged, and null is passed as the throwable, so Logger gets
     * no stack trace; a null tr throws NullPointerException.
     */
    public static void e(Throwable tr) {
        Logger.e(TAG,tr.getMessage(),null);
    }

    public static void d(String msg) {
        Logger.d(TAG,msg);
    }
}
