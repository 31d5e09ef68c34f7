/*
 * Turns sticker JSON into pack, sticker, page and author objects. parsePackInfo is the shared
 * gate: a pack is kept only when it has an id, a cover fid and a known type. parsePasterInfo
 * copies each sticker's pack id and type from its already parsed pack, so a pack must be parsed
 * before its stickers. The recommend and sticker-page parsers drop packs that are not free. The
 * recommend parser also drops packs with fewer than four valid stickers and stores each kept
 * entry's JSON text on the pack.
 */
package com.lanvalix.model.service;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.emoji.PasterAuthorItem;
import com.lanvalix.model.emoji.PasterItem;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.model.emoji.StickerDataInfo;
import com.lanvalix.model.emoji.StickerHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 贴纸数据解析类
 *
 */
public class StickerModelConvert {

    public static ArrayList<PasterPackItem> parseStickerItemsRecommend(JsonWrapper json) {

        ArrayList<PasterPackItem> ret = new ArrayList<PasterPackItem>();

        // A null or non-array input yields an empty list, never null.
        if (!CheckUtils.isNull(json) && json.isArray()) {
            int count = json.length();

            for (int i = 0; i < count; i++) {

                JsonWrapper jsonWrapper = json.getJsonObject(i);

                // 解析包信息
            	PasterPackItem pasterPackItem = parsePackInfo(jsonWrapper);

                // 去非免费包
                if ( !CheckUtils.isNull(pasterPackItem) && pasterPackItem.isFree) {
                    // Only valid free packs reach here. Their stickers come from the pasterInfo
                    // array of the same entry, and stickers that fail parsePasterInfo are skipped.
                    JsonWrapper pasterItemJsonArray = jsonWrapper.getObject("pasterInfo");
                    if (!CheckUtils.isNull(pasterItemJsonArray) && !pasterItemJsonArray.isNull() && pasterItemJsonArray.isArray()) {
                        int length = pasterItemJsonArray.length();
                        // 解析贴纸列表
                        for (int j = 0; j < length; j++) {
                            PasterItem pasterItem = parsePasterInfo(pasterItemJsonArray.getJsonObject(j), pasterPackItem);
                            if (!CheckUtils.isNull(pasterItem)) {
                                pasterPackItem.pasterItems.add(pasterItem);
                            }
                        }

                        // 去掉少于4张的贴纸
                        if (pasterPackItem.pasterItems.size() >= 4) {
                            // At least four valid stickers are needed; for example, five entries
                            // of which two lack a fid leave three, and the pack is dropped. The
                            // type becomes PASTER_LOAD only after the stickers are built, so each
                            // sticker keeps the type parsed from packInfo.
                            pasterPackItem.pasterPackJson = jsonWrapper.toString();
                            pasterPackItem.pasterType = PasterType.PASTER_LOAD;
                            ret.add(pasterPackItem);
                        }
                    }
                }
            }
        }

        return ret;
    }

    public static StickerDataInfo parseStickerItems(JsonWrapper json) {

        StickerDataInfo ret = new StickerDataInfo();

        if (!CheckUtils.isNull(json)) {
            // The stickerHeader array becomes banner headers, then the packInfo array becomes free
            // packs. Packs parsed here carry no sticker items.
            JsonWrapper jsonObjectPath = json.getObjectPath("stickerHeader");

            if (jsonObjectPath.isArray()) {
                int length = jsonObjectPath.length();
                for (int i = 0; i < length; i++) {

                    JsonWrapper jsonObject = jsonObjectPath.getJsonObject(i);

                    // Null entries and JSON nulls in the header array are skipped.
                    if (!CheckUtils.isNull(jsonObject) && !jsonObject.isNull()) {
                        StickerHeader header = new StickerHeader();
                        header.link = jsonObject.getString("link");
                        header.linkId = jsonObject.getString("linkId");
                        header.bannerFid = jsonObject.getString("fid");
                        ret.stickerHeaders.add(header);
                    }
                }
            }

            jsonObjectPath = json.getObjectPath("packInfo");

            if (jsonObjectPath.isArray()) {
                int length = jsonObjectPath.length();
                for (int i = 0; i < length; i++) {

                    PasterPackItem pasterPackItem = parsePackInfo(jsonObjectPath.getJsonObject(i));

                    // 去非免费包
                    if (!CheckUtils.isNull(pasterPackItem) && pasterPackItem.isFree) {
                        ret.pasterPackItems.add(pasterPackItem);
                    }
                }
            }


        }
        return ret;
    }


    public static PasterPackItem parsePasterPackItem(JsonWrapper jsonWrapper) {
        PasterPackItem pasterPackItem = null;
        try {
        	
        	// Expects pasterInfo and packInfo as siblings in one object. Unlike the recommend
        	// parser, it keeps paid packs and packs with any number of stickers.
        	JsonWrapper pasterItemJsonWrapper = jsonWrapper.getObject("pasterInfo");
        	
        	pasterPackItem = parsePackInfo(jsonWrapper.getObject("packInfo"));
        	if (!CheckUtils.isNull(pasterPackItem) && !CheckUtils.isNull(pasterItemJsonWrapper)
        			&& pasterItemJsonWrapper.isArray()) {
        		int length = pasterItemJsonWrapper.length();
        		for (int i = 0; i < length; i++) {
        			PasterItem pasterItem = parsePasterInfo(pasterItemJsonWrapper.getJsonObject(i), pasterPackItem);
        			if (!CheckUtils.isNull(pasterItem)) 
        				pasterPackItem.pasterItems.add(pasterItem);
        		}
        		// The whole wrapper, with packInfo and pasterInfo together, becomes the pack's
        		// JSON text. This happens only when a sticker array was present.
        		pasterPackItem.pasterPackJson = jsonWrapper.toString();
        	}
            
        } catch (Exception e) {
            // On an exception, the pack parsed so far is returned. It may lack some stickers and
            // the JSON text, or be null if parsing packInfo failed.
            TagLogger.logThrowable(e);
        }
      
        return pasterPackItem;
    }
    
