/*
 * Logs the Google Play services availability code next to the ConnectionResult.SUCCESS value
 * through AppLinkLogger, so the two can be compared in the log.
 */
package com.lanvalix.sys.fcm;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.lanvalix.sys.outpage.AppLinkLogger;

public class FcmTools {

    private static String tag = "FcmTools";

    /**
     * Any exception from the availability check is caught and logged, so this method does not
     * throw.
     */
    public static void logFcmStatus() {
        try {
            int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppInfoUtils.getAppContext());
            String msg = "getFcmStats GoogleService Status:" + status + "," +
                    "ConnectionResult.SUCCESS" + ":" + ConnectionResult.SUCCESS;
            AppLinkLogger.logAppLink(msg);
        }catch (Exception e){
            TagLogger.logThrowable(e);
        }
    }
}
