/*
 * Enum singleton that maps setting keys to SettingVO objects through an LruCache of 40 entries in
 * front of SettingStore. Reads fill the cache from the store. Writes choose update or insert by
 * looking up the key, then cache the new value.
 */
package com.lanvalix.model.cache;

import android.util.LruCache;

import base.common.util.CheckUtils;

import com.lanvalix.model.po.SettingPO;
import com.lanvalix.model.store.SettingStore;
import com.lanvalix.model.vo.setting.SettingVO;

public enum SettingCache {
    INSTANCE;

    private SettingStore settingStore = SettingStore.INSTANCE;

    private LruCache<String, SettingVO> settingCache = new LruCache<String, SettingVO>(40);

    /**
     * Returns null for a key absent from the store; such misses are not cached, so each one
     * queries the store.
     */
    public SettingVO getSettingVO(String key) {

        SettingVO settingVO = settingCache.get(key);

        if (CheckUtils.isNull(settingVO)) {
            SettingPO settingPO = settingStore.getSettingPO(key);
            if (!CheckUtils.isNull(settingPO)) {
                settingVO = SettingVO.parseSettingPO(settingPO);
                settingCache.put(key, settingVO);
            }
        }

        return settingVO;
    }

    /**
     * The existence check goes through getSettingVO, which may load the old row into the cache
     * before it is replaced below.
     */
    public void setSettingVO(SettingVO settingVO) {

        SettingVO oldSettingVO = getSettingVO(settingVO.getKey());
        if (!CheckUtils.isNull(oldSettingVO)) {
            settingStore.updateSettingPO(settingVO.toSettingPO());
        } else {
            settingStore.insertSettingPO(settingVO.toSettingPO());
        }

        settingCache.put(settingVO.getKey(), settingVO);
    }

    public void clear() {
        settingCache.evictAll();
        settingCache = new LruCache<String, SettingVO>(40);
        settingStore.clear();
    }
}
