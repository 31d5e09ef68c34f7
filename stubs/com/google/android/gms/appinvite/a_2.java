/*
 * Stand-in for Google Play services app invites: AppInvite, under the short name the code uses
 * (a_2.a = API, a_2.b = AppInviteApi).
 */
package com.google.android.gms.appinvite;

import com.google.android.gms.common.api.Api;

public final class a_2 {

    public static final Api a = new Api("AppInvite.API");

    public static final AppInviteApi b = new AppInviteApi();

    private a_2() {
    }
}
