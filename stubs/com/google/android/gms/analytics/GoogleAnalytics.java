/*
 * Stand-in for Google Play services analytics (com.google.android.gms.analytics.GoogleAnalytics). The
 * same instance is c under its short name; a(boolean) turns the sending of hits off (true) or on (false).
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics extends c {

    private boolean hitsOff;

    GoogleAnalytics() {
    }

    public static GoogleAnalytics getInstance(Context context) {
        return (GoogleAnalytics) c.a(context);
    }

    /** Turns the sending of hits off (true) or on (false). */
    public synchronized void a(boolean hitsOff) {
        this.hitsOff = hitsOff;
    }
}
