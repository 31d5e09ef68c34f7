/*
 * Stand-in for Google Play services analytics: GoogleAnalytics, under the short name the code calls
 * (c.a(context) = getInstance, a(activity) = reportActivityStart, c(activity) = reportActivityStop,
 * a(xml resource) = newTracker). Nothing is sent anywhere; the started activities are only counted.
 */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public class c {

    private static GoogleAnalytics instance;

    private int startedActivities;

    c() {
    }

    public static synchronized c a(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** Reports that the activity started. */
    public synchronized void a(Activity activity) {
        startedActivities++;
    }

    /** Reports that the activity stopped. */
    public synchronized void c(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    /** Makes a tracker configured by the given XML resource. */
    public g a(int configResId) {
        return new g(configResId);
    }
}
