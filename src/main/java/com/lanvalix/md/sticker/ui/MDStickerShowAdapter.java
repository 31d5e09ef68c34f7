/*
 * Adapts a list of stickers for the detail screen's grid, showing one cover image per cell. The
 * adapter owns its list, filled by copying the constructor argument and replaced wholesale by
 * replaceItems. getView recycles cells through a view holder stored in each view's tag.
 */
package com.lanvalix.md.sticker.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalix.R;
import com.lanvalix.image.loader.CoverImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.emoji.PasterItem;

import java.util.ArrayList;
import java.util.List;

public class MDStickerShowAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * The adapter's own list; callers' lists are only copied in and never stored.
     */
    private ArrayList<PasterItem> items = new ArrayList<>();

    public MDStickerShowAdapter(Context context, ArrayList<PasterItem> items) {
        this.items.addAll(items);
        inflater = LayoutInflater.from(context);
    }

    public void replaceItems(List<PasterItem> items) {
        this.items.clear();
        this.items.addAll(items);
        // Clearing and then adding replaces every entry, and notifyDataSetChanged makes the grid
        // rebuild its cells.
        notifyDataSetChanged();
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
        // The position doubles as the id, so ids do not stay tied to an item across replaceItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PasterItem item = items.get(position);
        MDStickerShowViewHolder holder;
        // A new cell is inflated and its holder is stored in its tag; a recycled cell reuses the
        // holder from its tag. Both are then rebound to the current item's cover.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sticker_show, null);
            holder = new MDStickerShowViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MDStickerShowViewHolder) convertView.getTag();
        }
        holder.bindItem(item);
        return convertView;
    }

    public class MDStickerShowViewHolder {
        @BindView(R.id.id_sticker_show_cover_iv)
        MicoImageView id_sticker_show_cover_iv;

        public MDStickerShowViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bindItem(PasterItem item) {
            CoverImageLoader.loadCover(item.pasterCoverFid, id_sticker_show_cover_iv);
        }
    }
}
