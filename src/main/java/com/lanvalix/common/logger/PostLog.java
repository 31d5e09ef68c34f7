/*
 * Debug messages go to TagLogger under the feedpost tag.
 */
package com.lanvalix.common.logger;

import base.common.logger.TagLogger;

public class PostLog {
    private static final String FEED_POST = "feedpost";

    public static void d(String msg) {
        TagLogger.d(FEED_POST, msg);
    }
}
