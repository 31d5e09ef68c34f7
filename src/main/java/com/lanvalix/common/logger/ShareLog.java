/*
 * Debug and error logging under the ShareLog tag through the inherited Logger statics; errors use
 * the tag as their message.
 */
package com.lanvalix.common.logger;

import base.common.logger.Logger;

public class ShareLog extends Logger {
    private static final String SHARE = "ShareLog";

    public static void d(String msg) {
        d(SHARE, msg);
    }

    public static void e(Throwable tr) {
        e(SHARE, SHARE, tr);
    }
}
