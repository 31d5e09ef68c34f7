/*
 * Stand-in for Google Play services location (com.google.android.gms.location.LocationRequest).
 */
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private long interval = 3600000L;
    private long fastestInterval = 600000L;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /** In milliseconds. */
    public LocationRequest setInterval(long millis) {
        // Unlike Play services, which throws on a negative interval, any value is accepted here.
        interval = millis;
        return this;
    }

    /** In milliseconds. */
    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public long getInterval() {
        return interval;
    }

}
