/*
 * Static helpers that open the settings screens: about, account, notification, general, privacy,
 * delete reason, account delete and password update. Most take only the owner Activity and send no
 * extras. Account delete carries a source code and text, and password update can go through
 * startActivityForResult.
 */
package com.lanvalix.md.base.imageedit;

import android.app.Activity;
import android.content.Intent;

import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.md.setting.account.ui.MDAccountActivity;
import com.lanvalix.md.setting.account.ui.MDAccountDeleteActivity;
import com.lanvalix.md.setting.account.ui.MDAccountDeleteReasonActivity;
import com.lanvalix.md.setting.account.ui.MDPasswordUpdateActivity;
import com.lanvalix.md.setting.ui.MDSettingAboutActivity;
import com.lanvalix.md.setting.ui.MDSettingGeneralActivity;
import com.lanvalix.md.setting.ui.MDSettingNotificationActivity;
import com.lanvalix.md.setting.ui.MDSettingPrivacyActivity;

public class SettingNavigator extends ActivityLauncher {
	public static void openAbout(Activity owner) {
		startActivity(owner, MDSettingAboutActivity.class);
	}

	public static void openAccount(Activity owner) {
		startActivity(owner, MDAccountActivity.class);
	}

	public static void openNotificationSettings(Activity owner) {
		startActivity(owner, MDSettingNotificationActivity.class);
	}

	public static void openGeneralSettings(Activity owner) {
		startActivity(owner, MDSettingGeneralActivity.class);
	}

	public static void openPrivacySettings(Activity owner) {
		startActivity(owner, MDSettingPrivacyActivity.class);
	}

	public static void openDeleteReason(Activity owner) {
		startActivity(owner, MDAccountDeleteReasonActivity.class);
	}

	/**
	 * Forwards the int source and the content string as extras without validation. A null content
	 * is put as given.
	 */
	public static void openAccountDelete(Activity owner, final int source, final String content) {
		startActivity(owner, MDAccountDeleteActivity.class, new IntentConfigurator() {
			@Override
			public void configure(Intent intent) {
				intent.putExtra("source", source);
				intent.putExtra("content", content);
			}
		});
	}

	/**
	 * The flag picks the launch style. True calls startActivityForResult with 357, so the owner
	 * can receive a result; false starts the same screen with startActivity.
	 */
	public static void openPasswordUpdate(Activity owner, boolean forResult) {
		if (forResult) {
			startActivityForResult(owner, MDPasswordUpdateActivity.class, 357);
		} else {
			startActivity(owner, MDPasswordUpdateActivity.class);
		}
	}
}
