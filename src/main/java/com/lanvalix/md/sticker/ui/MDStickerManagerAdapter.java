/*
 * Backs the sticker manager list with a working copy of the stored packs and binds each row,
 * showing drag and remove controls in edit mode. The public items list is what the manager screen
 * compares against and saves, so moves and removals here stay unsaved until it does.
 */
package com.lanvalix.md.sticker.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.loader.CoverImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.service.StickerService;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDStickerManagerAdapter extends BaseAdapter {

    public List<PasterPackItem> items;
    private LayoutInflater inflater;
    /**
     * Passed to each row on bind to show or hide the drag and remove controls.
     */
    private boolean editMode = false;

    public MDStickerManagerAdapter(Context ctx) {
        items = new ArrayList<>();
        // Edits change this adapter's own list, not the one loadStickerDatas returned.
        items.addAll(StickerService.loadStickerDatas());

        inflater = LayoutInflater.from(ctx);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        this.notifyDataSetChanged();
    }

    /**
     * Removes the item and reinserts it at end, e.g. moving 0 to 2 in [A, B, C] gives [B, C] and
     * then [B, C, A].
     */
    public void moveItem(int start, int end) {
        PasterPackItem item = (PasterPackItem) getItem(start);
        if (!CheckUtils.isNull(item)) {
            items.remove(item);
            items.add(end, item);

            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever items move.
        return position;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        PasterPackItem item = this.items.get(position);

        MDStickerManagerViewHolder holder;
        // Recycled rows reuse the holder kept in their tag; new rows are inflated and get one.
        if(itemView == null) {
            itemView = inflater.inflate(R.layout.item_sticker_manager, null);
            holder = new MDStickerManagerViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (MDStickerManagerViewHolder) itemView.getTag();
        }
        holder.bind(item, this.editMode, this.removeClickListener);

        return itemView;
    }

    private View.OnClickListener removeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PasterPackItem item = (PasterPackItem) v.getTag();
            if (!CheckUtils.isNull(item)) {
                items.remove(item);
                setEditMode(true);
            }
        }
    };

    class MDStickerManagerViewHolder extends BaseViewHolder {

        @BindView(R.id.id_sticker_cover_iv)
        MicoImageView id_sticker_cover_iv;

        @BindView(R.id.id_sticker_title_tv)
        TextView id_sticker_title_tv;

        @BindView(R.id.id_sticker_drag_iv)
        View id_sticker_drag_iv;

        @BindView(R.id.id_sticker_remove_iv)
        View id_sticker_remove_iv;


        MDStickerManagerViewHolder(View view) {
            super(view);
        }

        public void bind(PasterPackItem item, boolean editMode, View.OnClickListener clickListener) {
            if (!CheckUtils.isNull(item)) {
                CoverImageLoader.loadCover(item.pasterPackCoverFid, id_sticker_cover_iv);
                TextViewUtils.setText(id_sticker_title_tv, item.pasterPackName);
                ViewVisibleUtils.setVisibleGone(id_sticker_drag_iv, editMode);
                ViewVisibleUtils.setVisibleGone(id_sticker_remove_iv, editMode);

                // The remove button gets its tag and listener only in edit mode, when it is
                // visible.
                if (editMode) {
                    id_sticker_remove_iv.setTag(item);
                    id_sticker_remove_iv.setOnClickListener(clickListener);
                }
            }
        }
    }

}
