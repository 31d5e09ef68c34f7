/*
 * Singleton read-through cache over TranslateStore for translation records, with a 50-entry
 * LruCache in front of the store. Reads check the LRU first and fill it from the store on a miss.
 * Writes go to the store and then to the LRU.
 */
package com.lanvalix.model.cache;

import android.util.LruCache;

import base.common.util.CheckUtils;

import com.lanvalix.model.po.TranslatePO;
import com.lanvalix.model.store.TranslateStore;

public enum TranslateCache {

    INSTANCE;

    private TranslateStore translateStore = TranslateStore.INSTANCE;

    private LruCache<String, TranslatePO> translateCache = new LruCache<>(50);

    /**
     * 根据标识获取翻译信息
     */
    public TranslatePO getTranslatePO(String transTag){

        TranslatePO translateInfo = translateCache.get(transTag);
        if(CheckUtils.isNull(translateInfo)){
            translateInfo = translateStore.getTranslatePO(transTag);
            if(!CheckUtils.isNull(translateInfo))
                translateCache.put(transTag, translateInfo);
        }
        return translateInfo;
    }

    /***
     * 存储翻译数据
     */
    public void setTranslatePO(TranslatePO translatePO){

        if(CheckUtils.isNull(translatePO)) return;
        // Uses getTranslatePO to choose between insert and update. That call may also load the old
        // record into the LRU, where the put below then overwrites it.
        if(CheckUtils.isNull(this.getTranslatePO(translatePO.getTranslateIndex()))){
            translateStore.insertTranslatePO(translatePO);
        }else {
            translateStore.updateTranslatePO(translatePO);
        }
        translateCache.put(translatePO.getTranslateIndex(), translatePO);
    }

    public void clear() {
        translateCache.evictAll();
        translateCache = new LruCache<>(50);
        translateStore.clear();
    }

    /**
     * Skips the LRU and reads the store on every call, without caching the result.
     */
    public TranslatePO getTranslatePOStore(String transTag) {

        return translateStore.getTranslatePO(transTag);
    }
}
