/*
 * On success it stores the recommended sticker packs in StickerRecoCache, records the refresh time
 * under REFRESH_STICKER_RECOMMEND and posts a successful Result. Errors post nothing and record no
 * time.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import com.lanvalix.model.cache.StickerRecoCache;
import com.lanvalix.model.pref.user.ReqLimitPref;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class PasterPackRecommendsHandler extends RetrofitResponseHandler {
    protected PasterPackRecommendsHandler() {
        // Passes a null request tag, so every Result this handler posts carries a null tag.
        super(null);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        StickerRecoCache.saveRecommendPasterPackItems(jsonWrapper);
        ReqLimitPref.saveRefreshTime("REFRESH_STICKER_RECOMMEND");
        new Result(requestTag, true, 0).post();
    }

    @Override
    public void onError(int errCode) {

    }

    public static class Result extends BaseResult {
        protected Result(Object requestTag, boolean setSuccess, int errCode) {
            super(requestTag, setSuccess, errCode);
        }
    }
}
