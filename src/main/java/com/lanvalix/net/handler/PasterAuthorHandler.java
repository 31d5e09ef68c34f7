/*
 * Parses a sticker author response with StickerModelConvert and posts a Result holding the
 * PasterAuthorItem. Success is reported on any normal response, even if the parse yields null. An
 * error posts a failure with the error code and no item.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import com.lanvalix.model.emoji.PasterAuthorItem;
import com.lanvalix.model.service.StickerModelConvert;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class PasterAuthorHandler extends RetrofitResponseHandler {
    public PasterAuthorHandler(Object requestTag) {
        super(requestTag);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        PasterAuthorItem pasterAuthorItem = StickerModelConvert.parseShowPasterAuthor(jsonWrapper);
        new Result(requestTag, true, 0, pasterAuthorItem).post();
    }

    @Override
    public void onError(int errCode) {
        new Result(requestTag, false, errCode, null).post();
    }


    public static class Result extends BaseResult {
        public PasterAuthorItem pasterAuthorItem;


        /**
         * The constructor is protected, so only this package or subclasses can build a Result.
         */
        protected Result(Object requestTag, boolean setSuccess, int errCode, PasterAuthorItem pasterAuthorItem) {
            super(requestTag, setSuccess, errCode);
            this.pasterAuthorItem = pasterAuthorItem;
        }

    }
}
