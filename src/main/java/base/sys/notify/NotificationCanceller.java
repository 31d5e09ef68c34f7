/*
 * Removes posted notifications through the system NotificationManager obtained from the
 * application context, either one by id and tag or all of them at once. Each call fetches the
 * service again, and no state is kept between calls.
 */
package base.sys.notify;

import android.app.NotificationManager;
import android.content.Context;

import base.common.app.AppInfoUtils;

public class NotificationCanceller {

	/**
	 * @param id
	 * @param tag	传 null 则cancel 不带tag的通知，传不为 null则cancel 有对应tag的通知
	 * @Description  取消指定ID的Notification显示
	 */
	public static void cancelNotify(int id, String tag) {
		final NotificationManager mgr = (NotificationManager) AppInfoUtils.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
		mgr.cancel(tag, id);
	}

	public static void cancelAllNotify() {
		final NotificationManager mgr = (NotificationManager) AppInfoUtils.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
		mgr.cancelAll();
	}
}
