/*
 * Posts the server's status for a phone number query, together with the prefix and number that
 * were queried, on every path.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

/**
 * 手机号码查询注册回调处理
 * QUERY PHONE NUMBER
 * 
 */
public class PhoneCheckHandler extends RetrofitResponseHandler{
	private String prefix;
	private String number;
	public PhoneCheckHandler(Object requestTag,String prefix,String number) {
		super(requestTag);
		this.prefix = prefix;
		this.number = number;
	}

	@Override
	public void onSuccess(JsonWrapper jsonWrapper) {
		// Success needs a non-null response whose isInvalid() returns true. Its status field is
		// then passed on as resultStatus. Any other response posts failure code 1000 with status
		// 0.
		if (CheckUtils.isNotNull(jsonWrapper) && jsonWrapper.isInvalid()){
			int status = jsonWrapper.getInt("status");
			new Result(requestTag, true, 0, prefix, number, status).post();
		} else {
			new Result(requestTag, false, 1000, prefix, number, 0).post();
		}
	}

	@Override
	public void onError(int errCode) {
		new Result(requestTag, false, errCode, prefix, number, 0).post();
	}

	/**
	 * A non-static inner class, so each Result holds a reference to the handler that created it.
	 */
	public class Result extends BaseResult {
		public String prefix;
		public String number;
		public int resultStatus;
		protected Result(Object requestTag, boolean setSuccess, int errorCode,
                         String prefix, String number, int resultStatus) {
			super(requestTag, setSuccess, errorCode);
			this.prefix = prefix;
			this.number = number;
			this.resultStatus = resultStatus;
		}
	}
}
