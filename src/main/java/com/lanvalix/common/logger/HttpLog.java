/*
 * Debug and error logging under the HTTPMICO tag; errors use the tag as their message.
 */
package com.lanvalix.common.logger;

import base.common.logger.Logger;

public class HttpLog {
    private static final String HTTPMICO = "HTTPMICO";

    public static void httpD(String msg) {
        Logger.d(HTTPMICO, msg);
    }

    public static void httpE(Throwable tr) {
        Logger.e(HTTPMICO, HTTPMICO, tr);
    }
}
