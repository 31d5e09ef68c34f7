/*
 * Sends analytics events through the inherited onUMengEventBasic. Each event starts from the base
 * parameter map returned by getBasicInfo. trackEventWithResult adds a "result" entry only when the
 * result is not blank. Both public methods funnel through trackEventWithMap, which passes the app
 * context, the event id, the map and a fixed final argument of 1.
 */
package com.lanvalix.tools;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;

import com.lanvalix.monitor.UmengReporter;

import java.util.HashMap;

public class UMengEvents extends UmengReporter {

    public static void trackEvent(String id) {
        HashMap<String, String> definedParams = getBasicInfo();
        trackEventWithMap(id, definedParams);
    }

    public static void trackEventWithResult(String id, String result) {
        HashMap<String, String> definedParams = getBasicInfo();
        if (!CheckUtils.isBlank(result)) {
            // Blank results are left out, so the map then holds only the basic info.
            definedParams.put("result", result);
        }
        trackEventWithMap(id, definedParams);
    }

    protected static void trackEventWithMap(String id, HashMap<String, String> definedParams) {
        onUMengEventBasic(AppInfoUtils.INSTANCE.getAppContext(), id, definedParams, 1);
    }
}
