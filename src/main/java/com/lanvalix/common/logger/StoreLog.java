/*
 * Debug messages go through TagLogger and errors through the inherited Logger.e, both under the
 * StoreLog tag.
 */
package com.lanvalix.common.logger;

import base.common.logger.Logger;
import base.common.logger.TagLogger;

public class StoreLog extends Logger {
    private static final String STORE_LOG = "StoreLog";

    public static void d(String msg) {
        TagLogger.d(STORE_LOG,msg);
    }

    public static void e(String msg,Throwable tr) {
        e(STORE_LOG,msg,tr);
    }
}
