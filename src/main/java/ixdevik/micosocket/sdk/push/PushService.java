/*
 * Keeps the push process running as a sticky service. onCreate records the push state as "true"
 * through PushManager and starts the PushAlarm alarm. Each start command launches CoreService if
 * the main app process is not among the running processes, then puts the service in the foreground
 * on older Android versions. onDestroy stops the alarm and, when PushManager.pushRestart() allows
 * it, broadcasts the restart action that PushRestartReceiver turns into a new start. stopPush
 * records "false" before stopping, and clients that bind receive PushManager's echo binder.
 */
package ixdevik.micosocket.sdk.push;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import base.common.logger.TagLogger;
import base.common.service.ServiceStarter;

import java.util.concurrent.atomic.AtomicInteger;

import ixdevik.R;
import ixdevik.service.service.CoreService;

public class PushService extends Service {

	/**
	 * Notification id passed to every startForeground call in both PushService and
	 * PushInnerService.
	 */
	private static final int MICO_SERVICE_ID = 300100;
	private static final int CODE_START_TIME = 300210;
	private static final int CODE_UPLOAD_ALIVEDURTION = 300211;

	private AtomicInteger startPushIndex = new AtomicInteger(1);

	private Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case CODE_UPLOAD_ALIVEDURTION:
				int index = ((Integer) msg.obj).intValue();
				break;
			}
		}
	};

	public PushService() {
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("mico_push", "--------PushService  onCreate--------");
		PushManager.getInstance().savePush(PushManager.getInstance().getContext(), "true");
		PushAlarm.startAlarm(this);
	}

	private void startTime() {
		Log.i("mico_push", "----push time :" + startPushIndex.get());
		PushManager.getInstance().savePush(this, "" + startPushIndex.getAndIncrement());
		mHandler.sendEmptyMessageDelayed(CODE_START_TIME, 60 * 1000);
		
		
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

        if (!PushTools.checkMainService(this)) {
            Log.i("mico_push", "push check main process not exits...");
            startCoreService(this);//push进程启动coreservice
        } else {
            Log.i("mico_push", "push check main process is exits...");
        }
        
		// Foreground handling depends on the API level. Below 18 a blank Notification is used.
		// From 18 up to but excluding 24, the helper PushInnerService is started and a
		// minimum-priority notification is shown. From 24 on, the service does not enter the
		// foreground at all.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			startForeground(MICO_SERVICE_ID, new Notification());
		} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			ServiceStarter.startServiceSafely(this, PushInnerService.class);
			startForeground(MICO_SERVICE_ID, obtainNotification());
		}
		
		// START_STICKY asks the system to recreate the service after its process is killed.
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return PushManager.getInstance().getPushEcho();
	}

	public static void startPush(Context mContext) {
		ServiceStarter.startServiceSafely(mContext, PushService.class);
	}

    public static void startCoreService(Context mContext) {
        ServiceStarter.startServiceSafely(mContext, CoreService.class);
    }

	public static void stopPush(Context c) {
		if (c != null) {
			try {
				// Writes "false" before stopService, so the state is already updated when
				// onDestroy runs. Any failure is logged rather than thrown, and a null context is
				// ignored.
				PushManager.getInstance().savePush(c, "false");
				c.stopService(new Intent(c, PushService.class));
			} catch (Throwable e) {
				TagLogger.logThrowable(e);
			}
		}
	}


	@Override
	public void onDestroy() {
		PushAlarm.stopAlarm(PushManager.getInstance().getContext());
		if (PushManager.getInstance()
				.pushRestart()) {
			Log.i("mico_push", "--------PushService  onDestroy--------restart push--------:true");
			// Named to this app, so it reaches the manifest's PushRestartReceiver since Android 8.
			Intent intent = new Intent("com.lanvalix.push.restart").setPackage(getPackageName());
			sendBroadcast(intent);
		} else {
			Log.i("mico_push", "--------PushService  onDestroy--------restart push--------:false");
		}
	}

	private static Notification obtainNotification() {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(PushManager.getInstance().getContext());
		builder.setAutoCancel(true)
				.setSmallIcon(R.drawable.emoji_smiley)
				.setContentTitle((CharSequence) "you have a process")
				.setContentText("push alive")
				.setWhen(System.currentTimeMillis())
				.setColor(0xFF607D8B)
				.setPriority(Notification.PRIORITY_MIN)
				.setAutoCancel(false);
		return builder.build();
	}

	public static class PushInnerService extends Service {

		public PushInnerService() {

		}

		/**
		 * Posts a notification under the same id PushService uses, then immediately leaves the
		 * foreground, removes that notification and stops itself. Its return value is the base
		 * Service default.
		 */
		@Override
		public int onStartCommand(Intent intent, int flags, int startId) {
			startForeground(MICO_SERVICE_ID, obtainNotification());
			stopForeground(true);
			stopSelf();
			return super.onStartCommand(intent, flags, startId);
		}

		@Override
		public IBinder onBind(Intent intent) {
			return null;
		}


	}
}
