package com.lanvalix.monitor;

import android.app.Application;

import base.common.device.DeviceIds;
import base.common.logger.TagLogger;

import com.appsflyer.j;

public class AppsFlyerTracker {
    public static void initAppsFlyer(Application application, String devKey) {
        // Each call sits in its own try so that a failure in the first one still lets the second
        // run.
        try {
            j.a().a(DeviceIds.getAndroidId());
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        try {
            j.a().a(application, devKey);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }
}
