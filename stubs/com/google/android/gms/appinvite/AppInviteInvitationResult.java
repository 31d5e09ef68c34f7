/*
 * Stand-in for Google Play services app invites (com.google.android.gms.appinvite.AppInviteInvitationResult).
 */
package com.google.android.gms.appinvite;

import android.content.Intent;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class AppInviteInvitationResult implements Result {

    private final Status status;
    private final Intent invitationIntent;

    AppInviteInvitationResult(Status status, Intent invitationIntent) {
        this.status = status;
        this.invitationIntent = invitationIntent;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    /** The intent that carries the invitation. */
    public Intent getInvitationIntent() {
        return invitationIntent;
    }
}
