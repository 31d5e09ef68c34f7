/*
 * Turns an HTTP status and body text into an ApiCallback call. Only a 200 response whose JSON
 * parses and has a blank errorCode reaches onSuccess. A server errorCode is passed on as an int,
 * after side effects for certain codes: single-point login triggers SinglePointReceiver with the
 * server timestamp, and banned or limited accounts update the cached user status. Other statuses
 * report 1001. Empty bodies, unparseable JSON and thrown errors report 1000.
 */
package com.lanvalix.net.utils;

import base.common.app.AppInfoUtils;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.utils.MeDataCache;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.md.sso.SinglePointReceiver;
import com.lanvalix.model.vo.user.UserStatus;

import okhttp3.ResponseBody;

public class ResponseDispatcher {

	public static void dispatch(int responseCode, String responseContent, ResponseBody responseBody,
								String url, ApiCallback callback) {

		try {

			if (responseCode == 200) {
				//无返回数据
				if (CheckUtils.isBlank(responseContent)) {
					HttpLog.httpD("onSuccess onResponse but body is empty");
					callback.onError(1000);
					return;
				}
				JsonWrapper json = new JsonWrapper(responseContent);
				//解析失败，json为空
				if (json.isEmpty()) {
					HttpLog.httpD("onSuccess onResponse parse json is empty");
					callback.onError(1000);
					return;
				}
				String errorCodeStr = json.getString("errorCode");
				if (CheckUtils.isBlank(errorCodeStr)) {
					callback.onSuccess(json);
				} else {
					HttpLog.httpD("onSuccess onResponse responseContent:" + responseContent);
					// Integer.valueOf throws on a non-numeric errorCode such as "abc", and the
					// catch below turns that into onError(1000).
					int errorCode = Integer.valueOf(errorCodeStr);

					RestApiError apiError = RestApiError.valueOf(errorCode);
					// 多点登录时通知SinglePointReceiver
					if (RestApiError.UID_SINGLE_POINT == apiError) {
						TagLogger.logDebug("onSuccess SinglePointReceiver");
						// The timestamp comes from the same JSON body as the errorCode.
						long timestamp = json.getLong("timestamp");
						SinglePointReceiver sp = new SinglePointReceiver();
						sp.sendSinglePoint(AppInfoUtils.getAppContext(), timestamp);
					} else {
						
						if(RestApiError.USER_BANNED == apiError) {
							TagLogger.logDebug("update userstatus RestApiError:" + errorCode);
							MeDataCache.updateUserStatus(UserStatus.BANNED.value());
						}else if(RestApiError.USER_LIMITED == apiError) {
							TagLogger.logDebug("update userstatus RestApiError:" + errorCode);
							MeDataCache.updateUserStatus(UserStatus.LIMITED.value());
						}
					}
					// Runs after the side effects above, so listeners see the updated user status.
					// For example, errorCode "20115" marks the cached status BANNED and then calls
					// onError(20115).
					callback.onError(errorCode);

				}

			} else {
				// Only the Retrofit path supplies an error body, and it is logged rather than
				// parsed. Every status other than 200, including other 2xx codes, ends as 1001.
				if (CheckUtils.allNotNull(new Object[] { responseBody })) {
					HttpLog.httpD("onSuccess onResponse error code:" + responseBody.string());
				}
				callback.onError(1001);
			}
		} catch (final Throwable tor) {
			HttpLog.httpE(tor);
			// This also catches exceptions thrown from the callback's own onSuccess, which then
			// receives onError(1000) as well.
			callback.onError(1000);
		}
	}

	/**
	 * 发送错误回调
	 */
	public static void dispatchFailure(Throwable throwable, ApiCallback callback) {
		HttpLog.httpE(throwable);
		callback.onError(1001);
	}
}
