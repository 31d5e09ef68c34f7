/*
 * Grid adapter for the background picker: every position except the last shows a background
 * thumbnail, and the last shows an add tile built in code. Both kinds of view get the same click
 * listener, so the owning screen decides what a tap means from its position. currentBg is set at
 * construction and by setCurrentBg, and it decides which thumbnail shows the download indicator.
 * Callers must ask for a rebind themselves after changing it.
 */
package com.lanvalix.md.image.bg.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.loader.MultiImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.md.main.utils.DrawableUtils;
import com.lanvalix.model.image.ImageSourceType;

import widget.ui.view.utils.ViewVisibleUtils;

public class MDBackgroundAdapter extends MDBaseRecyclerAdapter {

    private View.OnClickListener itemClickListener;

    /**
     * Path of the selected background, compared with each item by equals. A blank value hides the
     * indicator on every item.
     */
    private String currentBg;

    public MDBackgroundAdapter(final Context context, View.OnClickListener itemClickListener, String currentBg) {
        super(context);
        this.itemClickListener = itemClickListener;
        setCurrentBg(currentBg);
    }

    public void setCurrentBg(String currentBg) {
        this.currentBg = currentBg;
    }

    // The last item is the "add" entry
    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add tile and type 0 a thumbnail. With getItemCount() of 4, position 3 is
        // the add tile. The select activity also reads this to tell an add tap from a thumbnail
        // tap.
        return position == getItemCount() - 1? 1 : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The add tile is built in code rather than inflated, and the same click listener goes on
        // both kinds.
        View view = viewType == 1? createAddView(parent.getContext()) : inflater.inflate(R.layout.md_item_chat_bg, parent, false);
        view.setOnClickListener(itemClickListener);
        return new ViewHolder(view);
    }

    private static View createAddView(final Context context) {
        FrameLayout layout = new FrameLayout(context);
        layout.setBackgroundColor(DrawableUtils.getColorValue(R.color.white16));
        ImageView imageView = new ImageView(context);
        ImageViewHelper.setImageRes(imageView, R.drawable.ic_add_white50_32);
        // A 32dp icon is centered on the white16 background, which fills the cell.
        int size = (int) ResourceUtils.dipToPx(32);
        layout.addView(imageView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        return layout;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        // The add tile has nothing to bind.
        if(getItemViewType(position) == 0) {
            String item = (String)getItem(position);

            // The indicator shows only when currentBg and the item are both non-blank and equal.
            // For example, currentBg "DEFAULT_BG_CHAT" shows it on the default entry only.
            if (!CheckUtils.isNull(holder.downloadIndicatorFL)) {
                if (CheckUtils.isBlank(currentBg)) {
                    ViewVisibleUtils.setVisibleGone(holder.downloadIndicatorFL, false);
                } else if (CheckUtils.isBlank(item)) {
                    ViewVisibleUtils.setVisibleGone(holder.downloadIndicatorFL, false);
                } else {
                    ViewVisibleUtils.setVisibleGone(holder.downloadIndicatorFL, currentBg.equals(item));
                }
            }

            if (!CheckUtils.isNull(holder.bgCoverIV)) {
                // The DEFAULT_BG_CHAT entry is drawn as a flat color and never loaded. Every other
                // item is handed to MultiImageLoader.
                if ("DEFAULT_BG_CHAT".equals(item)) {
                    holder.bgCoverIV.setImageResource(R.color.colorEEEEEE);
                } else {
                    MultiImageLoader.loadMultiImage(item, ImageSourceType.MOMENT_SINGLE, holder.bgCoverIV);
                }
            }
        }
    }

    /**
     * Holds the two views bound by id from md_item_chat_bg; id_user_avatar_iv serves as the
     * background cover.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.id_bg_download_fl)
        View downloadIndicatorFL;

        @BindView(R.id.id_user_avatar_iv)
        MicoImageView bgCoverIV;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
