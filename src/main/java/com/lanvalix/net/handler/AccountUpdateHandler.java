/*
 * Handles the reply to an account update. When ResponseChecker.isSuccess accepts the response, the
 * stored account value is written through AccountPrefs.savePassword with flag false and success is
 * posted. Otherwise failure is posted with error 0, or with the HTTP status from onError.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;

import com.lanvalix.md.setting.account.util.AccountPrefs;
import com.lanvalix.net.parse.ResponseChecker;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class AccountUpdateHandler extends RetrofitResponseHandler {

	private String account;

    public AccountUpdateHandler(Object tag, String account) {
		super(tag);
		this.account = account;
	}

	@Override
	public void onSuccess(JsonWrapper jsonWrapper) {
		// Despite its name, hasError holds the value of isSuccess, so the true branch is the
		// accepted case.
		boolean hasError = ResponseChecker.isSuccess(jsonWrapper);
		if (hasError) {
			// The account string passed to the constructor is what gets stored here.
			AccountPrefs.savePassword(account,false);
            new Result(requestTag, true, 0).post();
		} else {
			new Result(requestTag, false, 0).post();
		}
	}

	@Override
	public void onError(int statusCode) {
		new Result(requestTag, false, statusCode).post();
    }

	public static class Result extends BaseResult {
        public Result(Object tag, boolean success, int error) {
            super(tag, success, error);
        }
	}
}
