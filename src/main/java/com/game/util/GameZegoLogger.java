/*
 * The same pattern as GameLogger under the tag "GameLog_Zego". It offers debug output, debug
 * output with detail joined to the tag, and exception logging with a message prefixed by the tag.
 */
package com.game.util;

import base.common.logger.TagLogger;

public class GameZegoLogger extends TagLogger {

    private static final String TAG = "GameLog_Zego";

    public static void debug(String content) {
        d(TAG, content);
    }

    public static void debugWithDetail(String detail, String content) {
        d(String.format("%s, %s", TAG, detail), content);
    }

    public static void errorWithMessage(String message, Throwable throwable) {
        logException(String.format("%s, %s", TAG, message), throwable);
    }

}
