/*
 * Abstract base for conversation-list row holders: subclasses fill the row in bind, and
 * setEditable does nothing unless it is overridden.
 */
package com.lanvalix.md.main.chats.adapter;

import android.view.View;

import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.md.base.ui.BaseViewHolder;

/**
 * 会话列表子视图容器，集合item，子类只需要重写bind方法即可
 */
public abstract class MDConvItemViewHolder extends BaseViewHolder {

    public MDConvItemViewHolder(View view) {
        super(view);
    }

    public abstract void bind(MDConvInfo convInfo);

    public void setEditable(boolean editable) {
    }
}
