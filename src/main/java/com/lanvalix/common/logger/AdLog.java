/*
 * Static helpers that send debug and error logs to Logger under the fixed MicoAd tag.
 */
package com.lanvalix.common.logger;

import base.common.logger.Logger;

public class AdLog {
    public static final String AD = "MicoAd";

    public static void d(String msg) {
        Logger.d(AD, msg);
    }

    /**
     * The tag becomes a message prefix, so tag "Banner" with msg "loaded" logs "Banner:loaded".
     */
    public static void d(String tag, String msg) {
        Logger.d(AD, tag + ":" + msg);
    }

    public static void e(String msg, Throwable e) {
        Logger.e(AD, msg, e);
    }

    public static void e(Throwable tr) {
        Logger.e(AD, AD, tr);
    }
}
