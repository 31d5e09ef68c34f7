/*
 * Debug logging under the SSOEVENT tag through the inherited Logger.d.
 */
package com.lanvalix.common.logger;

import base.common.logger.Logger;

public class SsoLog extends Logger {
    private static final String SSOEVENT = "SSOEVENT";

    public static void eventD(String msg) {
        d(SSOEVENT, msg);
    }
}
