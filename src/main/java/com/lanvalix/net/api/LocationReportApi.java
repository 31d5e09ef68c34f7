/*
 * Reverse-geocodes a location by sending "lat,lng" (31.2 and 121.5 give "31.2,121.5"), with sensor
 * false and nation as the language. AddressResolveHandler receives the result.
 */
package com.lanvalix.net.api;

import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.AddressResolveHandler;

public class LocationReportApi {
    public static void reportLocation(final LocationVO locationVO, final String nation) {
        ApiFactory.createGoogleMapsApi().geocode(locationVO.getLatitude() + "," + locationVO.getLongitude(), false, nation).enqueue(new AddressResolveHandler());
    }
}
