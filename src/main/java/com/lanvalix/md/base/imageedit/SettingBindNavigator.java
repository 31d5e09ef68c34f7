/*
 * Holds a do-nothing method and a helper that opens the account-binding settings screen with no
 * extras.
 */
package com.lanvalix.md.base.imageedit;

import android.app.Activity;

import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.md.setting.ui.MDSettingBindActivity;

public class SettingBindNavigator extends ActivityLauncher {
	public static void noOp(Activity owner) { }

	public static void openSettingBind(Activity owner) {
		startActivity(owner, MDSettingBindActivity.class);
	}
}
