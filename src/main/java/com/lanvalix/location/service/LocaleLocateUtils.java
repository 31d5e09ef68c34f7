package com.lanvalix.location.service;

import com.lanvalix.model.vo.location.LocationVO;

/**
 * Tells a real position from the placeholder (0, 0) that stands for "not located yet".
 */
public class LocaleLocateUtils {

    /**
     * True for a location at latitude 0 and longitude 0. null is not a location at all and gives
     * false; callers check it themselves.
     */
    public static boolean isDefaultLocateLocation(LocationVO location) {
        return location != null && location.getLatitude() == 0d && location.getLongitude() == 0d;
    }
}
