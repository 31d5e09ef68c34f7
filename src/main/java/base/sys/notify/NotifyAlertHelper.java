/*
 * Decides whether a notification should play sound and vibrates on request. It uses user switches
 * and a ten-second throttle kept in a static volatile flag.
 */
package base.sys.notify;

import android.content.Context;
import android.os.Vibrator;

import base.common.logger.TagLogger;

import com.lanvalix.model.pref.user.SwitchPref;

public class NotifyAlertHelper {

	private static volatile boolean allowAlert = true;

	/**
	 *
	 * @return true:表示可以提示  false:表示等待
	 */
	private static boolean isReadyToAlert() {
		// The caller that finds the flag set clears it and gets true, and a background thread sets
		// it again after 10 s. For example, calls at 0 s and 3 s return true and then false, and a
		// call at 12 s returns true again.
		boolean state = allowAlert;
		if (allowAlert) {
			allowAlert = false;

			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						Thread.sleep(10000L);
					} catch (InterruptedException e) {
						TagLogger.logThrowable(e);
					}
					allowAlert = true;
				}
			})
            .start();
		}
		return state;
	}

	/**
	 * @Description  播放系统身音
	 */
	public static boolean playNotifyEffect(Context context) {
		boolean isRingChat = false;
		if (!SwitchPref.isNoAlert()) {
			isRingChat = SwitchPref.getNotification("TAG_NOTIFICATION_SOUND_");
			if (SwitchPref.getNotification("TAG_NOTIFICATION_VIBRATE_")) {
				// Vibration depends only on the switches, not on the throttle below.
				vibrate(context, 25);
			}
		} else {
			TagLogger.logDebug("isRingChat:属于勿扰时段");
		}
		// The throttle is checked only when sound is enabled, so silent notifications do not use
		// it up.
		isRingChat = isRingChat ? isReadyToAlert() : isRingChat;
		return isRingChat;
	}

	/**
	 * @param context
	 * @param millisec
	 * @Description  开启震动
	 */
	public static void vibrate(Context context, long millisec) {
        final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(millisec);
	}

}
