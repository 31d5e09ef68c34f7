/*
 * Receives deep links opened from outside the app, routes them and finishes itself. With Google
 * Play services it builds an auto-managed GoogleApiClient and asks App Invites for the pending
 * invitation, and the answer reaches handleInvitation through InviteResultCallback. Without Play
 * services, handleInvitation runs at once with a null result and reads the link from the launching
 * intent. routeDeepLink opens the link for a logged-in user or hands it to PostLoginActions for
 * after login, and any link that is not opened leads to LoadActivity.
 */
package com.lanvalix.sys.outpage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.link.LinkOpener;

import com.game.sys.GameWebLinks;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.appinvite.AppInviteReferral;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.lanvalix.login.ui.LoadActivity;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.model.pref.data.UserPref;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;

public class OutPageDynamicLinkActivity extends MDBaseActivity
        implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * Kept so onDestroy can unregister this activity and disconnect; stays null when Play services
     * is unavailable.
     */
    GoogleApiClient apiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set only once the invitation request is issued; while it is false, the intent path runs
        // below.
        boolean isProcess = false;
        AppLinkLogger.logAppLink("deepLink start");
        try {
            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
            int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);

            if (resultCode == ConnectionResult.SUCCESS) {
                // enableAutoManage ties the client's connect and disconnect to this activity's
                // lifecycle, with this activity as the failure listener.
                apiClient = new GoogleApiClient.Builder(this)
                        .enableAutoManage(this, this) // OnConnectionFailedListener
                        .addApi(AppInvite.API)
                        .build();

                // false asks App Invites to return the link rather than launch it, so this class
                // chooses the route.
                boolean autoLaunchDeepLink = false;
                AppInvite.AppInviteApi.getInvitation(apiClient, this, autoLaunchDeepLink)
                        .setResultCallback(new InviteResultCallback<AppInviteInvitationResult>(this));
                isProcess = true;
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);

            AppLinkLogger.logAppLink("deepLink start:" + e);
            finish();
        }

        if (!isProcess) {
            AppLinkLogger.logAppLink("deepLink no google service");
            handleInvitation(this, null);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!CheckUtils.isNull(apiClient)) {
            try {
                apiClient.unregisterConnectionFailedListener(this);
                apiClient.disconnect();
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
    }

    private class InviteResultCallback<GoogleAppInviteInvitationResult extends AppInviteInvitationResult>
            implements ResultCallback {
        /**
         * A weak reference lets the activity be collected if the callback arrives late;
         * handleInvitation then returns early on null.
         */
        private WeakReference<MDBaseActivity> activityRef;

        @Override
        public void onResult(Result result) {
            onInviteResult((AppInviteInvitationResult) result);
        }

        InviteResultCallback(MDBaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public void onInviteResult(AppInviteInvitationResult result) {
            MDBaseActivity activity = activityRef.get();
            handleInvitation(activity, result);
        }
    }

    private void handleInvitation(Activity activity, AppInviteInvitationResult result) {
        if (CheckUtils.isNull(activity)) {
            return;
        }
        boolean isLoad = true;
        try {
            boolean isRouted = false;

            // A null or unsuccessful invitation falls back to the link in the launching intent's
            // data URI.
            if (CheckUtils.isNull(result) || !result.getStatus().isSuccess()) {
                AppLinkLogger.logAppLink("deepLink getInvitation: not found.");

                Intent intent = activity.getIntent();
                if (!CheckUtils.isNull(intent)) {
                    Uri data = intent.getData();
                    AppLinkLogger.logAppLink("deepLink getInvitation intent:" + data.toString());

                    // The whole URI string is decoded, so percent escapes become plain characters
                    // before the prefix checks.
                    String decode = URLDecoder.decode(data.toString(), "UTF-8");
                    AppLinkLogger.logAppLink("deepLink getInvitation intent decode:" + decode);

                    // Treated as a link from fb when it is an http or https URL carrying
                    // fb_action_ids; its roomid and uid query parameters are rebuilt into a game
                    // room link.
                    if (!CheckUtils.isBlank(decode) && (decode.startsWith("http://") || decode.startsWith("https://")) &&
                            decode.contains("fb_action_ids")){
                        //fb跳转过来的链接
                        AppLinkLogger.logAppLink("deepLink getInvitation fb link:" + decode);

                        //fb链接带roomid和uid参数
                        Uri uri = Uri.parse(decode);
                        String roomId = uri.getQueryParameter("roomid");
                        String beInvitedUid = uri.getQueryParameter("uid");
                        // Stays 0 when uid is missing or not a number, because Long.valueOf throws
                        // and the catch only logs. Example: roomid=42 with uid=7 yields
                        // getGameRoomLinkWithUid("42", 7).
                        long beInvitedUidLong=0;
                        try {
                            beInvitedUidLong = Long.valueOf(beInvitedUid);
                        } catch (Throwable e) {
                            TagLogger.logThrowable(e);
                        }
                        if (!CheckUtils.isBlank(roomId)) {
                            decode = GameWebLinks.getGameRoomLinkWithUid(roomId, beInvitedUidLong);
                        }
                    }

                    isRouted = routeDeepLink(activity, decode);
                }
            } else {
                // Extract deep link from Intent
                String deepLink = AppInviteReferral.getDeepLink(result.getInvitationIntent());
                AppLinkLogger.logAppLink("deepLink" + deepLink);
                deepLink = URLDecoder.decode(deepLink, "UTF-8");
                AppLinkLogger.logAppLink("deepLink decode:" + deepLink);

                isRouted = routeDeepLink(activity, deepLink);
            }

            // isLoad stays true if anything above throws, so a failure still sends the user to
            // LoadActivity.
            isLoad = !isRouted;
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        AppLinkLogger.logAppLink("deepLink finish:" + isLoad);
        // Unrouted links, including every link for a logged-out user, open LoadActivity with
        // isFromOut set.
        if (isLoad) {
            Intent intent = new Intent(activity, LoadActivity.class);
            intent.putExtra("isFromOut", true);
            activity.startActivity(intent);
        }
        // Every path that gets past the null check finishes this activity.
        activity.finish();
    }

    /**
     * Returns true only when LinkOpener opens the link for a logged-in user. For a logged-out user
     * it stores the link for after login and returns false.
     */
    private boolean routeDeepLink(Activity activity, String deepLink) {
        boolean isRouted = false;
        if (UserPref.isLogined()) {
            isRouted = LinkOpener.openLink(activity, deepLink);
        } else {
            PostLoginActions.setRequestUrlAfterLogin(deepLink);
        }
        return isRouted;
    }
}
