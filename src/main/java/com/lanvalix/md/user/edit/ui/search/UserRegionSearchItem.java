/*
 * Plain holder pairing a row type with the region that row shows; both fields are public and can
 * be changed after construction.
 */
package com.lanvalix.md.user.edit.ui.search;

import com.lanvalix.model.vo.info.UserRegion;

/**
 * One row of the region search list.
 */
public class UserRegionSearchItem {

    public UserRegionSearchViewType searchViewType;
    public UserRegion userRegion;

    public UserRegionSearchItem(UserRegionSearchViewType searchViewType, UserRegion userRegion) {
        this.searchViewType = searchViewType;
        this.userRegion = userRegion;
    }
}
