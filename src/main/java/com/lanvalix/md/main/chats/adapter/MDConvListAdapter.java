/*
 * Picks each conversation row's holder from its view type, treating a missing type as an ordinary
 * conversation, and leaves binding to the holder itself.
 */
package com.lanvalix.md.main.chats.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.lanvalix.R;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.model.MDConvViewType;

/**
 * 适配器 - 会话列表. The row type follows MDConvInfo.getConvViewType(): link conversations get
 * MDConvUserViewHolder (title and icon from SpecialConvHelper), all others a user row.
 */
public class MDConvListAdapter extends BaseMDConvAdapter<MDConvItemViewHolder> {

    public MDConvListAdapter(Context context, MDConvAdapterConfig config) {
        super(context, config);
    }

    @Override
    public int getItemViewType(int position) {
        // getConvViewType() may return null; such rows take the value of CONV_VIEW_TYPE_CONV, so
        // RecyclerView gets an int in every case.
        MDConvViewType viewType = getUserItem(position).getConvViewType();
        return viewType == null ? MDConvViewType.CONV_VIEW_TYPE_CONV.value() : viewType.value();
    }

    @Override
    protected MDConvItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate md_item_conv, so the view type only picks the holder class. The
        // base onCreateViewHolder then sets the row's click and long-click handlers on the result.
        if (MDConvViewType.CONV_VIEW_TYPE_LINK.value() == viewType) {
            return new MDConvUserViewHolder(inflater.inflate(R.layout.md_item_conv, parent, false));
        }
        return new MDConvViewHolder(inflater.inflate(R.layout.md_item_conv, parent, false));
    }

    @Override
    protected void bindViewHolder(MDConvItemViewHolder viewHolder, MDConvInfo convInfo) {
        viewHolder.bind(convInfo);
    }
}
