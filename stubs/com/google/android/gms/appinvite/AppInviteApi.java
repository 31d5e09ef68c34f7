/*
 * Stand-in for Google Play services app invites (com.google.android.gms.appinvite.AppInviteApi). The
 * invitation is the deep link that the launching intent of the activity carries (see AppInviteReferral);
 * an intent without one answers with an unsuccessful status, as when the app was not opened from an
 * invitation.
 * The stand-in never launches the deep link itself (the code asks for no auto launch).
 */
package com.google.android.gms.appinvite;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class AppInviteApi {

    AppInviteApi() {
    }

    /** Reads the invitation of the activity's launching intent. */
    public PendingResult<AppInviteInvitationResult> getInvitation(GoogleApiClient client, Activity activity, boolean autoLaunchDeepLink) {
        PendingResult<AppInviteInvitationResult> pending = new PendingResult<>();
        Intent intent = activity != null ? activity.getIntent() : null;
        String deepLink = intent != null ? AppInviteReferral.getDeepLink(intent) : null;
        if (deepLink == null) {
            pending.setResult(new AppInviteInvitationResult(new Status(Status.RESULT_CANCELED, "No invitation in the launching intent"), intent));
        } else {
            pending.setResult(new AppInviteInvitationResult(new Status(Status.SUCCESS, null), intent));
        }
        return pending;
    }
}
