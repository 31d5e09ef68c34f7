package com.lanvalix.constants;

import com.lanvalix.model.pref.basic.MicoApiPref;

/**
 * 外部接口api地址
 */
public class ExternalApiConstants extends MicoApiPref {

    /**
     * tenor.com
     */
    public static String tenorApiUrl = "https://api.tenor.co";

    /**
     * instagram.com
     */
    public static String instagramApiUrl = "https://api.instagram.com";

    /**
     * maps.googleapis.com (geocoding); the APIPREF setting "maps_api" replaces it.
     */
    public static String getGoogleMapsApiUrl() {
        return getApi("maps_api", "https://maps.googleapis.com/");
    }

    /**
     * The feedback host (contact us); the APIPREF setting "feedback_api" replaces it.
     */
    public static String getFeedbackApiUrl() {
        return getApi("feedback_api", "http://console.feedback.example");
    }

}
