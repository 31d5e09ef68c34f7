/*
 * Builds and posts notifications, optionally with a round avatar loaded first. The image paths
 * load the picture asynchronously and, in the callback, call showNotification with the cropped
 * bitmap, or fall back to the text-only showNotify when no bitmap arrives. showNotification wraps
 * the target intent in a PendingIntent, gets the Notification from buildNotification, adds lights,
 * auto-cancel and throttled sound, and posts it under the info's tag and id. buildNotification
 * also registers the notification channel from Android O up.
 */
package base.sys.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.auth.AuthManager;

import com.facebook.imagepipeline.request.Postprocessor;
import com.lanvalix.image.loader.BaseImageLoader;
import com.lanvalix.image.utils.FrescoManager;

import ixdevik.micosocket.sdk.push.PushAlarm;

import java.util.List;

/**
 * <p>
 * Notification辅助类
 */
public class NotificationHelper {

	/**
	 * @param url
	 * @param notifyInfo
	 * @param bindIntent
	 * @Description  显示本地图片
	 */
	protected static void showLocalImageNotify(final String url, final NotifyInfo notifyInfo, final Intent bindIntent) {
		NotifyLog.log("showNotifyLocalImage:" + url);
		try {
			// An exception while starting the load is only logged, and no notification is shown in
			// that case.
			BaseImageLoader.downloadBitmapToCache(url, new FrescoManager.ImageResultListener() {
				@Override
				public void onImageResult(Bitmap bitmap, int orientation, int requestId, String url) {
					// This callback can run after the method has returned; a null bitmap still
					// yields a text notification, so the event is not lost.
					if (bitmap != null) {
						NotifyLog.log("showNotifyLocalImage onImageResult:image cache exits");
						bitmap = NotifyBitmapUtils.toCircleBitmap(bitmap);
						showNotification(notifyInfo, bindIntent, bitmap, null);
					} else {
						NotifyLog.log("showNotifyLocalImage onImageResult:image cache not exits");
						showNotify(notifyInfo, bindIntent);
					}
				}

				@Override
				public void onImageFail(String url) {
					NotifyLog.log("showNotifyLocalImage onImageFail:" + url);
					showNotify(notifyInfo, bindIntent);
					// After the text fallback, the same url is prefetched with no listener, so
					// nothing is posted again when that finishes.
					BaseImageLoader.prefetchImage(url, null);
				}

				@Override
				public Postprocessor obtainPostprocessor() {
					return null;
				}
			});
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		}
	}

	/**
	 * @param url
	 * @param notifyInfo
	 * @param bindIntent
	 * @Description  显示远程图片
	 */
	protected static void showRemoteImageNotify(final String url, final NotifyInfo notifyInfo, final Intent bindIntent) {
		NotifyLog.log("showNotifyRemoteImage:" + url);
		try {
			// Unlike the local path, this loads through prefetchImage with a listener, and a
			// failure triggers no further prefetch.
			BaseImageLoader.prefetchImage(url, new FrescoManager.ImageResultListener() {
				@Override
				public void onImageResult(Bitmap bitmap, int orientation, int requestId, String url) {
					if (bitmap != null) {
						NotifyLog.log("showNotifyRemoteImage onImageResult:image");
						bitmap = NotifyBitmapUtils.toCircleBitmap(bitmap);
						showNotification(notifyInfo, bindIntent, bitmap, null);
					} else {
						NotifyLog.log("showNotifyRemoteImage onImageResult:image cache not exits");
						showNotify(notifyInfo, bindIntent);
					}
				}

				@Override
				public void onImageFail(String url) {
					NotifyLog.log("showNotifyRemoteImage onImageFail:" + url);
					showNotify(notifyInfo, bindIntent);
				}

				@Override
				public Postprocessor obtainPostprocessor() {
					return null;
				}
			});
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		}
	}

	/**
	 * @param notifyInfo
	 * @param bindIntent
	 * @Description  显示简单文字的notify
	 */
	protected static void showNotify(NotifyInfo notifyInfo, final Intent bindIntent) {
		// Passes null for both images, so buildNotification falls back to a bitmap decoded from a
		// resource.
		showNotification(notifyInfo, bindIntent, null, null);
	}

