/*
 * Android service that hosts the push channel and the socket connection. Creation starts push,
 * sets the core-restart flag and, for a logged-in user, initialises ConnectionsManager. Each start
 * command re-initialises only when logged in and disconnected, then echoes push. Destruction logs
 * out and broadcasts a restart unless stopSdkService cleared the flag, and binding returns the
 * push echo binder.
 */
package ixdevik.service.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import base.common.logger.TagLogger;

import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.service.MeService;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.push.PushManager;
import ixdevik.micosocket.sdk.push.PushService;

public class CoreService extends Service {

	@Override
	public void onCreate() {
		TagLogger.logDebug("==========CoreService onCreate=========");
		PushService.startPush(PushManager.getInstance().getContext());
		// Set on every creation, so an ordinary kill of the service makes onDestroy request a
		// restart; ServiceControl.stopSdkService turns it off before stopping.
		PushManager.getInstance().saveCoreRestart(true);
		if(UserPref.isLogined()){
			TagLogger.logDebug("ConnectionsManager.startInit from onCreate");
			ConnectionsManager.getInstance().startInit(this,
					MeService.getMeUid());
		}
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		TagLogger.logDebug("==========CoreService onStartCommand=========");
		// The isConnected check keeps repeated start commands, such as each alarm tick, from
		// re-initialising a live connection.
		if(UserPref.isLogined() && !ConnectionsManager.getInstance().isConnected()){
			TagLogger.logDebug("ConnectionsManager.startInit from onStartCommand");
			ConnectionsManager.getInstance().startInit(this,
					MeService.getMeUid());
		}
		PushManager.getInstance().echoPush();
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		TagLogger.logDebug("=========coreService onDestroy==============");
		ConnectionsManager.getInstance().logout(this);
		
		// Sends com.lanvalix.core.restart unless the flag was cleared.
		if(PushManager.getInstance().coreRestart()){
			Log.i("mico_push", "=====restart coreservice is true========");
			// Named to this app: since Android 8 an implicit broadcast no longer reaches a receiver
			// declared in the manifest (CoreRestartReceiver).
			sendBroadcast(new Intent("com.lanvalix.core.restart").setPackage(getPackageName()));
		}else{
			Log.i("mico_push", "=====restart coreservice is false========");
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return PushManager.getInstance().getPushEcho();
	}
}
