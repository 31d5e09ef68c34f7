/*
 * Stand-in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceIdService): the service that
 * is told when the push token changes, started with the action INSTANCE_ID_EVENT (the manifest declares
 * the app's subclass with that intent filter). The stand-in gets no token from a server, so only such a
 * start calls onTokenRefresh.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public static final String INSTANCE_ID_EVENT = "com.google.firebase.INSTANCE_ID_EVENT";

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && INSTANCE_ID_EVENT.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
