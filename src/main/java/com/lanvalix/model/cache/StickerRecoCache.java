/*
 * Keeps recommended sticker packs in static memory, filled either from a fresh JSON response
 * through saveRecommendPasterPackItems or lazily from the JSON string cached under
 * RECOMMEND_STICKER_LIST. The id list keeps the parsed order, and the map holds the pack objects
 * by id. Both are written together whenever a parse returns items. getTabRecommendStickerIds reads
 * the id list, drops the ids returned by the inherited getStickerIds, and maps the rest back to
 * packs through the map.
 */
package com.lanvalix.model.cache;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import base.common.logger.TagLogger;

import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.service.StickerModelConvert;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class StickerRecoCache extends StickerDataCache{

    /**
     * Lookup from id to pack. Entries are only added or replaced in this class, so packs from an
     * older list stay reachable by id.
     */
    private static ConcurrentHashMap<String, PasterPackItem> recommendPasterPacks = new ConcurrentHashMap<>();
    /**
     * Ordered recommended ids. An empty list counts as not loaded, and the next read tries the
     * JSON cache.
     */
    private static List<String> recommendPasterPackIds = new ArrayList<>();

    private static final String RECOMMEND_STICKER_LIST = "RECOMMEND_STICKER_LIST";
    /**
     * Returns at most count packs in list order. Example: ids [a,b,c,d], appeared [b], count 2
     * gives [a,c]. Ids with no pack in the map are skipped after the cut, so the result can hold
     * fewer than count.
     */
    public static List<PasterPackItem> getTabRecommendStickerIds(int count) {
        List<String> sticker = new ArrayList<>();
        // Copies into a new list so that removeAll below does not alter the shared static list.
        sticker.addAll(getRecommendPasterPackItems());
        List<String> appeared = getStickerIds();
        sticker.removeAll(appeared);

        List<String> rlst = new ArrayList<>();
        if (sticker.size() > count) {
            for (int i = 0; i < count; i++) {
                rlst.add(sticker.get(i));
            }
        } else {
            rlst.addAll(sticker);
        }
        List<PasterPackItem> itemList = new ArrayList<>();
        for (String pasterPackId : rlst) {
            try {
                PasterPackItem packItem = StickerRecoCache.getRecommendPasterPackItem(pasterPackId);
                if (CheckUtils.isNull(packItem)) {
                    continue;
                }
                itemList.add(packItem);
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
        return itemList;
    }

    /**
     * Returns the shared static list itself, not a copy. On a blank cache, an empty parse or a
     * thrown error, it returns the list as it was, usually empty.
     */
    protected static List<String> getRecommendPasterPackItems() {
        if (!CheckUtils.isEmpty(recommendPasterPackIds)) {
            return recommendPasterPackIds;
        }
        String stickerList = getJsonCache(RECOMMEND_STICKER_LIST);
        if (CheckUtils.isBlank(stickerList)) {
            return recommendPasterPackIds;

        }
        try {
            List<PasterPackItem> packItemList = StickerModelConvert.parseStickerItemsRecommend(new JsonWrapper(stickerList));
            if (CheckUtils.isEmpty(packItemList)) {
                return recommendPasterPackIds;
            }
            // Cleared only after the parse has returned items, so an unparsable cached string
            // leaves the current ids in place.
            recommendPasterPackIds.clear();
            for (PasterPackItem item : packItemList) {
                recommendPasterPackIds.add(item.pasterPackId);
                recommendPasterPacks.put(item.pasterPackId, item);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return recommendPasterPackIds;
    }

    public static PasterPackItem getRecommendPasterPackItem(String id) {
        return recommendPasterPacks.get(id);
    }

    /**
     * Parses the response, replaces the id list and stores the raw JSON, so a later empty list can
     * be rebuilt by getRecommendPasterPackItems. An empty parse returns false with nothing
     * changed. Any throwable is logged and also gives false.
     */
    public static boolean saveRecommendPasterPackItems(JsonWrapper jw) {
        try {
            List<PasterPackItem> packItemList = StickerModelConvert.parseStickerItemsRecommend(jw);
            if (CheckUtils.isEmpty(packItemList)) {
                return false;
            }
            recommendPasterPackIds.clear();
            List<String> appendIds = new ArrayList<>();
            for (PasterPackItem item : packItemList) {
                appendIds.add(item.pasterPackId);
                recommendPasterPacks.put(item.pasterPackId, item);
            }
            recommendPasterPackIds.addAll(appendIds);
            saveJsonCache(RECOMMEND_STICKER_LIST, jw.toString());
            return true;
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return false;
    }
}
