/*
 * Static entry points for stopping and starting CoreService. Stopping first clears the
 * core-restart flag, so CoreService.onDestroy does not broadcast a restart. Starting also arms the
 * repeating AlarmReceiver alarm, while the login path only starts the service.
 */
package ixdevik.service.control;

import android.content.Context;
import android.content.Intent;

import base.common.service.ServiceStarter;

import com.lanvalix.common.logger.SyncLog;

import ixdevik.micosocket.sdk.push.PushManager;
import ixdevik.service.service.AlarmReceiver;
import ixdevik.service.service.CoreService;

public class ServiceControl {

	public static void stopSdkService(Context ctx) {
		SyncLog.ixdevikD("stop CoreService by stopSdkService");
		PushManager.getInstance().saveCoreRestart(false);
		ctx.stopService(new Intent(ctx, CoreService.class));
	}

	public static void startSdkService(Context ctx) {
		AlarmReceiver.startAlarm(ctx);
		SyncLog.ixdevikD("start CoreService by startSdkService");
		ServiceStarter.startServiceSafely(ctx, CoreService.class);
	}
	

	public static void loginSdkService(Context ctx){
		SyncLog.ixdevikD("start CoreService by loginSdkService");
		ServiceStarter.startServiceSafely(ctx, CoreService.class);
	}
	

}
