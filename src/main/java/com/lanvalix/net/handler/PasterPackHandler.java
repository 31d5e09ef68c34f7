/*
 * Parses a single sticker pack response, saves the parsed pack through StickerService when it is
 * not null, then posts a Result holding it. Every normal response is marked successful, so a
 * caller can receive a success with a null item when parsing fails. Errors post a failure with the
 * code.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.service.StickerModelConvert;
import com.lanvalix.model.service.StickerService;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class PasterPackHandler extends RetrofitResponseHandler {
    public PasterPackHandler(Object requestTag) {
        super(requestTag);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        PasterPackItem pasterPackItem = StickerModelConvert.parsePasterPackItem(jsonWrapper);

        // A null parse result skips the save but still posts a success.
        if (!CheckUtils.isNull(pasterPackItem)) {
            StickerService.saveStickerData(pasterPackItem);
        }

        new Result(requestTag, true, 0, pasterPackItem).post();
    }

    @Override
    public void onError(int errCode) {
        new Result(requestTag, false, errCode, null).post();
    }

    public static class Result extends BaseResult {
        public PasterPackItem pasterPackItem;

        protected Result(Object requestTag, boolean setSuccess, int errCode, PasterPackItem pasterPackItem) {
            super(requestTag, setSuccess, errCode);
            this.pasterPackItem = pasterPackItem;
        }
    }
}
