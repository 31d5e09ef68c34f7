/*
 * Posts the outcome of a password reset by phone, with no payload beyond the success flag and an
 * error code.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

/**
 * 重置手机密码
 * RESET PASSWORD BY PHONE
 * 
 */
public class PhoneResetPwHandler extends RetrofitResponseHandler{
	public PhoneResetPwHandler(Object requestTag) {
		super(requestTag);
	}

	@Override
	public void onSuccess(JsonWrapper jsonWrapper) {
		// Success requires a non-null response whose isInvalid() is true. Any other response fails
		// with code 1000, as in the other phone handlers here.
		if (CheckUtils.isNotNull(jsonWrapper) && jsonWrapper.isInvalid()){
			new Result(requestTag, true, 0).post();
		} else {
			new Result(requestTag, false, 1000).post();
		}
	}

	@Override
	public void onError(int errCode) {
		new Result(requestTag, false, errCode).post();
	}

	public class Result extends BaseResult {
		protected Result(Object requestTag, boolean setSuccess, int errorCode) {
			super(requestTag, setSuccess, errorCode);
		}
	}
}
