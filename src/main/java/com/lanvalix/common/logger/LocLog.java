/*
 * Debug logging under the LOCATE tag, sent through TagLogger and not through the inherited Logger.
 */
package com.lanvalix.common.logger;

import base.common.logger.Logger;
import base.common.logger.TagLogger;

public class LocLog extends Logger {
    private static final String LOCATE = "LOCATE";

    public static void d(String msg) {
        TagLogger.d(LOCATE, msg);
    }
}
