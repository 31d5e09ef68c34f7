/*
 * Adapts a Retrofit response into the ApiCallback success and error pair for auth requests. A body
 * whose JSON has a blank errorCode goes to the subclass's onSuccess, and every other outcome ends
 * in onError. onError forwards the code to the ApiStatusCallback given at construction. It then
 * clears the shared key-fetch flags NetSecurityUtils.isGettingKey and KeyRenewHandler.renewing, so
 * that a later key fetch or renewal can start again.
 */
package com.lanvalix.net.utils;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.net.handler.KeyRenewHandler;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Auth模块 response回调类
 *
 */
public abstract class AuthResponseHandler implements Callback<ResponseBody>, ApiCallback{

	/** 状态消息回调接口 */
	protected ApiStatusCallback listener;

	/** 构造函数 */
	public AuthResponseHandler(ApiStatusCallback listener) {
		super();
		this.listener = listener;
	}

	/** 发送回调 */
	@Override
	public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
		if (CheckUtils.isNull(response)) {
			// A null response is reported as 1000, which is the same code used for a server-side
			// errorCode and for parse failures.
			onError(1000);
		} else {
			ResponseBody body = response.body();
			try {
				JsonWrapper json = new JsonWrapper(body.string());
				String errorCodeStr = json.getString("errorCode");
				if (CheckUtils.isBlank(errorCodeStr)) {
					onSuccess(json);
				} else {
					// Any non-blank errorCode string collapses to 1000, so the server's own code
					// is not passed to the listener.
					onError(1000);
				}
			} catch (Throwable throwable) {
				TagLogger.logThrowable(throwable);
				onError(1000);
			}
		}
	}

	/** 发送回调 */
	@Override
	public void onFailure(Call<ResponseBody> call, Throwable throwable) {
		TagLogger.logThrowable(throwable);
		// Transport failures use 1001, which keeps them apart from the 1000 used for rejected or
		// unreadable responses.
		onError(1001);
	}

	/** 成功回调 */
	@Override
	public abstract void onSuccess(JsonWrapper json);

	/** 发送错误消息回调 */
	@Override
	public void onError(int errorCode) {
		HttpLog.httpD("MicoAuthResponseHandler onFailure:" + errorCode);
		listener.onError(errorCode);

		// 重置取key的状态
		NetSecurityUtils.isGettingKey.set(false);
		KeyRenewHandler.renewing = false;
	}

}
