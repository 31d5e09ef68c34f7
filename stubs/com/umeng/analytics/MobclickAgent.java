/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent), under the member names the
 * code calls: a(boolean) = openActivityDurationTrack, b(activity) = onResume, a(activity) = onPause,
 * a(page) = onPageStart, b(page) = onPageEnd, a(context, id, map, value) = onEventValue,
 * a(context, throwable) = reportError, b(boolean) = setDebugMode. Nothing is sent anywhere: the calls
 * are written to the Android log (tag "MobclickAgent") while debug mode is on.
 */
package com.umeng.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private static volatile boolean debugMode;
    private static volatile boolean activityDurationTrack = true;

    /** openActivityDurationTrack: false when pages are tracked by name instead of by activity. */
    public static void a(boolean enabled) {
        activityDurationTrack = enabled;
    }

    /** onResume of an activity. */
    public static void b(Activity activity) {
        log("onResume " + activity.getClass().getSimpleName() + " durationTrack:" + activityDurationTrack);
    }

    /** onPause of an activity. */
    public static void a(Activity activity) {
        log("onPause " + activity.getClass().getSimpleName() + " durationTrack:" + activityDurationTrack);
    }

    /** onPageStart. */
    public static void a(String pageName) {
        log("onPageStart " + pageName);
    }

    /** onPageEnd. */
    public static void b(String pageName) {
        log("onPageEnd " + pageName);
    }

    /** onEventValue: an event with attributes and a counted value. */
    public static void a(Context context, String eventId, Map<String, String> attributes, int value) {
        log("onEvent " + eventId + " " + attributes + " value:" + value);
    }

    /** reportError. */
    public static void a(Context context, Throwable error) {
        log("reportError " + error);
    }

    /** setDebugMode. */
    public static void b(boolean debug) {
        debugMode = debug;
    }

    private static void log(String message) {
        if (debugMode) {
            Log.d(TAG, message);
        }
    }
}
