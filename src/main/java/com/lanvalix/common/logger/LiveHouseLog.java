/*
 * Debug and error logging under the fixed tag LiveLog-->LiveHouse.
 */
package com.lanvalix.common.logger;

import base.common.logger.Logger;

public class LiveHouseLog {
    public static final String LIVE_HOUSE = "LiveLog-->LiveHouse";

    public static void d(String msg) {
        Logger.d(LIVE_HOUSE,msg);
    }

    /**
     * The tag only prefixes the message, so tag "Room" with msg "open" logs "Room:open".
     */
    public static void d(String tag, String msg) {
        Logger.d(LIVE_HOUSE,tag + ":" + msg);

    }

    public static void e(String msg, Throwable e){
        Logger.e(LIVE_HOUSE ,msg, e);
    }

    public static void e(Throwable tr){
        Logger.e(LIVE_HOUSE ,LIVE_HOUSE, tr);
    }

}
