/*
 * Holds one sticker pack's metadata and its stickers, and splits the sticker list into pages of
 * eight for display. getPageCount and getPasterItemsByIndex use the same page size, so page i
 * covers items 8i to 8i+7.
 */
package com.lanvalix.model.emoji;

import java.util.ArrayList;
import java.util.List;

public class PasterPackItem {

    public String pasterPackJson;
    public String authorId;   // 作者的ID
    public String authorName; // 作者名称
    public String authorIntro; // 作者简介
    public String authorAvatar; // 作者头像
    public String authorCover;
    public int pasterCount; // 贴纸的数量小于 8 则是 一屏幕的
    public List<PasterItem> pasterItems = new ArrayList<>();
    public String pasterPackId; // 贴纸包ID
    public String pasterPackName;
    public String pasterPackCoverFid; // 贴纸包封面fid，用于获取封面资源
    public String pasterTabCover; // tab切换的小图标
    public String packageName; // 贴纸包包名
    public String copyright; // 版权相关声明
    public String summary; // 贴纸包简介
    public String detail; // 贴纸包详情
    public boolean isNew;
    public boolean isFree = true; // 是否免费
    public boolean isVip = false; // 是否Vip
    public boolean isHot = false; // 是否热门
    public PasterType pasterType;
    public int drawResId;

    public static final String smileyCoverFid = "458042603995586568";
    public static final String SMILEY_PACK_FOOD = "SMILEY_PACK_FOOD";
    public static final String SMILEY_PACK = "SMILEY_PACK";
    public static final String STICKER_MASTER = "stickerMaster";
    public static final String BIG_SMILY = "bigSmily";

    public PasterPackItem(){

    }

    /**
     * Sets only the id, cover fid, type and drawable resource. Every other field keeps its
     * default, such as isFree true and an empty pasterItems list.
     */
    public PasterPackItem(String pasterPackId, String pasterPackCoverFid, PasterType pasterType, int drawResId)
    {
        this.pasterPackId = pasterPackId;
        this.pasterPackCoverFid = pasterPackCoverFid;
        this.pasterType = pasterType;
        this.drawResId = drawResId;
    }

    // 每页 8 个贴纸；页码超出时返回全部
    public List<PasterItem> getPasterItemsByIndex(int index){

        List<PasterItem> list = new ArrayList<>();
        int size = pasterItems.size();
        // Example: with 19 items, index 2 gives start 16 and end 24, clamped to 19, so items 16 to
        // 18. With index 3, start 24 is at least 19, so the live pasterItems list itself is
        // returned, not a copy.
        int start = index * 8;
        int end = index * 8  + 8;
        if(start >= size){
            return pasterItems;
        }
        if(size < end){
            end = pasterItems.size();
        }
        for (int i = start; i < end; i++){
            list.add(pasterItems.get(i));
        }
        return list;
    }

    /**
     * Rounds up: 16 items give 2 pages, 17 items give 3, and an empty list gives 0.
     */
    public int getPageCount(){

        int size = pasterItems.size();
        int count;
        count = size / 8;
        if(size % 8 >= 1){
            count += 1;
        }
        return count;
    }
}
