/*
 * Stores and reads per-user notification switches and a do-not-disturb window through the
 * inherited user-key methods. getNotification reads each switch as a boolean, and forces a set of
 * push tags off when PackProviderUtils.isMeetUFunc() is true. The quiet window is kept as two
 * ints, a start and a stop, each an hour and minute packed as hour*100+min by saveNoAlert.
 * isNoAlert checks the do-not-disturb switch first, then compares the current packed time against
 * that window.
 */
package com.lanvalix.model.pref.user;

import base.common.time.DateFields;

import com.lanvalix.common.util.PackProviderUtils;

import java.util.Calendar;

public class SwitchPref extends UserPreferences {
	public static final String TAG_STRANGER_MSG_NOTIFY = "TAG_STRANGER_MSG_NOTIFY";
	
	public static final String TAG_NOTIFICATION_NEW_MSG_ALERT = "TAG_NOTIFICATION_NEW_MSG_ALERT_";

	public static final String TAG_NOTIFICATION_RECV_STRANGER = "TAG_NOTIFICATION_RECV_STRANGER";

	public static final String TAG_NOTIFICATION_SOUND = "TAG_NOTIFICATION_SOUND_";

	public static final String TAG_NOTIFICATION_VIBRATE = "TAG_NOTIFICATION_VIBRATE_";

	public static final String TAG_NOTIFICATION_NO_ALERT = "TAG_NOTIFICATION_NO_ALERT";

	public static final String TAG_NOTIFICATION_NO_ALERT_STOP = "TAG_NOTIFICATION_NO_ALERT_STOP";

	public static final String TAG_NOTIFICATION_NO_ALERT_START = "TAG_NOTIFICATION_NO_ALERT_START";

	public static final String TAG_NOTIFICATION_PUSH_COMMENT = "TAG_NOTIFICATION_PUSH_COMMENT";

	public static final String TAG_NOTIFICATION_PUSH_LIKE = "TAG_NOTIFICATION_PUSH_LIKE";

	public static final String TAG_NOTIFICATION_PUSH_PROFILE_LIKE_OTHER = "TAG_NOTIFICATION_PUSH_PROFILE_LIKE_OTHER";

	public static final String TAG_NOTIFICATION_PUSH_PROFILE_LIKE_EACH = "TAG_NOTIFICATION_PUSH_PROFILE_LIKE_EACH";

	public static final String TAG_NOTIFICATION_PUSH_FOLLOW = "TAG_NOTIFICATION_PUSH_FOLLOW";

	public static final String TAG_NOTIFICATION_PUSH_VISITOR = "TAG_NOTIFICATION_PUSH_VISITOR";

	public static void saveNotification(String key, boolean enabled) {
		saveBooleanUserKey(key, enabled);
	}

	// MeetU 包下这些推送开关固定为关闭
	public static boolean getNotification(String tag) {
		// The do-not-disturb switch passes false as its default, but every tag that reaches the
		// last branch passes true, so an unset push switch reads as on.
		boolean or = false;
		if (TAG_NOTIFICATION_NO_ALERT.equals(tag)){
			or = getBooleanUserKey(TAG_NOTIFICATION_NO_ALERT, false);
		}else if (
				PackProviderUtils.isMeetUFunc()&&
						(TAG_NOTIFICATION_PUSH_COMMENT.equals(tag) ||
								TAG_NOTIFICATION_PUSH_LIKE.equals(tag) ||
								TAG_STRANGER_MSG_NOTIFY.equals(tag)||
								TAG_NOTIFICATION_PUSH_VISITOR.equals(tag)||
								TAG_NOTIFICATION_PUSH_FOLLOW.equals(tag)||
								TAG_NOTIFICATION_RECV_STRANGER.equals(tag)||
								TAG_NOTIFICATION_PUSH_PROFILE_LIKE_OTHER.equals(tag))
		){
			// These tags always read false under this condition, whatever value saveNotification
			// has stored for them.
			or = false;
		}else{
			or = getBooleanUserKey(tag, true);
		}

		return or;
	}

	public static void saveNoAlert(String tag, int hour, int min) {
		// An out-of-range value is dropped without a write, so the old time stays; 24:00 and 12:60
		// are both rejected.
		if (hour < 0 || hour >= 24 || min < 0 || min > 59) {
			return;
		}

		// For example, 22:30 is stored as 2230, and packed values sort in the same order as the
		// clock times.
		saveIntUserKey(tag, hour * 100 + min);
	}

	/**
	 * Any tag other than the start and stop tags returns 0. The defaults 0 and 700 give a 00:00 to
	 * 07:00 window when nothing is stored.
	 */
	public static int getAlertTime(String tag) {
		int time = 0;
		if (TAG_NOTIFICATION_NO_ALERT_START.equals(tag)) {
			time = getIntUserKey(TAG_NOTIFICATION_NO_ALERT_START, 0);
		} else if (TAG_NOTIFICATION_NO_ALERT_STOP.equals(tag)) {
			time = getIntUserKey(TAG_NOTIFICATION_NO_ALERT_STOP, 700);
		}

		return time;
	}

	public static boolean isNoAlert() {
		if (!getNotification(TAG_NOTIFICATION_NO_ALERT)) {
			return false;
		}

		DateFields dateF = new DateFields(Calendar.getInstance());
		int nowTime = dateF.getHour() * 100 + dateF.getMinute();

		int startTime = getAlertTime(TAG_NOTIFICATION_NO_ALERT_START);
		int stopTime = getAlertTime(TAG_NOTIFICATION_NO_ALERT_STOP);

		// 免打扰时段可跨越零点
		boolean isMatch;
		// Both bounds are inclusive. With start 2300 and stop 700, the window wraps past midnight:
		// 2330 matches through the first test, 630 matches through the second, and 1200 matches
		// neither.
		if (startTime <= stopTime) {
			isMatch = startTime <= nowTime && nowTime <= stopTime;
		} else {
			isMatch = startTime <= nowTime || nowTime <= stopTime;
		}

		return isMatch;
	}
}
