/*
 * Opens a user's profile for an outside-app request when logged in, or the login screen otherwise,
 * and then finishes.
 */
package com.lanvalix.sys.outpage;

import base.common.util.CheckUtils;

import com.lanvalix.md.base.imageedit.LoginNavigator;
import com.lanvalix.md.base.imageedit.ProfileNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.sys.bigdata.ProfileSourceType;

public class OutPageProfileActivity extends MDBaseActivity {
    @Override
    public void onResume() {
        super.onResume();

        if (UserPref.isLogined()) {
            // A missing uid extra defaults to 0, and a zero uid opens no profile, leaving only the
            // finish.
            long uid = getIntent().getLongExtra("uid", 0);
            if (!CheckUtils.isZero(uid)) {
                ProfileNavigator.openProfileBySource(this, uid, ProfileSourceType.OTHER_APP);
            }
        } else {
            LoginNavigator.openLoginFromOut(this, true);
        }
        finish();
    }
}
