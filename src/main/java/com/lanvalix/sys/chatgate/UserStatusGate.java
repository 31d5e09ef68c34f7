/*
 * Reports whether the current account is limited or banned, and shows the matching toast as a side
 * effect. The status code comes from MeDataCache; in the test environment, a non-zero stored test
 * status replaces it.
 */
package com.lanvalix.sys.chatgate;

import base.common.app.AppInfoUtils;
import base.common.util.ResourceUtils;
import base.sys.utils.MeDataCache;

import com.lanvalix.constants.AppSettings;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserStatus;

import lib.basement.R;

public class UserStatusGate {

	public static boolean checkUserBanned() {
		UserStatus userStatus = UserStatus.valueOf(MeDataCache.getStatus());

		//用户状态，测试用
		if (AppSettings.isTestEnv()) {
			int testStatus = MeExtendPref.getUserTestStatus();
			// Zero means no test override, so the real status stays.
			if (testStatus != 0) {
				userStatus = UserStatus.valueOf(testStatus);
			}
		}

		boolean isBanned = false;
		if (UserStatus.LIMITED == (userStatus)) {
			// 账号被限制
			ToastUtil.showStringResToast(R.string.user_limited_tip);
			isBanned = true;
		} else if (UserStatus.BANNED == (userStatus)) {
			// 账号被封号
			ToastUtil.show(ResourceUtils.getStringSafe(AppInfoUtils.INSTANCE.isKitty() ? R.string.string_user_ban_tips_kitty : R.string.user_ban_tip)
			);
			isBanned = true;
		}
		// Any status other than LIMITED or BANNED returns false without a toast.
		return isBanned;
	}
}
