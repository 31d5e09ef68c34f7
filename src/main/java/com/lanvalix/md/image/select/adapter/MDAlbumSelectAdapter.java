/*
 * Feeds the picker grid, optionally putting a camera cell at position 0 ahead of the GalleryInfo
 * items held by the base adapter. The camera cell appears only when takePhotoEnabled is set and
 * the source type is not ALBUM_EDIT_FEED_VIDEO. getItemViewType, getItemCount and
 * toAdapterPosition each repeat that test, so they must change together. View type 1 builds a
 * plain ViewHolder wired as the camera cell, and type 0 builds an ImageViewHolder that binds the
 * thumbnail, selection badge and video length. All clicks go to the one listener given at
 * construction, tagged with either the tapped GalleryInfo or the view type.
 */
package com.lanvalix.md.image.select.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;

import com.game.image.display.GameImageDisplay;
import com.lanvalix.R;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.common.image.ImageSelectFileType;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.md.image.select.utils.MediaSelectDispatcher;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDAlbumSelectAdapter extends MDBaseRecyclerAdapter<MDAlbumSelectAdapter.ViewHolder, GalleryInfo> {
    private View.OnClickListener itemClickListener;
    private boolean selectable;
    private boolean takePhotoEnabled;
    protected ImageFilterSourceType sourceType;

    @Override
    public GalleryInfo getItem(int position) {
        // Overrides the base lookup so callers get the shifted mapping. With the camera cell on,
        // getItem(0) returns null.
        return toAdapterPosition(position);
    }

    public MDAlbumSelectAdapter(Context context, View.OnClickListener itemClickListener,
                                boolean takePhotoEnabled,
                                boolean selectable,
                                ImageFilterSourceType sourceType) {
        super(context);
        this.itemClickListener = itemClickListener;
        this.takePhotoEnabled = takePhotoEnabled;
        this.selectable = selectable;
        this.sourceType = sourceType;
    }

    @Override
    public int getItemViewType(int position) {
        // 选择视频的时候必须屏蔽掉拍摄
        if (takePhotoEnabled && ImageFilterSourceType.ALBUM_EDIT_FEED_VIDEO != sourceType) {
            // With the camera cell shown, only position 0 is type 1. Every other position is type
            // 0, as is every position when the cell is hidden.
            boolean takePhoto = (position == 0);
            if (takePhoto) {
                return 1;
            }
            return 0;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        if (takePhotoEnabled && ImageFilterSourceType.ALBUM_EDIT_FEED_VIDEO != sourceType) {
            // One extra row is added for the camera cell, so 20 items give a count of 21.
            return super.getItemCount() + 1;
        }
        return super.getItemCount();
    }

    /**
     * Maps a grid position to an item. With the camera cell, position 5 reads base item 4 and
     * position 0 gives null; without it, positions map straight through.
     */
    public GalleryInfo toAdapterPosition(int position) {
        // 选择视频的时候必须屏蔽掉拍摄
        if (takePhotoEnabled && ImageFilterSourceType.ALBUM_EDIT_FEED_VIDEO != sourceType) {
            boolean takePhoto = (position == 0);
            if (takePhoto) {
                return null;
            }
            return super.getItem(position - 1);
        }

        return super.getItem(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        if (viewType == 0) {
            holder = new ImageViewHolder(inflater.inflate(R.layout.md_item_image_select, parent, false));
        } else {
            holder = new ViewHolder(inflater.inflate(R.layout.md_item_image_select_above, parent, false));
            // The camera cell's tag becomes the view type, 1, which ImageSelectActionHandler
            // checks before opening the camera.
            holder.bindTakePhoto(viewType, itemClickListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For the camera cell this passes null to the base bind, which does nothing, so the wiring
        // done at creation stays in place.
        holder.bind(toAdapterPosition(position), selectable, itemClickListener);
    }

    public void reload() {
        // Replaces the base list with the dispatcher's current gallery list and redraws every row.
        items.clear();
        items.addAll(MediaSelectDispatcher.getGalleryList());
        notifyDataSetChanged();
    }

    @Override
    public void updateItems(List<GalleryInfo> newItems, boolean itemDiffer) {
        super.updateItems(newItems, itemDiffer);
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.id_content_lv) View takePhotoLayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(GalleryInfo galleryInfo,
                         boolean selectable,
                         View.OnClickListener itemClickListener) {
        }

        /**
         * Does nothing when takePhotoLayout is null. Flag 1 shows the add-photo icon, and any
         * other flag shows the video camera icon.
         */
        public void bindTakePhoto(int flag, View.OnClickListener itemClickListener) {
            if (!CheckUtils.isNull(takePhotoLayout)) {
                takePhotoLayout.setTag(flag);
                takePhotoLayout.setOnClickListener(itemClickListener);

                ImageView targetIV = (ImageView) itemView.findViewById(R.id.id_target_iv);
                if (!CheckUtils.isNull(targetIV)) {
                    ImageViewHelper.setImageRes(targetIV, (flag == 1) ? R.drawable.btn_addphoto : R.drawable.ic_videocam_black_32px);
                }
            }
        }
    }

    static class ImageViewHolder extends MDAlbumSelectAdapter.ViewHolder {

        @BindView(R.id.id_select_index_tv) TextView selectIndexTV;
        @BindView(R.id.id_image_iv) MicoImageView imageView;
        @BindView(R.id.id_video_time_tv) TextView videoTimeTv;

        public ImageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(GalleryInfo galleryInfo,
                         boolean selectable,
                         View.OnClickListener itemClickListener) {
            if (CheckUtils.isNull(galleryInfo)) {
                return;
            }

            String path = galleryInfo.getImagePath();
            // The badge gets its tag, listener and index only when selectable. Otherwise it is
            // hidden and not rebound.
            if (selectable) {
                selectIndexTV.setTag(galleryInfo);
                selectIndexTV.setOnClickListener(itemClickListener);
                MediaSelectDispatcher.bindSelectionIndex(path, selectIndexTV);
            }
            ViewVisibleUtils.setVisibleGone(selectIndexTV, selectable);

            // The thumbnail always carries the item as its tag, so taps reach onImageClick through
            // the shared listener.
            imageView.setTag(galleryInfo);
            imageView.setOnClickListener(itemClickListener);
            GameImageDisplay.displayFileId(path, imageView);

            // The video length is shown and filled only for video items. For other items it is
            // hidden, and its earlier text is left as it was.
            ViewVisibleUtils.setVisibleGone(videoTimeTv, ImageSelectFileType.TYPE_VIDEO == galleryInfo.getImageSelectFileType());
            if (ImageSelectFileType.TYPE_VIDEO == galleryInfo.getImageSelectFileType()) {
                TextViewUtils.setText(videoTimeTv, galleryInfo.getVideoTimeShow());
            }
        }
    }
}
