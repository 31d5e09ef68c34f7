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

	/**
	 * The mutability flag of the app's PendingIntents (the keep-alive alarms, the ones the restart
	 * receivers cancel, notifications, the crash restart): FLAG_IMMUTABLE where it exists, which
	 * Android 12 requires (or FLAG_MUTABLE) of an app that targets it.
	 */
	public static int immutableFlag() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
	}

	static PendingIntent coreIntent(Context context) {
		return PendingIntent.getService(context, 0, new Intent(context, CoreService.class), immutableFlag());
	}

	static PendingIntent pushIntent(Context context) {
		return PendingIntent.getService(context, 0, new Intent(context, PushService.class), immutableFlag());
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
