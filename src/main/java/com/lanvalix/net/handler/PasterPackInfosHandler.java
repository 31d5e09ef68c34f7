/*
 * Parses the sticker list response into a StickerDataInfo, caches the raw JSON under the sticker
 * cache tag, and posts both the parsed data and the JSON string in a Result. On error it still
 * builds a StickerDataInfo by parsing null, so listeners receive that object together with a null
 * JSON string.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import com.lanvalix.model.emoji.StickerDataInfo;
import com.lanvalix.model.service.StickerModelConvert;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import com.lanvalix.sys.cache.CacheTags;

public class PasterPackInfosHandler extends RetrofitResponseHandler {
	public PasterPackInfosHandler(Object requestTag) {
		super(requestTag);
	}

	@Override
	public void onSuccess(JsonWrapper jsonWrapper) {
		StickerDataInfo stickerDataInfo = StickerModelConvert.parseStickerItems(jsonWrapper);
		// Caching happens on every successful response, before the Result is posted.
		CacheTags.saveTagJson(CacheTags.stickerTag, jsonWrapper.toString());
		new Result(requestTag, true, 0, stickerDataInfo, jsonWrapper.toString()).post();
	}

	@Override
	public void onError(int errCode) {
		StickerDataInfo stickerDataInfo = StickerModelConvert.parseStickerItems(null);
		new Result(requestTag, false, errCode, stickerDataInfo, null).post();
	}

	public static class Result extends BaseResult {
		public StickerDataInfo stickerDataInfo;
		public String stickerJson;

		protected Result(Object requestTag, boolean setSuccess, int errCode, StickerDataInfo stickerDataInfo, String stickerJson) {
			super(requestTag, setSuccess, errCode);
			this.stickerDataInfo = stickerDataInfo;
			this.stickerJson = stickerJson;
		}
	}
}
