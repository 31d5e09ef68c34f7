package com.lanvalix.location.api;

import com.lanvalix.common.logger.LocLog;
import com.lanvalix.location.service.LocateManager;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.net.api.LocationApi;

/**
 * Where the locate finders report: a fix becomes the user's location, is sent to the server (where
 * other users' profiles read it) and is handed to everyone waiting for it; a failure lets
 * LocateManager fall back to the server's answer.
 */
public class LocateApiResp {

    public static void sendLocateSucc(LocateApiType type, double latitude, double longitude) {
        LocLog.d("Locate:succ " + type + "," + latitude + "," + longitude);
        LocationVO locationVO = new LocationVO();
        locationVO.setLatitude(latitude);
        locationVO.setLongitude(longitude);
        locationVO.setLastUpdate(System.currentTimeMillis());

        MeService.setMyLocation(locationVO);
        // The finder that located the device goes as the fix's source.
        LocationApi.updateLocation(latitude, longitude, type.ordinal());
        DeviceInfoPref.saveLocateRefreshTs();
        LocateManager.INSTANCE.cacheLocationVO = locationVO;
        LocateManager.INSTANCE.dispatchLocResp(locationVO, false);
    }

    /**
     * The finder has stopped without a fix. Waiting requests are answered from the server's
     * record of the user's locale, or fail when there is no network.
     */
    public static void sendLocateFail(LocateApiType type, String reason) {
        LocLog.d("Locate:fail " + type + "," + reason);
        LocateManager.INSTANCE.dispatchLocResp(null, true);
    }
}
