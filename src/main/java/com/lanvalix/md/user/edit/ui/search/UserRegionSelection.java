package com.lanvalix.md.user.edit.ui.search;

import com.lanvalix.model.vo.info.UserRegion;

/**
 * Posted through EventBus when a region is picked. pageTag echoes the "pagetag" extra the
 * activity received.
 */
public class UserRegionSelection {
    public UserRegion region;
    public int pageTag;
}
