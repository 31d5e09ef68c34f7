package ixdevik.micosocket.sdk.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import base.common.logger.TagLogger;

/**
 * Device network state as the socket layer sees it.
 */
public class NetWorkTools {

	/**
	 * True when the active network is connected. A null context or a failed lookup gives false.
	 */
	public static boolean isNetWorkConnect(Context context) {
		if (context == null) {
			return false;
		}
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
			return info != null && info.isConnected();
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
			return false;
		}
	}
}
