/*
 * Turns an access token response into a Result. A non-blank access_token gives a success carrying
 * the token. A blank one gives a failure with code 0 and an empty token. A network error gives a
 * failure with its code and an empty token.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class InstagramAccessTokenHandler extends RetrofitResponseHandler {
	public InstagramAccessTokenHandler(Object requestTag) {
		super(requestTag);
	}

	@Override
	public void onSuccess(JsonWrapper jsonWrapper) {
		// A null response posts no Result at all.
		if (CheckUtils.allNotNull(jsonWrapper)) {
			String accessToken = jsonWrapper.getDecodedString("access_token");
			if (!CheckUtils.isBlank(accessToken)) {
				new Result(requestTag, true, 0, accessToken).post();
			} else {
				new Result(requestTag, false, 0, "").post();
			}
		}
	}

	@Override
	public void onError(int errCode) {
		new Result(requestTag, false, errCode, "").post();
	}

	public static class Result extends BaseResult {
		public String token;

		public Result(Object requestTag, boolean setSuccess, int errorCode, String token) {
			super(requestTag, setSuccess, errorCode);
			this.token = token;
		}
	}
}
