/*
 * Supplies the built-in "bigSmily" sticker pack. It is parsed from the asset bigsmily.json on
 * first request and kept in a static field, and StickerDataCache consults it before its own map
 * and store.
 */
package com.lanvalix.model.cache;

import base.common.app.AppInfoUtils;
import base.common.file.FileIo;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.service.StickerModelConvert;

public class StickerInsideCache {


    private static final String BIG_SMILY = "bigSmily";
    private static PasterPackItem bigSmilyPasterPackItem;

    /**
     * If parsing fails, the field stays null and the asset is read and parsed again on the next
     * call.
     */
    public static PasterPackItem getBigSmilyPasterPackItem() {
        if (CheckUtils.isNull(bigSmilyPasterPackItem)) {
            String json = FileIo.readAssetText(AppInfoUtils.getAppContext(), "bigsmily.json");
            try {
                bigSmilyPasterPackItem = StickerModelConvert.parsePasterPackItem(new JsonWrapper(json));
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }

        return bigSmilyPasterPackItem;
    }


    /**
     * The constant comes first, so a null id yields false.
     */
    public static boolean isBigSmily(String pasterPackId) {
        return BIG_SMILY.equals(pasterPackId);
    }
}
