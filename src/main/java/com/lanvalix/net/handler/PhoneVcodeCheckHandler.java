/*
 * Posts the outcome of a phone verification code check, echoing the queried prefix and number back
 * in each Result.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

/**
 * 验证手机验证码
 * CHECK PHONE NUMBER VALID PWD
 * 
 */
public class PhoneVcodeCheckHandler extends RetrofitResponseHandler{
	private String prefix;
	private String number;
	public PhoneVcodeCheckHandler(Object requestTag,String prefix,String number) {
		super(requestTag);
		this.prefix = prefix;
		this.number = number;
	}

	@Override
	public void onSuccess(JsonWrapper jsonWrapper) {
		// A non-null response with isInvalid() true counts as success. Any other response fails
		// with code 1000.
		if (CheckUtils.isNotNull(jsonWrapper) && jsonWrapper.isInvalid()){
            // userInfo is null on every path, including success.
            new Result(requestTag, true, 0, null, prefix, number).post();
		} else {
			new Result(requestTag, false, 1000, null, prefix, number).post();
		}
	}

	@Override
	public void onError(int errCode) {
        new Result(requestTag, false, errCode, null, prefix, number).post();
	}

    /**
     * A non-static inner class, so each Result keeps a reference to its handler and needs a
     * handler instance to be created.
     */
    public class Result extends BaseResult {
        public UserInfo userInfo;
        public String prefix;
        public String number;

        protected Result(Object requestTag, boolean setSuccess, int errorCode,
                         UserInfo userInfo, String prefix, String number) {
            super(requestTag, setSuccess, errorCode);
            this.userInfo = userInfo;
            this.prefix = prefix;
            this.number = number;
        }
    }
}
