/*
 * Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClient). Only the API key is
 * set; no AMap service is reached.
 */
package com.amap.api.location;

public class AMapLocationClient {

    private static volatile String apiKey;

    public static void setApiKey(String key) {
        apiKey = key;
    }
}
