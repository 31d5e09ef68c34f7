/*
 * Starts AppsFlyer tracking after giving the SDK the Android ID; each step logs and swallows any
 * Throwable.
 */
package com.lanvalix.monitor;

import android.app.Application;

import base.common.device.DeviceIds;
import base.common.logger.TagLogger;

import com.appsflyer.AppsFlyerLib;

public class AppsFlyerTracker {
    public static void initAppsFlyer(Application application, String devKey) {
        try {
            AppsFlyerLib.getInstance().setAndroidIdData(DeviceIds.getAndroidId());
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        // A separate try block, so a failure setting the ID doesn't stop tracking from starting.
        try {
            AppsFlyerLib.getInstance().startTracking(application, devKey);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }
}
