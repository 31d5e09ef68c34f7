/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent). Nothing is sent anywhere:
 * the calls are written to the Android log (tag "MobclickAgent") while debug mode is on.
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

    /** False when pages are tracked by name instead of by activity. */
    public static void openActivityDurationTrack(boolean enabled) {
        activityDurationTrack = enabled;
    }

    public static void onResume(Activity activity) {
        log("onResume " + activity.getClass().getSimpleName() + " durationTrack:" + activityDurationTrack);
    }

    public static void onPause(Activity activity) {
        log("onPause " + activity.getClass().getSimpleName() + " durationTrack:" + activityDurationTrack);
    }

    public static void onPageStart(String pageName) {
        log("onPageStart " + pageName);
    }

    public static void onPageEnd(String pageName) {
        log("onPageEnd " + pageName);
    }

    /** An event with attributes and a counted value. */
    public static void onEventValue(Context context, String eventId, Map<String, String> attributes, int value) {
        log("onEvent " + eventId + " " + attributes + " value:" + value);
    }

    public static void reportError(Context context, Throwable error) {
        log("reportError " + error);
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    private static void log(String message) {
        if (debugMode) {
            Log.d(TAG, message);
        }
    }
}
