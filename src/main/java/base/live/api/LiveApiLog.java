/*
 * Writes API-layer messages to the debug log under the fixed tag LiveApiLog.
 */
package base.live.api;

import base.common.logger.Logger;
import base.common.logger.TagLogger;

/**
 * @ClassName: LiveApiLog
 * @Package: base.live.api
 */
public class LiveApiLog extends Logger {

    public static void log(String msg) {
        TagLogger.d("LiveApiLog", msg);
    }
}
