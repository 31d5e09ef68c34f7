/*
 * The Retrofit-only dispatching handler. onResponse reads the body to a string and hands the
 * status code, content, error body and URL to ResponseDispatcher.dispatch, which calls this
 * object's onSuccess or onError. Failures go to dispatchFailure and then to the logFailure hook.
 */
package com.lanvalix.net.utils;

import com.lanvalix.common.logger.HttpLog;

import base.common.util.CheckUtils;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * MiCo发送json rest接口的response回调基类
 *
 */
public abstract class RetrofitResponseHandler implements Callback<ResponseBody>,ApiCallback {

	/** 请求标识 */
	protected Object requestTag;

	/** 构造函数 */
	public RetrofitResponseHandler(Object requestTag) {
		super();
		this.requestTag = requestTag;
	}

	/** 发送回调 */
	@Override
	public void onResponse(Call call, Response response) {
		HttpLog.httpD("onSuccess  retrofit2 onResponse:" + response);
		try {
			String url = call.request().url().toString();
			ResponseBody body = (ResponseBody)response.body();
			String content = CheckUtils.isNull(body) ? null : body.string();
			ResponseDispatcher.dispatch(response.code(), content, response.errorBody(),url, RetrofitResponseHandler.this);
		} catch (Throwable tor) {
			HttpLog.httpE(tor);
			onError(1000);
		}
	}

	/**
	 * 发送错误回调
	 */
	@Override
	public void onFailure(Call call, Throwable throwable) {

		ResponseDispatcher.dispatchFailure(throwable, RetrofitResponseHandler.this);
		// Runs after dispatchFailure has already called onError(1001), so a subclass sees the
		// failure only after the error callback.
		logFailure(call.request().url().toString(), throwable);
	}

	/**
	 * Empty by default. A subclass can override it to receive the URL and throwable of each failed
	 * call.
	 */
	protected void logFailure(String url, Throwable throwable) {
	}
}
