/*
 * Debug and error logging under the shortVideo tag.
 */
package com.lanvalix.common.logger;

import base.common.logger.Logger;

public class ShortVideoLog {
    public static final String SHORTVIDEO = "shortVideo";

    public static void d(String msg) {
        Logger.d(SHORTVIDEO, msg);
    }

    /**
     * The tag becomes a message prefix, so tag "Edit" with msg "save" logs "Edit:save".
     */
    public static void d(String tag, String msg) {
        Logger.d(SHORTVIDEO, tag + ":" + msg);

    }

    public static void e(String msg, Throwable e){
        Logger.e(SHORTVIDEO ,msg, e);
    }

    public static void e(Throwable tr){
        Logger.e(SHORTVIDEO ,SHORTVIDEO, tr);
    }

}
