/*
 * Static helpers that route Messenger IPC debug messages and exceptions to TagLogger under the
 * Messenger tag.
 */
package base.ipc.service;

import base.common.logger.Logger;
import base.common.logger.TagLogger;

public class MessengerLog extends Logger {
    public static void log(String msg) {
        TagLogger.d("Messenger", msg);
    }

    public static void logError(Throwable e) {
        TagLogger.logException("Messenger", e);
    }
}
