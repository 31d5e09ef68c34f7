/*
 * Writes deep-link trace messages at debug level under the AppLinkLog tag.
 */
package com.lanvalix.sys.outpage;

import base.common.logger.Logger;
import base.common.logger.TagLogger;

public class AppLinkLogger extends Logger {
    public static void logAppLink(String message) {
        TagLogger.d("AppLinkLog", message);
    }
}
