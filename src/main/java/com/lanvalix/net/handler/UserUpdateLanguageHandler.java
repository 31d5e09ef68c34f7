/*
 * Stores the language list sent with the request in MeDataCache once the server confirms the
 * update, then posts a Result whose flag is that confirmation.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.sys.utils.MeDataCache;
import com.lanvalix.net.parse.ResponseChecker;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.List;

public class UserUpdateLanguageHandler extends RetrofitResponseHandler {
    private List<String> languages;

    public UserUpdateLanguageHandler(Object requestTag, List<String> languages) {
        super(requestTag);
        // The list comes from the caller, not from the response; it is only stored if the server
        // confirms.
        this.languages = languages;
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        boolean updated = ResponseChecker.isSuccess(jsonWrapper);
        if (updated) {
            MeDataCache.setUserLanguages(languages);
            new Result(requestTag, true, 0).post();
        } else {
            // An unconfirmed update gives flag false with code 0 and leaves the cache unchanged.
            new Result(requestTag, false, 0).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        new Result(requestTag, false, errorCode).post();
    }

    public static class Result extends BaseResult {
        public Result(Object tag, boolean flag, int errorCode) {
            super(tag, flag, errorCode);
        }
    }
}
