/*
 * Stand-in for Google Play services analytics (com.google.android.gms.analytics.GoogleAnalytics).
 * Nothing is sent anywhere; the started activities are only counted.
 */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private int startedActivities;

    private boolean hitsOff;

    GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** Reports that the activity started. */
    public synchronized void reportActivityStart(Activity activity) {
        startedActivities++;
    }

    /** Reports that the activity stopped. */
    public synchronized void reportActivityStop(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    /** Makes a tracker configured by the given XML resource. */
    public Tracker newTracker(int configResId) {
        return new Tracker(configResId);
    }

    /** Turns the sending of hits off (true) or on (false). */
    public synchronized void setDryRun(boolean hitsOff) {
        this.hitsOff = hitsOff;
    }
}
