/*
 * Wraps Google Analytics calls for activities: initTracker creates the global tracker once, and
 * the start and stop methods forward activity lifecycle to GoogleAnalytics for screen reporting.
 * Every public method catches any Throwable and only logs it, so analytics failures never reach
 * the caller.
 */
package com.lanvalix.sys.log;

import android.app.Activity;
import android.content.Context;

import base.common.logger.TagLogger;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.lanvalix.R;

import java.util.HashMap;

public class GAUtils {
    private enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

    /**
     * Lazily filled cache; only the GLOBAL_TRACKER key is ever put, by getGlobalTracker.
     */
    private static HashMap<TrackerName, Tracker> trackerCache = new HashMap<>();

    public static void initTracker(Activity activity) {
        try {
            getGlobalTracker(activity);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    public static void startScreenTracking(Activity activity) {
        try {
            GoogleAnalytics.getInstance(activity).reportActivityStart(activity);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    public static void stopScreenTracking(Activity activity) {
        try {
            GoogleAnalytics.getInstance(activity).reportActivityStop(activity);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Synchronized so two threads can't both see the key missing and build two trackers; later
     * calls return the one already built from the global_tracker XML config.
     */
    private static synchronized Tracker getGlobalTracker(Context context) {
        if (!trackerCache.containsKey(TrackerName.GLOBAL_TRACKER)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
            Tracker t = analytics.newTracker(R.xml.global_tracker);
            trackerCache.put(TrackerName.GLOBAL_TRACKER, t);
        }

        return trackerCache.get(TrackerName.GLOBAL_TRACKER);
    }
}
