/*
 * Starts the FirebaseApp, applies Remote Config settings, and enables the Google Analytics SDK,
 * then separately ties analytics and crash reports to the signed-in user. Inside initAnalytics the
 * app is initialized before Remote Config is configured, since the configuration obtains the
 * Remote Config instance of that app.
 */
package com.lanvalix.sys.firebase;

import android.content.Context;

import base.common.device.DeviceIds;
import base.common.logger.TagLogger;
import base.sys.utils.MeDataCache;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanvalix.monitor.CrashReporter;

public class FirebaseAnalyticsSetup {
	public static void initAnalytics(Context context) {
        FirebaseApp.initializeApp(context);
        
        // Remote config
        FirebaseRemoteConfigSetup.configure();

        //google Analytics sdk
        try {
            // Any failure here is logged and swallowed, so start-up continues without the
            // Analytics SDK.
            GoogleAnalytics.getInstance(context).setDryRun(false);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }
	
	public static void trackUser(Context context) {
		FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
		firebaseAnalytics.setAnalyticsCollectionEnabled(true);
		
		long uid = MeDataCache.getUserId();
		// A uid of 0 is treated as no user, so neither Firebase nor CrashReporter receives an id.
		if (uid != 0) {
			firebaseAnalytics.setUserId(String.valueOf(uid));
			CrashReporter.setUserId(String.valueOf(uid));
		}
		
		// Guarded on its own so a failure reading the device id does not affect the user id
		// already set.
		try {
			//THE ANDROID_ID PER USER
			firebaseAnalytics.setUserProperty("ANDROID_ID", DeviceIds.getAndroidId());
		}catch (Throwable throwable) {
			TagLogger.logThrowable(throwable);
		}
	}
}
