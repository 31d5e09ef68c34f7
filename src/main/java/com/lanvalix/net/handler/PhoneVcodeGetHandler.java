/*
 * Reports the result of a verification code request. On success it records the request time for
 * this prefix and number in DeviceInfoPref before posting. On error it posts a failure with the
 * code. Both Results echo the prefix and number.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

/**
 * 获取手机费验证码
 * GET PHONE NUMBER VCODE
 * 
 */
public class PhoneVcodeGetHandler extends RetrofitResponseHandler{
	private String prefix;
	private String number;
	public PhoneVcodeGetHandler(Object requestTag,String prefix,String number) {
		super(requestTag);
		this.prefix = prefix;
		this.number = number;
	}

	@Override
	public void onSuccess(JsonWrapper jsonWrapper) {
        // Only successful requests are recorded, so a failed request leaves any earlier stored
        // time in place.
        DeviceInfoPref.saveMobileLoginLastRequestCodeTime(prefix, number);
		new Result(requestTag, true, 0, prefix, number).post();
	}

	@Override
	public void onError(int errCode) {
		new Result(requestTag, false, errCode, prefix, number).post();
	}

	public class Result extends BaseResult {
		public String prefix;
		public String number;
		protected Result(Object requestTag, boolean setSuccess, int errorCode,
                         String prefix, String number) {
			super(requestTag, setSuccess, errorCode);
			this.prefix = prefix;
			this.number = number;
		}
	}
}
