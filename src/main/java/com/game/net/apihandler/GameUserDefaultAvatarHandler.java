/*
 * Turns a JSON reply into a list of strings using MatchListBuilder.buildMixedList and posts it as
 * a Result tagged with the request tag. Success means the list is non-empty. A network error posts
 * a failed Result that carries the error code and no list.
 */
package com.game.net.apihandler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;

import com.game.net.codec.MatchListBuilder;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.List;

public class GameUserDefaultAvatarHandler extends RetrofitResponseHandler {
    public GameUserDefaultAvatarHandler(Object object) {
        super(object);
    }

    @Override
    public void onSuccess(JsonWrapper jsonObj) {

        GameLogger.debug("GameUserDefaultAvatarHandler json:" + jsonObj);

        // An empty list gives isSuccess false with errorCode 0, so callers can tell an empty reply
        // apart from a network error, which carries a real code.
        List<String> fids = MatchListBuilder.buildMixedList(jsonObj);
        Result result = new Result(requestTag, CheckUtils.isNotEmpty(fids), 0, fids);
        result.post();
    }

    @Override
    public void onError(int errorCode) {
        Result result = new Result(requestTag, false, errorCode, null);
        result.post();
    }

    public static class Result extends BaseResult {
        public List<String> userDefaultAvatars;

        protected Result(Object object, boolean isSuccess, int errorCode, List<String> mavatars) {
            super(object, isSuccess, errorCode);
            this.userDefaultAvatars = mavatars;
        }
    }
}
