/*
 * Stores chat translation records keyed by a tag, with TransChatStore as the persistent copy and a
 * five-entry LruCache holding recently set records. Tags come from generateTransTag, the MD5 hex
 * of the original text followed by the language.
 */
package com.lanvalix.model.cache;

import android.util.LruCache;

import base.common.hash.Md5Utils;
import base.common.util.CheckUtils;

import com.lanvalix.model.po.TransChatPO;
import com.lanvalix.model.store.TransChatStore;

public class TransChatCache {

    private static TransChatStore transChatStore = TransChatStore.INSTANCE;

    protected static LruCache<String, TransChatPO> transChatCache = new LruCache<>(5);

    /**
     * Reads straight from the store. transChatCache is not consulted here.
     */
    protected static TransChatPO getTransCacheByTag(String transTag){
        return transChatStore.getTransChatPO(transTag);
    }

    /**
     * Keeps the first record stored for a tag. If one already exists, the new object is not
     * written, and the stored one is placed in the LRU instead.
     */
    protected static void setTranslatePO(TransChatPO transChatPO){
        if(CheckUtils.isNull(transChatPO) || CheckUtils.isBlank(transChatPO.getTransTag())) return;
        String transTag = transChatPO.getTransTag();
        TransChatPO transPO = transChatStore.getTransChatPO(transTag);
        if(CheckUtils.isNull(transPO)){
            transPO = transChatPO;
            transChatStore.insertTransChatPO(transPO);
        }
        transChatCache.put(transTag, transPO);
    }

    protected static String generateTransTag(String origin, String language){

        // Returns null when either part is blank, so callers must handle a null tag.
        if(CheckUtils.isBlank(origin) || CheckUtils.isBlank(language)){
            return null;
        }

        String combine = origin + language;
        return Md5Utils.md5Hex(combine);
    }

    public static void clear() {

        transChatStore.clear();
        transChatCache.evictAll();
    }
}
