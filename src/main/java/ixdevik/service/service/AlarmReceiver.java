/*
 * Keeps CoreService running by means of a repeating wakeup alarm. System events such as boot,
 * unlock, media mount or a power change arm the alarm, at most once per process. Each alarm tick
 * starts CoreService if a user is logged in, then broadcasts the mico alarm action if it did or
 * the register alarm action if it did not.
 */
package ixdevik.service.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import base.common.service.ServiceStarter;
import base.common.logger.TagLogger;

import com.lanvalix.common.logger.SyncLog;
import com.lanvalix.model.pref.data.UserPref;

import ixdevik.micosocket.sdk.push.PushAlarm;

public class AlarmReceiver extends BroadcastReceiver {

	/**
	 * Guards startAlarm so the alarm is scheduled at most once per process; being static, it
	 * resets when the process is recreated.
	 */
	private static boolean alarmStarted = false;

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("arui.alarm.action")) {
			boolean startCore = startCoreIfLoggedIn(context);
			if (!startCore) {
				Intent regIntent = new Intent();
				regIntent.setAction("register.alarm.action");
				context.sendBroadcast(regIntent);
			} else {
				Intent micoIntent = new Intent();
				micoIntent.setAction("mico.alarm.action");
				context.sendBroadcast(micoIntent);
			}
		} else if (action.equals(Intent.ACTION_BOOT_COMPLETED)
				|| action.equals(Intent.ACTION_USER_PRESENT)
				|| action.equals(Intent.ACTION_PACKAGE_RESTARTED)
				|| action.equals(Intent.ACTION_MEDIA_MOUNTED)
				|| action.equals(Intent.ACTION_POWER_CONNECTED)
				|| action.equals(Intent.ACTION_POWER_DISCONNECTED)) {
			startAlarm(context);
		}

	}

	/**
	 * Returns whether a user is logged in, and starts CoreService only in that case.
	 */
	public static boolean startCoreIfLoggedIn(Context ctx){
		boolean islogin = false;
		if (UserPref.isLogined()) {
			islogin = true;
			SyncLog.ixdevikD("start CoreService by isLogin");
			ServiceStarter.startServiceSafely(ctx, CoreService.class);
		}
		return islogin;
	}

	
	public synchronized static void startAlarm(Context context) {
		if (!alarmStarted) {
			TagLogger.logDebug("[startAlarmBroadcast][START]");
			Intent arInt = new Intent(context, AlarmReceiver.class);
			arInt.setAction("arui.alarm.action");
			// Android 12 refuses a PendingIntent of an app targeting it that names neither
			// FLAG_IMMUTABLE nor FLAG_MUTABLE; nobody fills this one in.
			PendingIntent pi = PendingIntent.getBroadcast(context, 0, arInt, PushAlarm.immutableFlag());
			// The first trigger is the current elapsed time, so the alarm fires at once and then
			// every interval; elapsed-realtime wakeup keeps counting through sleep and wakes the
			// device.
			long now = SystemClock.elapsedRealtime();
			// repeats every two minutes
			((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
					.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, now,
							120000L, pi);
			alarmStarted = true;
		}
	}

}
