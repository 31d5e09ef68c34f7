/*
 * Sends the REG_TIPS event with the basic info map plus a result entry, and logs any failure
 * instead of rethrowing it.
 */
package com.lanvalix.sys.log.event;

import base.common.logger.TagLogger;

import com.lanvalix.tools.UMengEvents;

import java.util.HashMap;

public class RegisterEvents extends UMengEvents {
    /**
     * 注册提示
     */
    public static void trackRegisterResult(String result) {
        try {
            HashMap<String, String> map = getBasicInfo();
            map.put("result", result);
            trackEventWithMap("REG_TIPS", map);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }
}
