/*
 * Static helpers that send download debug and error messages to TagLogger under the DownloadLog
 * tag.
 */
package base.sys.download;

import base.common.logger.Logger;
import base.common.logger.TagLogger;

public class DownloadLog extends Logger {

    private static final String TAG = "DownloadLog";

    public static void log(String msg) {
        TagLogger.d(TAG, msg);
    }

    public static void logError(String msg, Throwable t) {
        TagLogger.e(TAG, msg, t);
    }
}
