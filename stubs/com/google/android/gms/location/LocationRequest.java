/*
 * Stand-in for Google Play services location (com.google.android.gms.location.LocationRequest), under the
 * member names the code calls: a(long) = setInterval, b(long) = setFastestInterval, a(int) = setPriority.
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

    /** setInterval, in milliseconds. */
    public LocationRequest a(long millis) {
        interval = millis;
        return this;
    }

    /** setFastestInterval, in milliseconds. */
    public LocationRequest b(long millis) {
        fastestInterval = millis;
        return this;
    }

    /** setPriority. */
    public LocationRequest a(int priority) {
        this.priority = priority;
        return this;
    }

    public long getInterval() {
        return interval;
    }

}
