/*
 * Builds the chat sticker tab list and manages the user's saved sticker packs through
 * StickerDataCache. The built-in big-smiley pack is always listed first and always counts as
 * owned.
 */
package com.lanvalix.model.service;

import base.common.util.CheckUtils;

import com.lanvalix.model.cache.StickerDataCache;
import com.lanvalix.model.cache.StickerInsideCache;
import com.lanvalix.model.cache.StickerRecoCache;
import com.lanvalix.model.emoji.PasterPackItem;

import java.util.ArrayList;
import java.util.List;

public class StickerService extends StickerDataCache {

    private static final int PaddingSize = 10;

    public static List<PasterPackItem> loadChatTabStickers() {
        List<PasterPackItem> ret = new ArrayList<>();

        // 大表情
        ret.add(StickerInsideCache.getBigSmilyPasterPackItem());

        // 聊天贴纸
        List<PasterPackItem> list = loadStickerDatas();

        if (!CheckUtils.isEmpty(list)) {
            ret.addAll(list);
        }

        // 默认推荐贴纸
        int loadSize = PaddingSize - list.size();
        // Recommended packs fill the tab up to ten alongside the saved ones, not counting big
        // smiley. For example, 4 saved packs request 6, giving 11 entries; 10 or more saved packs
        // request none.
        if (loadSize > 0) {
            ret.addAll(StickerRecoCache.getTabRecommendStickerIds(loadSize));
        }

        return ret;
    }

    public static boolean containPasterPack(String pasterPackId) {
        // Big smiley is never in the saved id list, so it is answered here first.
        if (StickerInsideCache.isBigSmily(pasterPackId)) {
            return true;
        }

        List<String> stickerIds = getStickerIds();
        return stickerIds.contains(pasterPackId);
    }

    public static void addPasterPack(PasterPackItem pasterPackItem) {

        // 保存贴纸数据本地库
        saveStickerData(pasterPackItem);

        List<PasterPackItem> stickerItems = loadStickerDatas();
        // The new pack goes to the front of the saved order before the whole list is written back.
        stickerItems.add(0, pasterPackItem);

        updatePasterPackItems(stickerItems);
    }

}
