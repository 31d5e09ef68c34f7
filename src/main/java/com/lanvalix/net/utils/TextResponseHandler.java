/*
 * Handles responses that also carry handshake data. Both the OkHttp and the Retrofit callbacks
 * funnel into handleResponse, which parses the body into JSON and hands it to
 * AuthHandler.setHandShakeInfo before ResponseDispatcher.dispatch decides between onSuccess and
 * onError. Failures skip the dispatcher and call onError(1001) directly. signParams is a helper
 * for subclasses: it URL-encodes the parameters into a query string, encrypts that string with the
 * shared key, and adds the Base64 result to the same map.
 */
package com.lanvalix.net.utils;

import base.common.app.AppInfoUtils;
import base.common.hash.Base64Encoder;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.common.util.Crypto;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import ixdevik.micosocket.AuthHandler;

/**
 * MiCo发送json rest接口的response回调基类
 *
 */
public abstract class TextResponseHandler extends ProgressCallback implements retrofit2.Callback<ResponseBody>, ApiStatusCallback{
	
	/** 请求标识 */
	protected Object requestTag;

	/** 构造函数 */
	public TextResponseHandler(Object requestTag) {
		super();
		this.requestTag = requestTag;
	}
	
	/** 发送回调 */
	@Override
	public void onResponse(Call call, Response response) throws IOException {
		HttpLog.httpD("onSuccess  okhttp3 onResponse:" + response);
		try {
			ResponseBody body = response.body();
			String content = CheckUtils.isNull(body) ? null : body.string();
			// The OkHttp path has no separate error body, so null is passed.
			handleResponse(call.request().url().toString(), response.code(), content, null);
		} catch (Throwable tor) {
			HttpLog.httpE(tor);
			onError(1000);
		}
	}
	@Override
	public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
		HttpLog.httpD("onSuccess  retrofit2 onResponse:" + response);
		try {
			ResponseBody body = response.body();
			String content = CheckUtils.isNull(body) ? null : body.string();
			handleResponse(call.request().url().toString(), response.code(), content, response.errorBody());
		} catch (Throwable tor) {
			HttpLog.httpE(tor);
			onError(1000);
		}
	}

	
	private void handleResponse(String url, int statusCode,
			String result, ResponseBody body) throws UnsupportedEncodingException {
		HttpLog.httpD("MicoTextResponseHandler onSuccess");
		
		// Parsed regardless of status code, so setHandShakeInfo also sees error bodies and non-200
		// bodies. dispatch later parses the same text a second time.
		JsonWrapper keyJson = new JsonWrapper(result);
		AuthHandler.setHandShakeInfo( keyJson);
		ResponseDispatcher.dispatch(statusCode, result, body, url, TextResponseHandler.this);
		
	}

	/**
	 * 发送错误回调
	 */
	@Override
	public void onFailure(retrofit2.Call<ResponseBody> call, Throwable throwable) {
		TagLogger.logThrowable(throwable);
		throwable.printStackTrace();
		// Unlike the other handlers, this bypasses ResponseDispatcher.dispatchFailure and reports
		// 1001 itself.
		onError(1001);
	}
	/**
	 * 发送错误回调
	 */
	@Override
	public void onFailure(Call call, IOException e) {
		TagLogger.logThrowable(e);
		e.printStackTrace();
		onError(1001);
	}

	protected void signParams(HashMap<String, String> params) {
		StringBuilder builder = new StringBuilder();
		
		// HashMap iteration order is unspecified, so the same entries can encode in different
		// orders. For example, {a=1, b=x y} becomes a=1&b=x+y or b=x+y&a=1. Keys and values must
		// be non-null, because only UnsupportedEncodingException is caught here.
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (builder.length() > 0) {
				builder.append("&");
			}
			try {
				builder.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
				builder.append("=");
				builder.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				TagLogger.logThrowable(e);
			}
		}
		String postDataString = builder.toString();
		try {
			// The plain pairs stay in the map, and the ciphertext is added under "content",
			// replacing any existing value with that key. If encryption throws, no content entry
			// is added and the error is only logged.
			byte[] ret = Crypto.encrypt(AppInfoUtils.getAppContext(), postDataString.getBytes("UTF-8"), NetSecurityUtils.getSharedKeyBytes());
			String encryptedData = Base64Encoder.encode(ret);
			params.put("content", encryptedData);
		} catch (Throwable tor) {
			TagLogger.logThrowable(tor);
		}
	}
}
