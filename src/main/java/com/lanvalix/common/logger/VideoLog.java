/*
 * Debug and error logging under VIDEOMICO, reachable only through the player and proxy wrappers,
 * which add a component label.
 */
package com.lanvalix.common.logger;

import base.common.logger.Logger;

public class VideoLog {
    private static final String VIDEOMICO = "VIDEOMICO";

    private static void d(String msg) {
        Logger.d(VIDEOMICO, msg);
    }

    private static void e(String msg, Throwable tr) {
        Logger.e(VIDEOMICO, msg, tr);
    }

    /**
     * For example, playerD("start") logs "[Player]-start".
     */
    public static void playerD(String msg) {
        d("[Player]-" + msg);
    }

    public static void playerE(String msg, Throwable tr) {
        e("[Player]-" + msg, tr);
    }

    public static void proxyD(String msg) {
        d("[Proxy]-" + msg);
    }
}
