package com.lanvalix.md.user.edit.ui.search;

/**
 * Row types of the region search list; the code is the adapter's view type.
 */
public enum UserRegionSearchViewType {
    // 地区
    USER_REGION(0);

    private final int code;

    UserRegionSearchViewType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
