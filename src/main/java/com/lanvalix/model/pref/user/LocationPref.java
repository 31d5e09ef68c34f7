/*
 * Persists a user-locked position as longitude and latitude strings plus the LOCKED_LOCATE flag,
 * and keeps the parsed LocationVO in a static cache. setLockedLocate writes all three entries and
 * fills the cache. getLockedLocate rebuilds the object from storage only while the cache is empty.
 * resetLockedLocate clears both the cache and the flag.
 */
package com.lanvalix.model.pref.user;

import android.util.Log;

import base.common.util.CheckUtils;

import com.lanvalix.model.vo.location.LocationVO;

/**
 * 地理位置相关信息
 */
public class LocationPref extends UserPreferences {

    /*经度*/
    private static final String LOCKED_LOCATE_LONGITUDE = "LOCKED_LOCATE_LONGITUDE";
    /*纬度*/
    private static final String LOCKED_LOCATE_LATITUDE = "LOCKED_LOCATE_LATITUDE";
    /*是否用户锁定位置，true:锁定,false:未锁定*/
    private static final String LOCKED_LOCATE = "LOCKED_LOCATE";

    // 用户锁定的地理位置
    private static LocationVO lockedLocationCache = null;

    public static LocationVO getLockedLocate() {
        // Storage is read only when the cache is empty; once filled, the cached object is returned
        // until resetLockedLocate clears it.
        if (CheckUtils.isNull(lockedLocationCache)) {
            if (getBooleanUserKey(LOCKED_LOCATE, false)) {
                String longitudeStr = getStringUserKey(LOCKED_LOCATE_LONGITUDE, "");
                String latitudeStr = getStringUserKey(LOCKED_LOCATE_LATITUDE, "");
                // Both coordinates must be non-blank; if either is missing, or parsing below
                // throws, the cache stays null and null is returned.
                if (!CheckUtils.isBlank(longitudeStr) && !CheckUtils.isBlank(latitudeStr)) {
                    try {
                        // Parses the text written by String.valueOf(double) in setLockedLocate,
                        // e.g. "116.4" back to 116.4.
                        double longitude = Double.valueOf(longitudeStr);
                        double latitude = Double.valueOf(latitudeStr);
                        LocationVO locationVO = new LocationVO();
                        locationVO.setLongitude(longitude);
                        locationVO.setLatitude(latitude);
                        lockedLocationCache = locationVO;
                    } catch (Exception e) {
                        Log.e("STORE", "getLocalLocation fail", e);
                    }
                }
            } else {
                lockedLocationCache = null;
            }
        }

        return lockedLocationCache;
    }

    public static void setLockedLocate(LocationVO locationVO) {
        // A null location is ignored, leaving the stored values and the cache unchanged.
        if (!CheckUtils.isNull(locationVO)) {
            saveStringUserKey(LOCKED_LOCATE_LONGITUDE, String.valueOf(locationVO.getLongitude()));
            saveStringUserKey(LOCKED_LOCATE_LATITUDE, String.valueOf(locationVO.getLatitude()));
            saveBooleanUserKey(LOCKED_LOCATE, true);

            lockedLocationCache = locationVO;
        }
    }

    public static void resetLockedLocate() {
        lockedLocationCache = null;
        // Only the flag is turned off; the coordinate strings stay stored but are ignored until
        // setLockedLocate sets the flag again.
        saveBooleanUserKey(LOCKED_LOCATE, false);
    }

}
