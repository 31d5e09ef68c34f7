/*
 * Sends debug and error messages through TagLogger under the googlePay tag, and passes the
 * throwable along for errors.
 */
package com.lanvalix.common.logger;

import base.common.logger.Logger;
import base.common.logger.TagLogger;

public class PayLog extends Logger {
    private static final String GOOGLE_PAY = "googlePay";

    public static void d(String msg) {
        TagLogger.d(GOOGLE_PAY, msg);
    }

    public static void e(String msg, Throwable ex) {
        TagLogger.e(GOOGLE_PAY, msg, ex);
    }
}
