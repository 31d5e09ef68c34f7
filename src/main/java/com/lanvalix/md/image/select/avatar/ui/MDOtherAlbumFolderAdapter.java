/*
 * Lists AlbumInfo entries as rows with a cover, a name and a photo count, using the same row
 * layout as the local folder list. Unlike that list, each row's tag is the AlbumInfo itself. A
 * shared click listener therefore gets the album directly from the clicked view instead of a
 * position.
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
import com.lanvalix.image.loader.ThumbnailImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import widget.ui.view.utils.TextViewUtils;

public class MDOtherAlbumFolderAdapter extends MDBaseRecyclerAdapter<MDOtherAlbumFolderAdapter.ImageViewHolder, AlbumInfo> {
    private View.OnClickListener itemClickListener;

    public MDOtherAlbumFolderAdapter(Context context, View.OnClickListener itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.md_item_image_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.bind(items.get(position), itemClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the AlbumInfo at a position; a click does not need it, since the row tag already
     * holds the album.
     */
    public AlbumInfo toAdapterPosition(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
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
         * A null album is skipped, leaving a reused holder's previous text, tag and listener in
         * place.
         */
        public void bind(AlbumInfo albumInfo, View.OnClickListener listener) {
            if (!CheckUtils.isNull(albumInfo)) {
                String url = albumInfo.getCoverUrl();
                String name = albumInfo.getName();
                int photoNum = albumInfo.getCount();
                TextViewUtils.setText(albumNameTv, name);
                TextViewUtils.setText(photoNumTv, photoNum + "");
                // The album object becomes the tag, so a listener can read it from the clicked
                // view without a position lookup.
                rootView.setTag(albumInfo);
                rootView.setOnClickListener(listener);
                // The cover comes from a URL through loadInto, whereas the local folder list uses
                // loadThumbnail on a file path.
                ThumbnailImageLoader.loadInto(url, albumCover);
            }
        }
    }
}
