/*
 * Fills a grid with PhotoItem thumbnails cropped to fill each cell, and gives every image the same
 * click listener with its PhotoItem attached as the tag. MDImageInstagramFragment supplies that
 * listener and reads the tag back to fetch the full image, so the tag must remain a PhotoItem.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.loader.ThumbnailImageLoader;
import com.lanvalix.image.utils.ImagePresets;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import widget.ui.view.utils.ViewVisibleUtils;

public class MDOtherAlbumSelectAdapter extends MDBaseRecyclerAdapter<MDOtherAlbumSelectAdapter.ViewHolder, PhotoItem> {
    private View.OnClickListener itemClickListener;

    public MDOtherAlbumSelectAdapter(Context context, View.OnClickListener itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the PhotoItem at a position; onBindViewHolder reads items through it.
     */
    public PhotoItem toAdapterPosition(int position) {
        return items.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.md_item_image_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        PhotoItem photoItem = toAdapterPosition(position);
        viewHolder.bind(photoItem, itemClickListener);
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.id_image_iv)
        MicoImageView imageView;

        @BindView(R.id.id_select_index_tv)
        TextView selectIndexTV;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(PhotoItem photoItem, View.OnClickListener clickListener) {
            // A null item is skipped, so the cell keeps whatever it showed last.
            if (!CheckUtils.isNull(photoItem)) {
                // The grid loads the thumbnail URL, while the full image URL is read only when a
                // cell is tapped.
                String url = photoItem.getThumbUrl();
                // The selection-index label is always hidden in this grid.
                ViewVisibleUtils.setVisibleGone(selectIndexTV, false);
                imageView.setTag(photoItem);
                imageView.setOnClickListener(clickListener);
                ThumbnailImageLoader.loadImage(url, ImagePresets.centerCropOptions, imageView, null);
            }
        }
    }
}
