/*
 * Stand-in for Google Play services analytics' Tracker (com.google.android.gms.analytics.Tracker). It
 * only keeps the XML resource it was configured from.
 */
package com.google.android.gms.analytics;

public class Tracker {

    private final int configResId;

    Tracker(int configResId) {
        this.configResId = configResId;
    }

    @Override
    public String toString() {
        return "Tracker(config=" + configResId + ")";
    }
}
