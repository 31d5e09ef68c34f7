package com.lanvalix.location.api;

/**
 * Which locating service gave a result: the platform's LocationManager or Google Play services.
 */
public enum LocateApiType {
    Android,
    Google
}