    private static PasterItem parsePasterInfo(JsonWrapper bullet, PasterPackItem pasterPackItem) {
        PasterItem pasterItem = null;

        String pasterId = bullet.getString("id");
        String pasterFid = bullet.getString("fid");
        String pasterCoverFid = bullet.getString("coverFid");
        String pasterName = bullet.getString("name");

        // A sticker needs a non-blank id, fid and cover fid; the name may be blank.
        if (!CheckUtils.isBlank(pasterId) && !CheckUtils.isBlank(pasterFid) && !CheckUtils.isBlank(pasterCoverFid)) {
            pasterItem = new PasterItem(pasterFid, pasterPackItem.pasterPackId, pasterId, pasterCoverFid, pasterPackItem.pasterType, pasterName);
        }

        return pasterItem;
    }

    private static PasterPackItem parsePackInfo(JsonWrapper packInfo) {
    	PasterPackItem pasterPackItem = null;
        if (!CheckUtils.isNull(packInfo)) {
            PasterPackItem tmpItem = new PasterPackItem();

            //packInfo解析
            tmpItem.pasterPackId = packInfo.getString("id");
            tmpItem.pasterPackName = packInfo.getDecodedString("name");
            tmpItem.pasterPackCoverFid = packInfo.getString("coverFid");
            // The parsed type is checked against PasterType.UNKNOWN below, and a pack of that type
            // is rejected.
            tmpItem.pasterType = PasterType.valueOf(packInfo.getInt("type"));
            tmpItem.packageName = packInfo.getString("packageName");
            tmpItem.isNew = packInfo.getBoolean("isNew");
            tmpItem.isFree = packInfo.getBoolean("isFree");
            tmpItem.isVip = packInfo.getBoolean("isVip");
            tmpItem.isHot = packInfo.getBoolean("isHot");

            tmpItem.pasterTabCover = packInfo.getString("tabCover");

            tmpItem.summary = packInfo.getString("summary");
            tmpItem.detail = packInfo.getString("detail");
            tmpItem.copyright = packInfo.getString("copyright");

            tmpItem.authorId = packInfo.getString("authorId");
            tmpItem.authorName = packInfo.getString("authorName");
            tmpItem.authorAvatar = packInfo.getString("authorAvatar");
            tmpItem.authorCover = packInfo.getString("authorCover");
            tmpItem.authorIntro = packInfo.getString("authorIntro");
            tmpItem.pasterCount = packInfo.getIntOrDefault("pasterCount", 0);


            // Returns null unless the id and cover fid are non-blank and the type is known; every
            // other field may be blank.
            if (!CheckUtils.isBlank(tmpItem.pasterPackId) && !CheckUtils.isBlank(tmpItem.pasterPackCoverFid) && PasterType.UNKNOWN != tmpItem.pasterType) {
            	pasterPackItem = tmpItem;
            }
        }

        return pasterPackItem;
    }

    public static PasterAuthorItem parseShowPasterAuthor(JsonWrapper jsonWrapper) {

        PasterAuthorItem pasterAuthorItem = null;
        List<PasterPackItem> pasterPackItemList = null;
        if (!CheckUtils.isNull(jsonWrapper)) {
            pasterAuthorItem = new PasterAuthorItem();
            pasterAuthorItem.authorName = jsonWrapper.getString("authorName");
            pasterAuthorItem.authorId = jsonWrapper.getString("authorId");
            pasterAuthorItem.authorAvatar = jsonWrapper.getString("authorAvatar");
            pasterAuthorItem.authorCover = jsonWrapper.getString("authorCover");
            pasterAuthorItem.authorIntro = jsonWrapper.getString("authorIntro");

            JsonWrapper jsonWrapper1 = jsonWrapper.getObjectPath("albums");
            if (!CheckUtils.isNull(jsonWrapper1) && jsonWrapper1.isArray()) {
                pasterPackItemList = new ArrayList<PasterPackItem>();
                int length = jsonWrapper1.length();
                for (int i = 0; i < length; i++) {
                    PasterPackItem pasterPackItem = parsePackInfo(jsonWrapper1.getJsonObject(i));
                    // Albums rejected by parsePackInfo are added as null, so pasterCount below
                    // counts every album entry, valid or not.
                    pasterPackItemList.add(pasterPackItem);
                }
            }
            // Without an albums array, pasterSet stays null and pasterCount is 0.
            pasterAuthorItem.pasterCount = CheckUtils.isNull(pasterPackItemList) ? 0 : pasterPackItemList.size();
            pasterAuthorItem.pasterSet = pasterPackItemList;
        }

        return pasterAuthorItem;
    }

}
