/*
 * Opens user profiles and the Facebook bind screen. All profile entry points funnel into
 * openProfileWithSource. That method sends the current user to MDProfileMeActivity with no extras,
 * and anyone else to MDProfileActivity with a uid and an optional source string. The bind helper
 * adds a "permissions" extra only when one is given, and otherwise passes a null configurator to
 * startActivityInternal.
 */
package com.lanvalix.md.base.imageedit;

import android.app.Activity;
import android.content.Intent;

import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.md.user.ui.MDProfileActivity;
import com.lanvalix.md.user.ui.MDProfileMeActivity;
import com.lanvalix.model.service.MeService;
import com.lanvalix.sys.bigdata.ProfileSourceType;
import com.lanvalix.sys.bind.MidFacebookBindActivity;

import base.common.util.CheckUtils;

public class ProfileNavigator extends ActivityLauncher {

    /**
     * Uses the logged-in uid, which always takes the own-profile branch below.
     */
    public static void openMyProfile(Activity activity) {
        openProfileBySource(activity, MeService.getMeUid(), ProfileSourceType.UNKNOWN);
    }

    public static void openProfile(Activity activity, long uid) {
        openProfileBySource(activity, uid, ProfileSourceType.UNKNOWN);
    }

   /**
    * Decides the screen by identity alone. For the current user, the source argument is dropped
    * entirely.
    */
   public static void openProfileWithSource(Activity activity, final long uid, final String source) {
        if (MeService.isMe(uid)) {
            startActivity(activity, MDProfileMeActivity.class);
        } else {
            startActivity(activity, MDProfileActivity.class, new IntentConfigurator() {
                @Override
                public void configure(Intent intent) {
                    intent.putExtra("uid", uid);
                    // A blank or null source leaves the extra out instead of sending an empty
                    // string.
                    if (CheckUtils.isNotBlank(source)) {
						intent.putExtra("source", source);
					}
                }
            });
        }
    }

    /**
     * Converts the enum to its string value. The UNKNOWN type used by the two shortcuts above
     * still goes through this conversion and the blank check.
     */
    public static void openProfileBySource(Activity activity, long uid, ProfileSourceType sourceType) {
        openProfileWithSource(activity, uid, sourceType.value());
    }

    /**
     * Empty method that takes an Activity and does nothing, like noOpAlternate below.
     */
    public static void noOp(Activity owner){

    }
    public static void noOpAlternate(Activity owner){

    }

    public static void openFacebookBindDefault(Activity owner) {
        openFacebookBind(owner, (String) null /* Default */);
    }

    public static void openFacebookBind(Activity owner, final String permissions) {
        IntentConfigurator intentConfigurator = null;
        // Only a non-blank permissions string builds a configurator. The default overload passes
        // null, so the launch then carries no extras.
        if (!CheckUtils.isBlank(permissions))  {
            intentConfigurator = new IntentConfigurator() {
                @Override
                public void configure(android.content.Intent intent) {
                    intent.putExtra("permissions", permissions);
                }
            };
        }
        // The configurator may be null here, and the launch uses startActivityInternal with the
        // trailing argument 355.
        startActivityInternal(owner, MidFacebookBindActivity.class, intentConfigurator, 355);
    }

}
