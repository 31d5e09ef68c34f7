package ixdevik.micosocket.sdk.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;

/**
 * State shared by the two keep-alive services: CoreService (main process, holds the socket) and
 * PushService (":push" process). Each restarts the other: PushService restarts itself through
 * PushRestartReceiver unless it was stopped on purpose (savePush "false"), CoreService restarts
 * itself through CoreRestartReceiver unless saveCoreRestart(false) was called, and echoPush starts
 * PushService again when its process is gone. The values live in a SharedPreferences file opened
 * in multi-process mode, so both processes read the latest write.
 */
public class PushManager {

	private static final String PREF = "IXDEVIK_PUSH";
	private static final String PUSH_STATE = "push_state";
	private static final String CORE_RESTART = "core_restart";

	private static volatile PushManager instance;

	private Context context;
	private final IBinder pushEcho = new Binder();

	public static PushManager getInstance() {
		if (instance == null) {
			synchronized (PushManager.class) {
				if (instance == null) {
					instance = new PushManager();
				}
			}
		}
		return instance;
	}

	public void setContext(Context context) {
		if (context != null) {
			this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		}
	}

	/**
	 * The context given through setContext, else the application context.
	 */
	public Context getContext() {
		return context != null ? context : AppInfoUtils.getAppContext();
	}

	@SuppressWarnings("deprecation")
	private SharedPreferences prefs(Context c) {
		return c.getSharedPreferences(PREF, Context.MODE_MULTI_PROCESS);
	}

	/**
	 * Records the push service state: "true" while it runs, "false" once it was stopped on
	 * purpose, or a running count.
	 */
	public void savePush(Context c, String value) {
		Context ctx = c != null ? c : getContext();
		if (ctx == null) {
			return;
		}
		prefs(ctx).edit().putString(PUSH_STATE, value).commit();
	}

	/**
	 * PushService is restarted after it is destroyed unless it was stopped on purpose.
	 */
	public boolean pushRestart() {
		Context ctx = getContext();
		return ctx != null && !"false".equals(prefs(ctx).getString(PUSH_STATE, "true"));
	}

	public void saveCoreRestart(boolean restart) {
		Context ctx = getContext();
		if (ctx == null) {
			return;
		}
		prefs(ctx).edit().putBoolean(CORE_RESTART, restart).commit();
	}

	public boolean coreRestart() {
		Context ctx = getContext();
		return ctx != null && prefs(ctx).getBoolean(CORE_RESTART, true);
	}

	/**
	 * The binder both services return from onBind; a bound peer only uses it to see the other
	 * process alive.
	 */
	public IBinder getPushEcho() {
		return pushEcho;
	}

	/**
	 * Called on every CoreService start: starts PushService again if its process is gone and it
	 * was not stopped on purpose.
	 */
	public void echoPush() {
		Context ctx = getContext();
		if (ctx == null) {
			return;
		}
		try {
			if (pushRestart() && !PushTools.checkPushServer(ctx)) {
				PushService.startPush(ctx);
			}
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		}
	}
}