	protected static void showNotification(NotifyInfo notifyInfo, final Intent bindIntent, Bitmap bitmap, Bitmap bigPictcure) {
		try {
			Context context = AppInfoUtils.getAppContext();
			// With FLAG_UPDATE_CURRENT, a pending intent with the same request code and matching
			// intent is reused with the newest extras. FLAG_IMMUTABLE (nobody fills the intent in):
			// Android 12 refuses one that names no mutability of an app that targets it.
			PendingIntent intent = PendingIntent.getActivity(context, notifyInfo.getRequestCode(), bindIntent, PendingIntent.FLAG_UPDATE_CURRENT | PushAlarm.immutableFlag());
			Notification notification = buildNotification(context, notifyInfo.getTitle(), notifyInfo.getContent(), bitmap, notifyInfo.getInfo(), intent, bigPictcure, null);
			// buildNotification returns null after any error, including out-of-memory, and then
			// nothing is posted.
			if (!CheckUtils.isNull(notification)) {
				notification.flags |= Notification.FLAG_SHOW_LIGHTS;
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				// Sound is added only when playNotifyEffect allows it; that call may also vibrate
				// and may start its ten-second throttle.
				if (NotifyAlertHelper.playNotifyEffect(context)) {
					notification.defaults |= Notification.DEFAULT_SOUND;
				}

                final NotificationManager mgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				// Posting again with the same tag and id replaces the earlier notification instead
				// of adding a second one.
				mgr.notify(notifyInfo.getTag(), notifyInfo.getId(),notification);
			}
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		}
	}

	@SuppressWarnings("deprecation")
	protected static Notification buildNotification(Context context, CharSequence title, CharSequence content, Bitmap bitmap, CharSequence info, PendingIntent intent, Bitmap bigPictcure, List<NotificationCompat.Action> actions) {
		Notification notification = null;
		try {
			// A missing large icon is replaced by a bitmap decoded from the resource id
			// AuthManager.getRequestCode returns; if decoding fails it stays null and no large
			// icon is set.
			if (CheckUtils.isNull(bitmap)) {
				bitmap = NotifyBitmapUtils.decodeRawBitmap(context.getResources(), AuthManager.getRequestCode());
			}

			NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
            .setAutoCancel(true)
            .setSmallIcon(AuthManager.getRequestCodeOther())
            .setContentTitle(title)
            .setContentText(content)
            .setContentInfo(info)
            .setContentIntent(intent)
            .setWhen(System.currentTimeMillis());

			// O版本适配
			final String notifyChannel = createChannel(context);
			if (!CheckUtils.isBlank(notifyChannel))
				builder.setChannelId(notifyChannel);

			if (!CheckUtils.isNull(bitmap)) {
				builder.setLargeIcon(bitmap);
			}
			if (!CheckUtils.isEmpty(actions)) {
				for (NotificationCompat.Action action : actions) {
					builder.addAction(action);
				}
			}
			// With a big picture, the expanded view repeats the title and content and uses the
			// large icon bitmap as its big icon.
			if (!CheckUtils.isNull(bigPictcure)) {
				NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
				style.setBigContentTitle(title)
                 .setSummaryText(content)
                 .bigLargeIcon(bitmap)
                 .bigPicture(bigPictcure);
				builder.setStyle(style);
			}
			try {
				// Priority 1 is the compat library's high priority; the builder call is guarded to
				// API 16 and up, and any failure only skips it.
				if (Build.VERSION.SDK_INT >= 16) {
					builder.setPriority(1);
				}
			} catch (Throwable t) {
				TagLogger.logThrowable(t);
			}
			notification = builder.build();
			// The LED fields are set after build(), so they override what the builder produced;
			// ledOnMS is the on-time in milliseconds, here five seconds.
			notification.ledARGB = Color.BLUE;  //LED灯颜色
			notification.ledOnMS = 5000;
		} catch (OutOfMemoryError oom) {
			TagLogger.logThrowable(oom);
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		}
		return notification;
	}


	/**
	 * From Android O up, every call registers a high-importance channel with the same fixed id and
	 * name and returns that id; registering an existing id does not create a duplicate. Below O it
	 * returns an empty string.
	 */
	public static String createChannel(Context context) {
        String channel = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("Toptop", "Toptop", NotificationManager.IMPORTANCE_HIGH);
            final NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            channel = "Toptop";
        }

        return channel;
    }


}
