package com.lanvalix.sys.log;

import android.app.Activity;
import android.content.Context;

import base.common.logger.TagLogger;

import com.google.android.gms.analytics.c;
import com.google.android.gms.analytics.g;
import com.lanvalix.R;

import java.util.HashMap;

/**
 * Every call is wrapped so that analytics failures are logged and never reach the calling
 * activity.
 */
public class GAUtils {
    private enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

    /**
     * Holds at most one entry per TrackerName. Only GLOBAL_TRACKER is ever filled here.
     */
    private static HashMap<TrackerName, g> trackerCache = new HashMap<>();

    public static void initTracker(Activity activity) {
        try {
            getGlobalTracker(activity);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    public static void startScreenTracking(Activity activity) {
        try {
            c.a((Context) activity).a(activity);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    public static void stopScreenTracking(Activity activity) {
        try {
            c.a((Context) activity).c(activity);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Synchronized so that concurrent first calls build the tracker from R.xml.global_tracker only
     * once and then share it.
     */
    private static synchronized g getGlobalTracker(Context context) {
        if (!trackerCache.containsKey(TrackerName.GLOBAL_TRACKER)) {
            c analytics = c.a(context);
            g t = analytics.a(R.xml.global_tracker);
            trackerCache.put(TrackerName.GLOBAL_TRACKER, t);
        }

        return trackerCache.get(TrackerName.GLOBAL_TRACKER);
    }
}
