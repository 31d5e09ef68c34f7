/*
 * Background service that carries out queued location requests. onCreate sets up LocateManager and
 * subscribes to the event bus, each start reads the force flag from the "lastUpdate" extra and
 * asks LocateManager to dispatch, and onDestroy stops locating and unsubscribes. Lookup results
 * arrive as events and are handed to LocateHistoryUtils.
 */
package com.lanvalix.location.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import base.common.util.CheckUtils;

import com.bus.annotation.OnEvent;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.net.handler.LocationLocateGetHandler;

public class LocationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LocateManager.INSTANCE.initLocate();
        EventBus.register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!CheckUtils.isNull(intent)) {
            EventBus.register(this);
            boolean isForceUpdate = intent.getBooleanExtra("lastUpdate", false);
            LocateManager.INSTANCE.dispatchApiLocReq(isForceUpdate);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        LocateManager.INSTANCE.stopLocate();
        EventBus.unregister(this);
        super.onDestroy();
    }

    @OnEvent
    public static void onLocationLocateGetResult(LocationLocateGetHandler.Result result) {
        LocateHistoryUtils.onLocationLocateGetResult(result);
    }
}
