/*
 * Static helpers that open the profile-editing screens: avatar, basic info, labels, audio, region,
 * language, region search and verification. Most start their screen with no extras. The region and
 * region-search screens receive a page tag under the lowercase "pagetag" key.
 */
package com.lanvalix.md.base.imageedit;

import android.app.Activity;
import android.content.Intent;

import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.md.user.edit.ui.MDUserAudioActivity;
import com.lanvalix.md.user.edit.ui.MDUserBasicInfoActivity;
import com.lanvalix.md.user.edit.ui.MDUserLanguageActivity;
import com.lanvalix.md.user.edit.ui.MDUserRegionActivity;
import com.lanvalix.md.user.edit.ui.UserVerificationActivity;
import com.lanvalix.md.user.edit.ui.avatar.MDUserAvatarActivity;
import com.lanvalix.md.user.edit.ui.search.UserRegionSearchActivity;
import com.lanvalix.md.user.label.MDUserLabelEditActivity;

public class UserEditNavigator extends ActivityLauncher {
    public static void openUserAvatar(Activity owner) {
        startActivity(owner, MDUserAvatarActivity.class);
    }

    public static void openUserBasicInfo(Activity owner) {
        startActivity(owner, MDUserBasicInfoActivity.class);
    }

    public static void openUserLabelEdit(Activity owner) {
        startActivity(owner, MDUserLabelEditActivity.class);
    }

    public static void openUserAudio(Activity owner) {
        startActivity(owner, MDUserAudioActivity.class);
    }

    /**
     * Starts the region screen with the caller's page tag through plain startActivity.
     */
    public static void openUserRegion(Activity owner, final int pageTag) {
        startActivity(owner, MDUserRegionActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("pagetag", pageTag);
            }
        });
    }

    public static void openUserLanguage(Activity owner) {
        startActivity(owner, MDUserLanguageActivity.class);
    }

    public static void openUserRegionSearch(Activity owner,final int pageTag) {
        // The same pageTag is used twice, once as the "pagetag" extra and once as the trailing
        // argument to startActivityInternal. Both values therefore always match, for example 5 and
        // 5.
        startActivityInternal(owner, UserRegionSearchActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("pagetag", pageTag);
            }
        }, pageTag);
    }

    public static void openUserVerification(Activity owner) {
        startActivity(owner, UserVerificationActivity.class);
    }
}
