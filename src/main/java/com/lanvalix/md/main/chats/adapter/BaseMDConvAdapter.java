package com.lanvalix.md.main.chats.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import base.common.util.CheckUtils;

import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.md.base.ui.BaseUserRecyclerAdapter;

/**
 * Base of the conversation list adapters. Items are MDConvInfo; subclasses create and bind the
 * row holders. Each row gets the row actions of the config: the room action in game-room mode
 * (rows open a single chat inside the room), else the click handler; and the long-click handler.
 */
public abstract class BaseMDConvAdapter<VH extends MDConvItemViewHolder> extends BaseUserRecyclerAdapter<VH, MDConvInfo> {

    protected MDConvAdapterConfig config;
    /**
     * True when the list is shown inside a game room.
     */
    protected boolean gameRoom;

    public BaseMDConvAdapter(Context context, MDConvAdapterConfig config) {
        super(context);
        this.config = config;
    }

    public void setGameRoom(boolean gameRoom) {
        this.gameRoom = gameRoom;
    }

    /**
     * Redraws the rows with the data they hold.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MDConvItemViewHolder viewHolder = createItemViewHolder(parent, viewType);
        if (CheckUtils.isNotNull(config)) {
            View itemView = viewHolder.itemView;
            if ((gameRoom || config.roomEnabled) && CheckUtils.isNotNull(config.roomManager)) {
                itemView.setOnClickListener(config.roomManager);
            } else if (CheckUtils.isNotNull(config.clickListener)) {
                itemView.setOnClickListener(config.clickListener);
            }
            if (CheckUtils.isNotNull(config.longClickListener)) {
                itemView.setOnLongClickListener(config.longClickListener);
            }
        }
        return viewHolder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MDConvItemViewHolder) holder, getUserItem(position));
    }

    protected abstract MDConvItemViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindViewHolder(MDConvItemViewHolder viewHolder, MDConvInfo convInfo);
}
