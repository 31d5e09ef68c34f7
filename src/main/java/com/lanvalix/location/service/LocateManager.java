package com.lanvalix.location.service;

import android.os.Handler;
import android.os.Looper;

import com.lanvalix.common.logger.LocLog;
import com.lanvalix.location.api.AndroidLocateFinder;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.location.LocationVO;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The location requests waiting for an answer, the last known location, and the finder that
 * locates the device. Requests and answers are handled one after another on the main thread,
 * where the platform's location updates are delivered too.
 */
public enum LocateManager {
    INSTANCE;

    final Set<LocationRequest> locationRequests = Collections.newSetFromMap(new ConcurrentHashMap<LocationRequest, Boolean>());

    public volatile LocationVO cacheLocationVO;

    final AndroidLocateFinder meetsLocateFinder = new AndroidLocateFinder();

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Starts from the location stored on the device.
     */
    public void initLocate() {
        if (cacheLocationVO == null) {
            cacheLocationVO = MeService.getMyLocation("initLocate");
        }
    }

    public void stopLocate() {
        meetsLocateFinder.stopLocate();
    }

    /**
     * Answers the waiting requests from the cache or starts locating (LocApiReqDispatch).
     */
    public void dispatchApiLocReq(boolean isForceUpdate) {
        handler.post(new LocApiReqDispatch(isForceUpdate));
    }

    /**
     * Hands a location, or null, to the waiting requests (LocRespDispatch). isGet: the answer
     * comes from a locate attempt that may still be followed by the server's.
     */
    public void dispatchLocResp(LocationVO locationVO, boolean isGet) {
        handler.post(new LocRespDispatch(locationVO, isGet));
    }

    /**
     * Starts the finder unless it is already locating.
     */
    void startLocate(String requester) {
        LocLog.d("Locate:startLocate " + requester + ",running:" + meetsLocateFinder.isRunning());
        if (!meetsLocateFinder.isRunning()) {
            meetsLocateFinder.startLocate();
        }
    }
}
