/*
 * Sends web-payment debug lines and errors to the shared logger under one fixed tag.
 */
package com.lanvalix.webpay.log;

import base.common.logger.Logger;

public class WebPayLogger extends Logger {

    public static void log(String message) {
        d("NewPayment", message);
    }

    public static void logError(Throwable tr) {
        e("NewPayment", "NewPayment", tr);
    }
}
