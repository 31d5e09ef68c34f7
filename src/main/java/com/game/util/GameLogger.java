/*
 * Static logging helpers that pass game messages to the inherited TagLogger methods under the
 * fixed tag "GameLog". The detail and message variants use String.format to join the tag and the
 * extra text as "GameLog, <text>", and pass that as the tag.
 */
package com.game.util;

import base.common.logger.TagLogger;

public class GameLogger extends TagLogger {
    private static final String TAG = "GameLog";

    public static void debug(String content) {
        d(TAG, content);
    }

    /**
     * Info level, under the same tag.
     */
    public static void i(String content) {
        // This resolves to the inherited two-argument overload, not to this method, so it does not
        // recurse.
        i(TAG, content);
    }

    public static void debugWithDetail(String detail, String content) {
        d(String.format("%s, %s", TAG, detail), content);
    }

    public static void logMessage(String content) {
        // Unlike the other helpers, the content itself is folded into the formatted string, which
        // logError receives as its only argument.
        logError(String.format("%s, %s", TAG, content));
    }

    public static void error(Throwable throwable) {
        logException(TAG, throwable);
    }

    public static void errorWithMessage(String message, Throwable throwable) {
        logException(String.format("%s, %s", TAG, message), throwable);
    }

}
