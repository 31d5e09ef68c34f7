/*
 * Turns server error codes into user-facing toast text, and every path ends in a toast or in
 * nothing shown. Codes go through RestApiError.valueOf, so an unlisted code becomes SYSTEM_ERROR
 * and falls through to the default text. showErrorDialog covers the widest set of account, sign-in
 * and phone-code errors. showError and the methods built on it replace the default text only for
 * banned, limited and single-point-login codes. showSensitiveError checks the three
 * content-sensitivity codes first.
 */
package com.lanvalix.net.utils;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.lanvalix.md.dialog.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import lib.basement.R;

public class ErrorMessages {

	/**
	 * 根据错误代码提示错误信息
	 * 
	 * @param errorCode
	 *            错误代码
	 */
	public static void showErrorDialog(int errorCode) {

		// This generic text is kept when the code matches none of the branches below, including
		// any code that RestApiError does not list.
		String errorMessage = ResourceUtils.getStringSafe(R.string.common_error);

		RestApiError error = RestApiError.valueOf(errorCode);

		// Several codes share one string. USER_NOT_EXSIT and MICO_ID_NOT_EXSIT both give
		// signin_account_invalid. PASSWORD_WRONG, USER_WRONG and PHONE_LOGIN_PASSWORD_ERROR all
		// give signin_password_wrong.
		if (RestApiError.USER_NOT_EXSIT == error) {
			errorMessage = ResourceUtils.getStringSafe(R.string.signin_account_invalid);
		} else if (RestApiError.MICO_ID_NOT_EXSIT == error) {
			errorMessage = ResourceUtils.getStringSafe(R.string.signin_account_invalid);
		} else if (RestApiError.USER_ALREADY_EXSIT == error) {
			errorMessage = ResourceUtils.getStringSafe(R.string.signup_name_exist);
		} else if (RestApiError.PASSWORD_WRONG == error) {
			errorMessage = ResourceUtils.getStringSafe(R.string.signin_password_wrong);
		} else if (RestApiError.USER_WRONG == error) {
			errorMessage = ResourceUtils.getStringSafe(R.string.signin_password_wrong);
		} else if (RestApiError.USER_BANNED == error) {
			errorMessage = ResourceUtils.getStringSafe(R.string.user_ban_tip);
		} else if (RestApiError.USER_LIMITED == error) {
			errorMessage = ResourceUtils.getStringSafe(R.string.user_limited_tip);
		} else if (RestApiError.USER_UNBIND == error) {
			errorMessage = ResourceUtils.getStringSafe(R.string.account_unbind_error);
		} else if (RestApiError.USER_DELETE == error) {
			errorMessage = ResourceUtils.getStringSafe(R.string.account_deleted);
		} else if (RestApiError.EMAIL_EXSIT == error) {
			errorMessage = ResourceUtils.getStringSafe(R.string.signin_account_exist);
		} else if (RestApiError.INVALID_EMAIL == error) {
			errorMessage = ResourceUtils.getStringSafe(R.string.signin_email_verify_wrong);
		} else if (RestApiError.UID_SINGLE_POINT == error) {
			// The single-point string is a format pattern. The current device time, not a time
			// from the server, fills its placeholder as yyyy-MM-dd HH:mm:ss.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long ltime = new Date().getTime();
			errorMessage = String.format(ResourceUtils.getStringSafe(R.string.signin_single_point), sdf.format(ltime));
		} else if (RestApiError.TEL_VERIFIED_TEL_IN_EFFECTIVE_TIME == error) {
			errorMessage = ResourceUtils.getStringSafe(R.string.phone_error_tip_code_in_effective_time);
		} else if (RestApiError.TEL_VERIFIED_TEL_ERROR == error) {
			errorMessage = ResourceUtils.getStringSafe(R.string.phone_error_tip_phone_format_error);
		} else if (RestApiError.PHONE_LOGIN_CODE_SEND_FAILED == error) {
			errorMessage = ResourceUtils.getStringSafe(R.string.phone_error_tip_code_send_failed);
		} else if (RestApiError.PHONE_LOGIN_CODE_OUT_TIME == error) {
			errorMessage = ResourceUtils.getStringSafe(R.string.phone_error_tip_code_out_time);
		} else if (RestApiError.PHONE_LOGIN_CODE_ERROR == error) {
			errorMessage = ResourceUtils.getStringSafe(R.string.phone_error_tip_code_error);
		} else if (RestApiError.PHONE_LOGIN_PASSWORD_ERROR == error) {
			errorMessage = ResourceUtils.getStringSafe(R.string.signin_password_wrong);
		}
		ToastUtil.show(errorMessage);

	}
	/**
	 * Uses common_error as the fallback, so any code other than banned, limited or single-point
	 * login shows the generic message.
	 */
	public static void showErrorToast(int errorCode){
		String error = ResourceUtils.getStringSafe(R.string.common_error);
		showError(errorCode,error);
	}
	/**
	 * A blank result shows nothing. This lets a caller pass an empty default to stay silent on
	 * ordinary errors while the three special codes still produce text.
	 */
	public static void showError(int errorCode,String error){
		error = buildErrorMessage(RestApiError.valueOf(errorCode),error);
		if(!CheckUtils.isBlank(error)){
			ToastUtil.show(error);
		}
	}
	/**
	 * Returns the passed-in message unchanged for every code except USER_BANNED, USER_LIMITED and
	 * UID_SINGLE_POINT.
	 */
	private static String buildErrorMessage(RestApiError apiError,String errorMessage) {
		if (RestApiError.USER_BANNED == apiError) {
			errorMessage = ResourceUtils.getStringSafe(R.string.user_ban_tip);
		}else if (RestApiError.USER_LIMITED == apiError) {
			errorMessage = ResourceUtils.getStringSafe(R.string.user_limited_tip);
		}else if (RestApiError.UID_SINGLE_POINT == apiError) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long ltime = new Date().getTime();
			errorMessage = String.format(ResourceUtils.getStringSafe(R.string.signin_single_point), sdf.format(ltime));
		}
		return errorMessage;
	}
	/**
	 * 根据要求对错误提示toast信息
	 * @return  return true if handled
	 * 
	 */
	public static boolean showSensitiveError(int errorCode,String defaultErrorMessage){
		// The sensitive codes are compared as raw ints rather than through valueOf. The method
		// returns false whenever it falls back to showError, even if showError then shows a toast.
		boolean handled = true;
		if(RestApiError.CONTENT_SENSITIVE.getErrorCode() == errorCode){
			ToastUtil.showStringResToast(R.string.string_content_sensitive_tips);
		}else if(RestApiError.PIC_CONTAIN_SENSITIVE_INFO.getErrorCode() == errorCode){
			ToastUtil.showStringResToast(R.string.avatar_error_tip);
		}else if(RestApiError.NAME_CONTAIN_SENSITIVE_INFO.getErrorCode() == errorCode){
			ToastUtil.showStringResToast(R.string.name_error_tip);
		}else{
			showError(errorCode, defaultErrorMessage);
			handled = false;
		}
		return handled;
	}
	/**
	 * 不显示通用的错误信息，敏感词及账号状态类错误仍会提示
	 */
	public static boolean showErrorQuietly(int errorCode) {
		// With an empty default, ordinary codes show nothing. For example, code 20115 still shows
		// the ban tip, but the method returns false.
		return showSensitiveError(errorCode, "");
	}
	public static void showSignUpError(int errorCode){
		// The boolean result is dropped, and the sign-up failure string is the fallback text.
		showSensitiveError(errorCode,ResourceUtils.getStringSafe(R.string.game_app_sign_up_failed));
	}
	
}
