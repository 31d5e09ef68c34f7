/*
 * Stand-in for Google Play services app invites (com.google.android.gms.appinvite.AppInviteReferral). An
 * intent carries an invitation as the string extra EXTRA_DEEP_LINK.
 */
package com.google.android.gms.appinvite;

import android.content.Intent;

public final class AppInviteReferral {

    public static final String EXTRA_DEEP_LINK = "com.google.android.gms.appinvite.DEEP_LINK";

    private AppInviteReferral() {
    }

    /** The deep link of the invitation, or null when the intent carries none. */
    public static String getDeepLink(Intent intent) {
        return intent == null ? null : intent.getStringExtra(EXTRA_DEEP_LINK);
    }
}
