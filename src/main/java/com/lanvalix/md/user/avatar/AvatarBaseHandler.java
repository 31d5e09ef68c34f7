package com.lanvalix.md.user.avatar;

import android.view.View;

import com.lanvalix.md.base.listener.ToolbarListeners;

/**
 * Toolbar listener base built with a null argument, for subclasses only.
 */
public class AvatarBaseHandler extends ToolbarListeners{

    /**
     * Shared by all rows of a user list: a tap opens the tapped user.
     */
    public View.OnClickListener clickListener;

    protected AvatarBaseHandler() {
        super(null);
    }

}
