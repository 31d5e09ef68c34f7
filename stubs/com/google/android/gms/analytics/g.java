/*
 * Stand-in for Google Play services analytics: Tracker, under the short name the code uses. It only
 * keeps the XML resource it was configured from.
 */
package com.google.android.gms.analytics;

public class g {

    private final int configResId;

    g(int configResId) {
        this.configResId = configResId;
    }

    @Override
    public String toString() {
        return "Tracker(config=" + configResId + ")";
    }
}
