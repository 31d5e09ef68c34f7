/*
 * Keeps sticker packs in two linked parts. One is an ordered id list, persisted as a
 * comma-separated string under PASTER_KEY through SettingCache. The other is a map of parsed pack
 * items backed by JSON rows in StickerStore. getStickerIds builds both lazily when the id list is
 * empty, and loadStickerDatas maps the ordered ids to items. updatePasterPackItems replaces the
 * saved order, while saveStickerData stores one pack's JSON without touching the order.
 */
package com.lanvalix.model.cache;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.po.StickerData;
import com.lanvalix.model.pref.basic.JsonPref;
import com.lanvalix.model.service.StickerModelConvert;
import com.lanvalix.model.store.StickerStore;
import com.lanvalix.model.vo.setting.SettingVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class StickerDataCache extends JsonPref {

    /**
     * Setting key whose value is the ordered, comma-joined pack id list.
     */
    private static final String PASTER_KEY = "PASTER_KEY";
    /**
     * Vector shared across threads; iteration and the lazy fill also lock on it explicitly.
     */
    private static final List<String> stickerIds = new Vector<String>();
    /**
     * Parsed packs by id, filled from StickerStore rows and saveStickerData.
     */
    private static ConcurrentHashMap<String, PasterPackItem> pasterPacks = new ConcurrentHashMap<String, PasterPackItem>();
    private static final String SEP_PASTER_KEY = ",";


    /**
     * The local name shadows the field, but getStickerIds always returns the field, so the loop
     * walks the shared list under its lock. Ids with no resolvable pack are skipped.
     */
    public static List<PasterPackItem> loadStickerDatas() {
        final List<String> stickerIds = getStickerIds();
        List<PasterPackItem> sensPasterPackItems = new ArrayList<PasterPackItem>();
        synchronized (StickerDataCache.stickerIds) {
            for (String pasterPackId : stickerIds) {
                PasterPackItem pasterPackItem = getStickerData(pasterPackId);
                if (!CheckUtils.isNull(pasterPackItem)) {
                    sensPasterPackItems.add(pasterPackItem);
                }
            }
        }

        return sensPasterPackItems;
    }

    /**
     * A pack with blank JSON is neither stored nor cached. A stored pack appears in
     * loadStickerDatas only once its id is in the saved order.
     */
    public static void saveStickerData(PasterPackItem pasterPackItem) {

        String pasterPackId = pasterPackItem.pasterPackId;

        if (!CheckUtils.isBlank(pasterPackItem.pasterPackJson)) {
            StickerStore.INSTANCE.insertStickerData(new StickerData(pasterPackId, pasterPackItem.pasterPackJson, System.currentTimeMillis(), ""));
            pasterPacks.put(pasterPackId, pasterPackItem);//更新内存
        }

    }

    /**
     * A null list is ignored; an empty list saves an empty order string and empties the in-memory
     * id list.
     */
    public static void updatePasterPackItems(List<PasterPackItem> pasterPackItemResults) {
        if (!CheckUtils.isNull(pasterPackItemResults)) {
            ArrayList<String> ids = new ArrayList<String>();
            for (PasterPackItem pasterPackItem : pasterPackItemResults) {
                ids.add(pasterPackItem.pasterPackId);
            }
            savePasterPackIds(ids);
        }
    }

    public static void clear() {
        stickerIds.clear();
        pasterPacks.clear();
        StickerStore.INSTANCE.clear();
    }

    protected static List<String> getStickerIds() {
        // Rebuilds only while the shared list is empty, so an empty saved order causes a rebuild
        // on every call.
        if (CheckUtils.isEmpty(stickerIds)) {


            // Every stored row is parsed into the map first; a row that fails to parse is logged
            // and skipped.
            List<StickerData> queryStickerDatas = StickerStore.INSTANCE.queryStickerDatas();
            for (StickerData stickerData : queryStickerDatas) {
                try {
                    PasterPackItem pasterPackItem = StickerModelConvert.parsePasterPackItem(new JsonWrapper(stickerData.getContent()));
                    if (!CheckUtils.isNull(pasterPackItem)) {
                        pasterPacks.put(pasterPackItem.pasterPackId, pasterPackItem);
                    }
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }

            List<String> stickerIds = new ArrayList<String>();

            SettingVO settingVO = SettingCache.INSTANCE.getSettingVO(PASTER_KEY);
            if (!CheckUtils.isNull(settingVO) && !CheckUtils.isBlank(settingVO.getValue())) {
                try {
                    // The LinkedHashSet drops repeated ids and keeps first-seen order: "a,b,a,c"
                    // gives a, b, c.
                    String[] ids = settingVO.getValue().split(SEP_PASTER_KEY);
                    LinkedHashSet<String> pasterPackIds = new LinkedHashSet<String>();
                    Collections.addAll(pasterPackIds, ids);
                    for (String pasterPackId : pasterPackIds) {
                        // Ids whose pack cannot be resolved from the map, the store or the
                        // built-in pack are dropped from the order.
                        PasterPackItem pasterPackItem = getStickerData(pasterPackId);
                        if (!CheckUtils.isNull(pasterPackItem)) {
                            stickerIds.add(pasterPackItem.pasterPackId);
                        }

                    }

                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }

            }

            // Checks again under the lock so a list filled meanwhile by another thread is neither
            // overwritten nor doubled.
            synchronized (StickerDataCache.stickerIds) {
                if (StickerDataCache.stickerIds.isEmpty()) {
                    StickerDataCache.stickerIds.addAll(stickerIds);
                }
            }
        }
        return stickerIds;
    }

    /**
     * Non-built-in ids are looked up in the map, then parsed from the store row and cached under
     * the requested id. Returns null when the row is missing, blank or fails to parse.
     */
    public static PasterPackItem getStickerData(String pasterPackId) {

        PasterPackItem pasterPackItem = null;
        if (StickerInsideCache.isBigSmily(pasterPackId)) { //优先从内置缓存拿大表情
            pasterPackItem = StickerInsideCache.getBigSmilyPasterPackItem();
        } else {
            pasterPackItem = pasterPacks.get(pasterPackId);
            if (CheckUtils.isNull(pasterPackItem)) {
                StickerData stickerData = StickerStore.INSTANCE.getStickerData(pasterPackId);
                try {
                    if (!CheckUtils.isNull(stickerData)) {
                        String stickerContent = stickerData.getContent();

                        if (!CheckUtils.isBlank(stickerContent)) {

                            pasterPackItem = StickerModelConvert.parsePasterPackItem(new JsonWrapper(stickerContent));
                            if (!CheckUtils.isNull(pasterPackItem)) {
                                pasterPacks.put(pasterPackId, pasterPackItem);
                            }
                        }
                    }
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }

        }


        return pasterPackItem;
    }

    /**
     * Deduplicates while keeping order and joins with commas: ["x","y","x"] is saved as "x,y".
     */
    private static void savePasterPackIds(ArrayList<String> ids) {

        LinkedHashSet<String> pasterPackIds = new LinkedHashSet<String>();
        for (String id : ids) {
            pasterPackIds.add(id);
        }

        ids.clear();
        ids.addAll(pasterPackIds);


        if (ids.size() > 0) {
            String idsCache = ids.get(0);
            if (ids.size() > 1) {
                // After the refill, pasterPackIds.size() equals ids.size(), so every id after the
                // first is appended.
                for (int i = 1; i < pasterPackIds.size(); ++i) {
                    idsCache += SEP_PASTER_KEY + ids.get(i);
                }
            }

            SettingCache.INSTANCE.setSettingVO(new SettingVO(PASTER_KEY, idsCache));
        } else {
            SettingCache.INSTANCE.setSettingVO(new SettingVO(PASTER_KEY, ""));
        }

        // The in-memory order is replaced only after the setting has been written.
        stickerIds.clear();
        stickerIds.addAll(ids);
    }
}
