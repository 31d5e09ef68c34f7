/*
 * Turns an integer error flag into a toast. The flag is first mapped to a RestApiError. Banned,
 * limited and single-point sign-in errors swap in their own localized text. Any other type keeps
 * the caller's message, which defaults to a generic error string.
 */
package com.lanvalix.net.utils;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.lanvalix.R;
import com.lanvalix.md.dialog.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RestApiErrorHandler {

	public static void showError(int flag) {
		showErrorWithMessage(flag, ResourceUtils.getStringSafe(R.string.common_error));
	}

	public static void showErrorWithMessage(int flag, String errStr) {
		RestApiError errorType = RestApiError.valueOf(flag);
		String msg = getErrorMessage(errorType, errStr);
		// A blank message shows no toast at all.
		if (!CheckUtils.isBlank(msg)) {
			ToastUtil.show(msg);
		}
	}

	private static String getErrorMessage(RestApiError type, String orgMsg) {
		if (RestApiError.USER_BANNED == type) {
			return ResourceUtils.getStringSafe(R.string.user_ban_tip);
		} else if (RestApiError.USER_LIMITED == type) {
			return	ResourceUtils.getStringSafe(R.string.user_limited_tip);
		} else if (RestApiError.UID_SINGLE_POINT == type) {
			// The single-point text gets the current local time, as year-month-day
			// hours:minutes:seconds, in its format placeholder.
			SimpleDateFormat formmat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long time = new Date().getTime();
			return String.format(ResourceUtils.getStringSafe(R.string.signin_single_point),
					formmat.format(time));
		}
		return orgMsg;
	}

	public static boolean isUserBanned(int flag) {
		return RestApiError.USER_BANNED == RestApiError.valueOf(flag);
	}

}
