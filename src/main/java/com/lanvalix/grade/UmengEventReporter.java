/*
 * Sends a named analytics event together with the basic info map taken from the parent tracker.
 * Blank event IDs are dropped, and a failure while sending is logged instead of thrown.
 */
package com.lanvalix.grade;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.StringUtils;
import base.sys.analytics.ProfileTracker;

import java.util.HashMap;

public class UmengEventReporter extends ProfileTracker {

    public static void reportEvent(String eventId) {
        if (!StringUtils.isBlank(eventId)) {
            reportEventWithBasicInfo(eventId, getBasicInfo());
        }
    }

    private static void reportEventWithBasicInfo(String eventId, HashMap<String, String> basicInfo) {
        try {
            onUMengEventBasic(AppInfoUtils.getAppContext(), eventId, basicInfo,1);
        } catch (Throwable tr) {
            TagLogger.logThrowable(tr);
        }
    }
}
