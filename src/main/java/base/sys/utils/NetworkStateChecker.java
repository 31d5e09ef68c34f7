package base.sys.utils;

import base.common.app.AppInfoUtils;
import base.common.device.NetworkUtils;
import base.common.logger.TagLogger;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Checks made before something is opened that needs the network or Google Play services.
 */
public class NetworkStateChecker {

    /**
     * Wi-Fi or mobile data is connected (see NetworkUtils.isNetworkConnected).
     */
    public static boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected();
    }

    /**
     * Google Play services are installed and usable on this device; false when the check fails.
     */
    public static boolean isGoogleServiceAvailable() {
        try {
            int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppInfoUtils.getAppContext());
            return ConnectionResult.SUCCESS == status;
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
            return false;
        }
    }
}
