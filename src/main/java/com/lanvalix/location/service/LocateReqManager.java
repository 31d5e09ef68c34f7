/*
 * Funnels every location request in this package through one path. Each public entry point queues
 * a LocationRequest on LocateManager.INSTANCE and starts LocationService, passing a force flag in
 * the "lastUpdate" extra; the service reads that flag to dispatch the lookup.
 * fetchLocationAndUpdate also returns the last stored location right away, so callers get a
 * possibly stale value now and a refresh later.
 */
package com.lanvalix.location.service;

import android.content.Intent;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;

import com.lanvalix.common.logger.LocLog;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.location.LocationVO;

public class LocateReqManager {
    private static final String DEFAULT_SENDER = "DEFAULT_SENDER";

    /**
     * Returns MeService's stored location, which may be null, without waiting for the refresh.
     * When a stored location exists, the refresh is queued under DEFAULT_SENDER rather than the
     * caller's sender.
     */
    static LocationVO fetchLocationAndUpdate(Object sender) {
        final LocationVO thisLocationInfo = MeService.getMyLocation("fetchLocationAndUpdate");
        if (!CheckUtils.isNull(thisLocationInfo)) {
            LocLog.d("fetchLocation updateLocation 尝试更新地理位置");
            sendRequestLocation(DEFAULT_SENDER);
        } else {
            LocLog.d("fetchLocation requestLocation:" + sender);
            sendRequestLocation(sender);
        }
        return thisLocationInfo;
    }

    public static LocationVO fetchLocationAndUpdate() {
        LocLog.d("fetchLocation 获取地理位置,同时发起地理位置更新");
        return fetchLocationAndUpdate(DEFAULT_SENDER);
    }

    public static void forceUpdateLocate() {
        LocLog.d("forceUpdateLocate");
        sendRequestLocation(DEFAULT_SENDER, true);
    }

    public static void updateRequestLocation() {
        LocLog.d("updateRequestLocation");
        sendRequestLocation(DEFAULT_SENDER);
    }

    public static void sendRequestLocation(Object sender) {
        LocLog.d("sendRequestLocation:" + sender);
        sendRequestLocation(sender, false);
    }

    static void sendRequestLocation(Object sender, boolean isForce) {
        LocLog.d("sendRequestLocation:" + sender + ",isForce:" + isForce);
        // The request is queued before the service is started, so the dispatch triggered by that
        // start finds it in the list.
        LocateManager.INSTANCE.locationRequests.add(new LocationRequest(sender));
        Intent _intent = new Intent(AppInfoUtils.getAppContext(), LocationService.class);
        _intent.putExtra("lastUpdate", isForce);
        AppInfoUtils.getAppContext().startService(_intent);
    }

}
