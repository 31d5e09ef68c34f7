/*
 * Writes notification messages to TagLogger under the fixed NotifyLog tag.
 */
package base.sys.notify;

import base.common.logger.Logger;
import base.common.logger.TagLogger;

public class NotifyLog extends Logger {
	public static void log(String msg) {
		TagLogger.d("NotifyLog",msg);
	}
}
