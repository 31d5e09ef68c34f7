package com.lanvalix.md.user.avatar;

import com.lanvalix.md.base.listener.ToolbarListeners;

/**
 * Toolbar listener base built with a null argument, for subclasses only.
 */
public class AvatarBaseHandler extends ToolbarListeners{

    protected AvatarBaseHandler() {
        super(null);
    }

}
