/*
 * Completes a sticker pack install. It parses the pack from the response and calls
 * StickerLoadingUtils.stopDownload for packId. For a non-null pack it records an install event,
 * adds the pack through StickerService and posts a success. The parse-failure and error paths also
 * stop the download and post a failed Result. Every Result carries packId and fromGuide, so a
 * listener can tell which pack it is for.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.md.sticker.utils.StickerLoadingUtils;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.service.StickerModelConvert;
import com.lanvalix.model.service.StickerService;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import com.lanvalix.tools.UMengEvents;

public class PasterPackInstallHandler extends RetrofitResponseHandler {
    /**
     * Id of the requested pack. It is passed to stopDownload and copied into every Result, even
     * when parsing fails.
     */
    public String packId;
    public boolean fromGuide;

    public PasterPackInstallHandler(String packId, boolean stickerGuide) {
        // Uses the fixed tag DEFAULT_NET_TAG rather than a tag from the caller.
        super("DEFAULT_NET_TAG");
        this.packId = packId;
        this.fromGuide = stickerGuide;
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        PasterPackItem pasterPackItem = StickerModelConvert.parsePasterPackItem(jsonWrapper);
        // Runs before the null check, so the download is stopped whichever Result follows.
        StickerLoadingUtils.INSTANCE.stopDownload(packId);

        if (!CheckUtils.isNull(pasterPackItem)) {
            // The event records the parsed pack's pasterPackId, while the Result carries the
            // requested packId as well.
            UMengEvents.trackEventWithResult("ON_STICKER_INSTALL", pasterPackItem.pasterPackId);
            StickerService.addPasterPack(pasterPackItem);
            new Result(requestTag, true, 0, pasterPackItem, packId, fromGuide).post();
        } else {
            new Result(requestTag, false, 0, null, packId, fromGuide).post();
        }
    }

    @Override
    public void onError(int errCode) {
        StickerLoadingUtils.INSTANCE.stopDownload(packId);
        new Result(requestTag, false, errCode, null, packId, fromGuide).post();
    }


    public static class Result extends BaseResult {
        public PasterPackItem pasterPackItem;
        public String pasterPackId;
        public boolean isStickerGuide;

        protected Result(Object requestTag, boolean setSuccess, int errCode, PasterPackItem pasterPackItem, String pasterPackId, boolean isStickerGuide) {
            super(requestTag, setSuccess, errCode);
            this.pasterPackItem = pasterPackItem;
            this.pasterPackId = pasterPackId;
            this.isStickerGuide = isStickerGuide;
        }

    }
}
