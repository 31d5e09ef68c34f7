/*
 * Bundles the click handlers and action objects that a conversation adapter puts on its rows. Each
 * of the three constructors fills a different subset, and every field it does not set stays null,
 * or false for roomEnabled.
 */
package com.lanvalix.md.main.chats.adapter;

import android.app.Activity;
import android.view.View;

import com.game.ui.chat.room.action.OpenConvAction;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.chat.action.ConvItemClickHandler;
import com.lanvalix.md.chat.action.ConvItemLongClickHandler;
import com.lanvalix.md.chat.action.UserProfileAction;

public class MDConvAdapterConfig {
    public OpenConvAction roomManager;
    public boolean roomEnabled = false;
    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;

    /**
     * Set only by the three-argument constructor when enabled is true; in every other case it is
     * null.
     */
    public UserProfileAction chatActions;

    /**
     * roomManager is created only when enabled is true; if enabled is false it stays null.
     */
    public MDConvAdapterConfig(Activity mContext, boolean enabled) {
        this.roomEnabled = enabled;
        if (enabled) {
            roomManager = new OpenConvAction(mContext);
        }
    }

    public MDConvAdapterConfig(MDBaseActivity mdBaseActivity) {
        this.clickListener = new ConvItemClickHandler(mdBaseActivity, false);
        this.longClickListener = new ConvItemLongClickHandler(mdBaseActivity);
    }

    /**
     * enabled is passed to the click handler and also decides whether chatActions is created.
     */
    public MDConvAdapterConfig(MDBaseActivity mdBaseActivity, boolean enabled) {
        this.clickListener = new ConvItemClickHandler(mdBaseActivity, enabled);
        this.longClickListener = new ConvItemLongClickHandler(mdBaseActivity);
        if (enabled) {
            chatActions = new UserProfileAction(mdBaseActivity);
        }
    }
}
