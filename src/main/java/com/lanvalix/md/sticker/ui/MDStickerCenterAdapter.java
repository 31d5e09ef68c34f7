/*
 * Recycler adapter for the sticker center grid with two view types. PASTER_LABEL items get type 1
 * and a plain ViewHolder on the label layout. Other items get type 0 and an
 * MDStickerCenterViewHolder on the pack layout. Binding passes each item and the shared click
 * listener to the holder's bind.
 */
package com.lanvalix.md.sticker.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.emoji.PasterType;

import widget.ui.view.utils.TextViewUtils;

public class MDStickerCenterAdapter extends MDBaseRecyclerAdapter<MDStickerCenterAdapter.ViewHolder, PasterPackItem> {


    /**
     * Shared by every row; handed to each holder on bind.
     */
    private View.OnClickListener clickListener;

    public MDStickerCenterAdapter(Context context,View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the activity's span lookup, which gives the same label items a full row.
        return getItem(position).pasterType == PasterType.PASTER_LABEL ?
                1 : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        // Type 0 is every item that is not a label.
        if (viewType == 0) {
            holder = new MDStickerCenterViewHolder(
                    inflater.inflate(R.layout.item_sticker_center, parent, false));
        } else {
            holder = new ViewHolder(
                    inflater.inflate(R.layout.item_sticker_center_label, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getItem(position),clickListener);
    }


    /**
     * The base holder shows only the pack name, and its bind ignores the listener argument.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_sticker_name)
        protected
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(PasterPackItem pasterPackItem,View.OnClickListener l) {
            TextViewUtils.setText(tvName,pasterPackItem.pasterPackName);
        }
    }

}
