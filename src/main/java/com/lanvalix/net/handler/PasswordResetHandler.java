/*
 * Reports the outcome of a password reset request. Any successful response posts a successful
 * Result whatever its body, and an error posts a failed Result carrying the error code.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class PasswordResetHandler extends RetrofitResponseHandler {
	public PasswordResetHandler(Object requestTag) {
		super(requestTag);
	}

	@Override
	public void onSuccess(JsonWrapper jsonWrapper) {
		new Result(requestTag, true, 0).post();
	}

	@Override
	public void onError(int errCode) {
		new Result(requestTag, false, errCode).post();
	}

	public static class Result extends BaseResult {
		public Result(Object requestTag, boolean setSuccess, int errorCode) {
			super(requestTag, setSuccess, errorCode);
		}
	}
}
