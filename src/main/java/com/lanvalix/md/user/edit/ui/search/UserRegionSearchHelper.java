/*
 * Holds the shared region list that the search screen copies, and filters such a list by keyword.
 * setRegions replaces the list's content with wrapped regions. filterRegions builds a new list of
 * the regions whose code or name contains the keyword, or whose pinyin form starts with it.
 */
package com.lanvalix.md.user.edit.ui.search;

import base.common.pinyin.PinyinConverter;
import base.common.util.CheckUtils;

import com.lanvalix.model.vo.info.UserRegion;

import java.util.ArrayList;
import java.util.List;

public class UserRegionSearchHelper {
    private static PinyinConverter pinyinHelper = new PinyinConverter();

    /**
     * Shared between the screen and this helper. setRegions fills it, the activity copies it, and
     * the activity's onDestroy clears it when the screen closes.
     */
    protected static List<UserRegionSearchItem> regionItems = new ArrayList<UserRegionSearchItem>();
    public static List<Object> pendingObjects = new ArrayList<Object>();

    public static void setRegions(List<UserRegion> list) {
        // When isEmpty reports the input as empty, the previous regions stay in place instead of
        // being cleared.
        if(CheckUtils.isEmpty(list)){
            return;
        }
        regionItems.clear();
        for(UserRegion userRegion : list) {
            regionItems.add(new UserRegionSearchItem(UserRegionSearchViewType.USER_REGION, userRegion));
        }
    }


    public static List<UserRegionSearchItem> filterRegions(List<UserRegionSearchItem> regions, String searchKeyword) {
        List<UserRegionSearchItem> searchItems;

        // A blank keyword yields an empty list, not every region.
        if (CheckUtils.isBlank(searchKeyword)) {
            searchItems = new ArrayList<UserRegionSearchItem>();
        } else {
            // Only the keyword is lowercased: code and name are compared as stored, while the
            // pinyin forms are lowercased as well. For example, "Ch" becomes "ch", so a region
            // whose name contains "ch" or whose pinyin begins with "ch" matches.
            searchKeyword = searchKeyword.toLowerCase();
            searchItems = new ArrayList<UserRegionSearchItem>();
            for (UserRegionSearchItem item : regions){
                UserRegion region = item.userRegion;
                // Items without a region are skipped.
                if(!CheckUtils.allNotNull(region)){
                    continue;
                }

                String code = region.getCode();
                String name = region.getName();
                if (!CheckUtils.isBlank(code) && code.contains(searchKeyword)
                        || !CheckUtils.isBlank(name) && name.contains(searchKeyword)
                        || pinyinHelper.toPinyin(code).toLowerCase().startsWith(searchKeyword)
                        || pinyinHelper.toPinyin(name).toLowerCase().startsWith(searchKeyword)) {
                    searchItems.add(item);
                }
            }
        }
        return searchItems;
    }
}
