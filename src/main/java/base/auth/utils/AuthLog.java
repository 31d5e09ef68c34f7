/*
 * Thin wrappers that send debug and error messages to Logger under the fixed tag "AuthLog".
 */
package base.auth.utils;

import base.common.logger.Logger;

public class AuthLog extends Logger {
    public static void logDebug(String msg) {
        Logger.d("AuthLog", msg);
    }

    public static void logError(String msg, Throwable e) {
        Logger.e("AuthLog", msg, e);
    }
}
