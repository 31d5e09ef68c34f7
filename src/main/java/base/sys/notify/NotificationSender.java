/*
 * Public entry points for posting notifications, choosing between the image and text paths of
 * NotificationHelper. A non-blank avatar on Jelly Bean or later is turned into an image url and
 * loaded before posting. Otherwise, and always for showSimpleNotify, the text-only notification is
 * posted directly.
 */
package base.sys.notify;

import android.content.Intent;
import android.os.Build;

import base.common.util.CheckUtils;

import com.lanvalix.constants.FileConstants;
import com.lanvalix.model.image.ImageSourceType;

public abstract class NotificationSender extends NotificationHelper {

	/**
	 * @param avatar
	 * @param notifyInfo
	 * @param bindIntent
	 * @Description  显示本地头像
	 */
	public static void showNotify(String avatar, NotifyInfo notifyInfo, Intent bindIntent) {
		NotifyLog.log("showNotify:" + avatar + ",notifyInfo:" + notifyInfo);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && !CheckUtils.isBlank(avatar)) {
			// The local path asks for the medium avatar size, while showRemoteNotify below asks
			// for the original image.
			String url = FileConstants.buildImageUrl(avatar, ImageSourceType.AVATAR_MID);
			showLocalImageNotify(url, notifyInfo, bindIntent);
		} else {
			// Inside this class, the two-argument showNotify call resolves to the inherited
			// text-only method, not the avatar overload.
			showNotify(notifyInfo, bindIntent);
		}
	}

	/**
	 * @param avatar
	 * @param notifyInfo
	 * @param bindIntent
	 * @Description  显示远程头像
	 */
	public static void showRemoteNotify(String avatar, NotifyInfo notifyInfo, Intent bindIntent) {
		NotifyLog.log("showNotifyRemote:" + avatar + ",notifyInfo:" + notifyInfo);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && !CheckUtils.isBlank(avatar)) {
			String url = FileConstants.buildImageUrl(avatar, ImageSourceType.ORIGIN_IMAGE);
			showRemoteImageNotify(url, notifyInfo, bindIntent);
		} else {
			showNotify(notifyInfo, bindIntent);
		}
	}

	/**
	 * @param notifyInfo
	 * @param bindIntent
	 * @Description  显示简单文字的notify(无头像)
	 */
	public static void showSimpleNotify(NotifyInfo notifyInfo, Intent bindIntent) {
		NotifyLog.log("showSimpleNotify:" + notifyInfo);
		showNotify(notifyInfo, bindIntent);
	}

}
