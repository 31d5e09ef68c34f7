/*
 * Tracks which translation tags were used and with which locale, newest first. The in-memory
 * LinkedList is loaded lazily from TransChatHistoryStore on the first read while it is empty, and
 * after that it is kept up to date in memory. Each setTranslatePO call also writes the record and
 * its time to the store. The locale is saved as a small JSON object in the record's ext field.
 */
package com.lanvalix.model.cache;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;

import com.lanvalix.model.po.TransChatHistoryPO;
import com.lanvalix.model.store.TransChatHistoryStore;
import com.lanvalix.model.vo.translate.TransChatHistoryVO;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TransChatHistoryCache {

    private static TransChatHistoryStore transChatHistoryStore = TransChatHistoryStore.INSTANCE;

    private static LinkedList<TransChatHistoryVO> transChatHistoryList = new LinkedList<>();

    /**
     * Loads from the store only while the list is empty, in the order the store returns. Records
     * with a blank tag, no ext or a blank locale are skipped. Returns a copy, so callers can
     * change it without touching the cache.
     */
    public static List<TransChatHistoryVO> getTransChatHistory(){

        if(CheckUtils.isEmpty(transChatHistoryList)){

            List<TransChatHistoryPO> transChatHistoryPOs = transChatHistoryStore.getTransChatHistoryPOs();
            if(!CheckUtils.isEmpty(transChatHistoryPOs)){
                transChatHistoryList.clear();
                for(TransChatHistoryPO po : transChatHistoryPOs){

                    String transHistoryTag = po.getTransHistoryTag();
                    String ext = po.getExt();
                    String locale = null;
                    if (!CheckUtils.isBlank(ext)){
                        JsonWrapper jw = new JsonWrapper(ext);
                        locale = jw.getDecodedString("locale");
                    }
                    if(CheckUtils.isBlank(transHistoryTag)
                            || CheckUtils.isBlank(locale)){continue;}
                    transChatHistoryList.add(new TransChatHistoryVO(transHistoryTag, locale));
                }
            }
        }

        return new ArrayList<>(transChatHistoryList);
    }

    /**
     * Blank input is ignored. getTransChatHistory runs first so the stored history is loaded
     * before the new entry goes to the head. Otherwise the list would no longer be empty, and the
     * lazy load would be skipped for good.
     */
    public static void setTranslatePO(String transHisTag, String locale){
        if(CheckUtils.isBlank(transHisTag) ||
                CheckUtils.isBlank(locale))return;
        getTransChatHistory();
        long time = System.currentTimeMillis();
        // Builds ext as {"locale": locale}, replacing any earlier ext for this tag.
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString("locale", locale);
        String ext = jsonBuilder.toString();

        TransChatHistoryPO transChatHistoryPO  = transChatHistoryStore.getTransChatHistoryPO(transHisTag);
        if(CheckUtils.isNull(transChatHistoryPO)){

            transChatHistoryPO = new TransChatHistoryPO();
            transChatHistoryPO.setTransHistoryTag(transHisTag);
            transChatHistoryPO.setExt(ext);
            transChatHistoryPO.setCtime(time);
            transChatHistoryStore.insertTransChatHistoryPO(transChatHistoryPO);
        }else {
            transChatHistoryPO.setCtime(time);
            transChatHistoryPO.setExt(ext);
            transChatHistoryStore.updateTransChatHistoryPO(transChatHistoryPO);
        }
        TransChatHistoryVO transChatHistoryVO = new TransChatHistoryVO(transHisTag, locale);
        // Removing an equal entry before adding at index 0 keeps each entry once and moves a
        // repeated one to the front. This depends on how TransChatHistoryVO defines equals.
        if(transChatHistoryList.contains(transChatHistoryVO)){
            transChatHistoryList.remove(transChatHistoryVO);
        }
        transChatHistoryList.add(0, transChatHistoryVO);
    }

    /**
     * Empties memory only. Store records remain, so the next read reloads them.
     */
    public static void clear() {
        transChatHistoryList.clear();
    }
}
