/*
 * Lets one handler object serve both a raw OkHttp call and a Retrofit call. Each onResponse reads
 * the body to a string and passes it, with the status code and URL, to
 * ResponseDispatcher.dispatch. dispatch then calls back into this object's onSuccess or onError.
 * Failures from either library go to ResponseDispatcher.dispatchFailure. requestTag holds whatever
 * object the caller supplies to identify the request.
 */
package com.lanvalix.net.utils;

import com.lanvalix.common.logger.HttpLog;

import java.io.IOException;

import base.common.util.CheckUtils;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * MiCo发送json rest接口的response回调基类
 *
 */
public abstract class OkHttpResponseHandler extends ProgressCallback implements retrofit2.Callback<ResponseBody>, ApiCallback{
	
	/** 请求标识 */
	protected Object requestTag;

	/** 构造函数 */
	public OkHttpResponseHandler(Object requestTag) {
		super();
		this.requestTag = requestTag;
	}
	
	/**
	 * 发送错误回调
	 */
	@Override
	public void onFailure(Call call, IOException e) {
		ResponseDispatcher.dispatchFailure(e, OkHttpResponseHandler.this);
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		HttpLog.httpD("onSuccess  okhttp3 onResponse:" + response);
		try {
			String url = call.request().url().toString();
			ResponseBody body = response.body();
			// body.string() consumes the body, so it can be read only once. A null body passes
			// null content on to dispatch. The OkHttp path has no separate error body, so null is
			// passed for it.
			String content = CheckUtils.isNull(body) ? null : body.string();
			ResponseDispatcher.dispatch(response.code(), content, null, url, OkHttpResponseHandler.this);
		} catch (Throwable tor) {
			HttpLog.httpE(tor);
			// Throwables that reach here, such as a failing body.string(), are reported as 1000.
			onError(1000);
		}
	}
	
	/** 发送回调 */
	@Override
	public void onResponse(retrofit2.Call call, retrofit2.Response response) {
		HttpLog.httpD("onSuccess  retrofit2 onResponse:" + response);
		try {
			String url = call.request().url().toString();
			ResponseBody body = (ResponseBody)response.body();
			String content = CheckUtils.isNull(body) ? null : body.string();
			// Retrofit keeps a non-2xx body in errorBody(), and dispatch only logs it.
			ResponseDispatcher.dispatch(response.code(), content, response.errorBody(),url, OkHttpResponseHandler.this);
		} catch (Throwable tor) {
			HttpLog.httpE(tor);
			onError(1000);
		}
	}

	/**
	 * 发送错误回调
	 */
	@Override
	public void onFailure(retrofit2.Call call, Throwable throwable) {
		ResponseDispatcher.dispatchFailure(throwable, OkHttpResponseHandler.this);
	}
}
