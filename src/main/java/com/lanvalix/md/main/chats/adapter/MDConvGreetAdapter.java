/*
 * Adapter for the greeting conversation list. It inflates item_conv_greeting rows into greeting
 * view holders, gives each holder the conversation type passed to the constructor, puts
 * config.chatActions on each avatar, and leaves binding to the holder.
 */
package com.lanvalix.md.main.chats.adapter;

import android.content.Context;
import android.view.ViewGroup;

import base.common.util.CheckUtils;

import com.lanvalix.R;
import com.lanvalix.data.model.MDConvInfo;

/**
 * 适配器 - 打招呼会话列表
 */

public class MDConvGreetAdapter extends BaseMDConvAdapter {
    /**
     * Holds the convType from the constructor, not a RecyclerView view type; every holder is built
     * with this value.
     */
    private int viewType = 0;

    @Override
    protected MDConvItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createGreetViewHolder(parent, viewType);
    }

    @Override
    protected void bindViewHolder(MDConvItemViewHolder viewHolder, MDConvInfo convInfo) {
        // The cast works because createItemViewHolder builds only MDConvGreetViewHolder instances.
        bindGreetViewHolder((MDConvGreetViewHolder) viewHolder, convInfo);
    }

    public MDConvGreetAdapter(Context mContext, MDConvAdapterConfig config, int convType) {
        super(mContext, config);
        viewType = convType;
    }

    protected MDConvGreetViewHolder createGreetViewHolder(ViewGroup parent, int viewType) {
        // Passes this.viewType, the conversation type, and ignores the viewType parameter.
        MDConvGreetViewHolder convViewHolder = new MDConvGreetViewHolder(inflater.inflate(R.layout.item_conv_greeting, parent, false), this.viewType);
        if (CheckUtils.isNotNull(config)) {
            // chatActions is null unless the config was built with enabled true, and then the
            // avatar is given a null click listener.
            convViewHolder.userAvatarIV.setOnClickListener(config.chatActions);
        }
        return convViewHolder;
    }

    protected void bindGreetViewHolder(MDConvGreetViewHolder viewHolder, MDConvInfo convInfo) {
        viewHolder.bind(convInfo);
    }
}
