package ixdevik.micosocket.sdk.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import ixdevik.service.service.CoreService;

/**
 * Repeating alarm that the push process holds while it runs: every two minutes it starts
 * CoreService, so the socket comes back when the main process was killed. The PendingIntent
 * (request code 0, CoreService) is the one CoreRestartReceiver cancels.
 */
public class PushAlarm {

	private static final long INTERVAL = 120000L;

	private static PendingIntent coreIntent(Context context) {
		int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
		return PendingIntent.getService(context, 0, new Intent(context, CoreService.class), flags);
	}

	public static void startAlarm(Context context) {
		if (context == null) {
			return;
		}
		AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		if (alarm != null) {
			alarm.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
					SystemClock.elapsedRealtime() + INTERVAL, INTERVAL, coreIntent(context));
		}
	}

	public static void stopAlarm(Context context) {
		if (context == null) {
			return;
		}
		AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		if (alarm != null) {
			alarm.cancel(coreIntent(context));
		}
	}
}
