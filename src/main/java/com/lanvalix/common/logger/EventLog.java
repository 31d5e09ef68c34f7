/*
 * Logs debug messages and throwables under the MICOEVENT tag through the inherited static Logger
 * methods.
 */
package com.lanvalix.common.logger;

import base.common.logger.Logger;

public class EventLog extends Logger {
    private static final String MICOEVENT = "MICOEVENT";

    public static void eventD(String msg) {
        d(MICOEVENT, msg);
    }

    public static void eventE(Throwable tr) {
        e(MICOEVENT, "eventE", tr);
    }
}
