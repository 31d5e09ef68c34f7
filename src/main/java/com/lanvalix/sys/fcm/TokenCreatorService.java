/*
 * Obtains the Firebase instance ID token and hands it to ConnectionsManager as the device token.
 * onTokenRefresh does this whenever Firebase issues a new token and also passes the token to
 * AppsFlyer. getFcmToken fetches the current token on demand, but only when Google Play services
 * report success.
 */
package com.lanvalix.sys.fcm;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import base.common.logger.TagLogger;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import ixdevik.micosocket.ConnectionsManager;

/**
 * 获取终端TOKEN
 */

public class TokenCreatorService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        TagLogger.d("fcm","onTokenRefresh token :" + refreshedToken);
        // The token is forwarded even if it is null or empty; only getFcmToken filters those out.
        uploadDeviceToken(refreshedToken);
        try {
            // Catching Throwable keeps a failure in the AppsFlyer call from escaping the refresh
            // callback; the device token has already been set above.
            AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), refreshedToken);
        }catch (Throwable e){
            TagLogger.logThrowable(e);
        }

    }


    private static void uploadDeviceToken(String token) {
        ConnectionsManager.getInstance().setDeviceToken(token);
    }

    /**
     * 获取 token 并上传
     *
     * Returns the Instance ID token for the application, or null if the token cannot be obtained.
     */
    public static String getFcmToken(Context context) {
        String token = null;

        // Returns null when Play services are unavailable, the instance is null, the token is
        // empty or the lookup throws; only a non-empty token is uploaded and returned.
        if (isPlayServicesAvailable(context)) {
            try {
                FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
                if(instanceId == null){
                    Log.e("fcm", "FirebaseInstanceId is null...");
                }else {
                    String tokenRet = instanceId.getToken();
                    if(TextUtils.isEmpty(tokenRet)){
                        Log.e("fcm", "instanceId.getToken() is null...");
                    }else {

                        token = tokenRet;
                        TagLogger.d("fcm", "saveToken : " + token);
                        uploadDeviceToken(token);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("fcm", "InstanceID getToken error...");
            }
        } else {
            TagLogger.logDebug("fcm don't used...");
        }
        return token;
    }

    /**
     *
     * Check if the device have Goolge Play Service
     *
     */
    private static boolean isPlayServicesAvailable(Context context) {
        try {
            // Any result code other than SUCCESS, or an exception from the check, counts as
            // unavailable.
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) ==
                    ConnectionResult.SUCCESS;
        }catch (Exception e){
            TagLogger.logThrowable(e);
        }
        return false;
    }
}
