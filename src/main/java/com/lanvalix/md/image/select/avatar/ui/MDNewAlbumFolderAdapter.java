/*
 * Lists local gallery folders, and each row shows a cover thumbnail, the folder name and its photo
 * count. Each row's root view carries its position as the tag. That lets one shared click listener
 * turn a tapped row back into its GalleryInfo through toAdapterPosition.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.image.loader.ThumbnailImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.image.widget.UriImageTarget;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import widget.ui.view.utils.TextViewUtils;

public class MDNewAlbumFolderAdapter extends MDBaseRecyclerAdapter<MDNewAlbumFolderAdapter.ImageViewHolder, GalleryInfo> {
    private View.OnClickListener itemClickListener;

    public MDNewAlbumFolderAdapter(Context context, View.OnClickListener itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.md_item_image_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.bind(position, items.get(position), itemClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the GalleryInfo at a position; it pairs with the Integer tag that bind puts on each
     * row.
     */
    public GalleryInfo toAdapterPosition(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0L;
    }

    static class ImageViewHolder extends BaseViewHolder {
        @BindView(R.id.id_root_view)
        LinearLayout rootView;
        @BindView(R.id.id_user_avatar_iv)
        MicoImageView albumCover;
        @BindView(R.id.id_folder_name_tv)
        TextView albumNameTv;
        @BindView(R.id.id_folder_photos_num_tv)
        TextView photoNumTv;

        public ImageViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * A null entry is skipped, so a reused holder keeps its earlier name, count, tag and
         * listener.
         */
        public void bind(int index, GalleryInfo galleryInfo, View.OnClickListener listener) {
            if (!CheckUtils.isNull(galleryInfo)) {
                String url = galleryInfo.getImagePath();
                String name = galleryInfo.getFolderName();
                int photoNum = galleryInfo.getCount();
                TextViewUtils.setText(albumNameTv, name);
                // The count is shown as plain digits; for example, 12 becomes the text 12.
                TextViewUtils.setText(photoNumTv, photoNum + "");
                // The tag is the index passed in, which is the adapter position at bind time.
                rootView.setTag(index);
                rootView.setOnClickListener(listener);
                // The file path is loaded through loadThumbnail, with the cover view used as a
                // UriImageTarget.
                ThumbnailImageLoader.loadThumbnail(url, (UriImageTarget) albumCover);
            }
        }
    }
}
