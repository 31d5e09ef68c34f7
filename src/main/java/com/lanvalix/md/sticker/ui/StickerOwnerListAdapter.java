/*
 * Lists sticker packs in a RecyclerView, one row per PasterPackItem with cover, name, intro, GIF
 * and VIP tags and a download button. Rows are created with one shared click listener on both the
 * row and its button. Each bind stores the row's item in both views' tags so the listener can tell
 * which pack was clicked. Button state is worked out at bind time from StickerService and
 * StickerLoadingUtils, so it only changes when a row is bound again.
 */
package com.lanvalix.md.sticker.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.loader.CoverImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.md.main.me.view.StickerDownloadLayout;
import com.lanvalix.md.sticker.utils.StickerLoadingUtils;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.model.service.StickerService;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class StickerOwnerListAdapter extends MDBaseRecyclerAdapter {
    /**
     * A single listener serves every row and every download button; it finds the pack from the
     * view tag set in bindItemHolder.
     */
    private View.OnClickListener clickListener;

    public StickerOwnerListAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        bindItemHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout params come from the parent
        // and RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_sticker_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.itemView.setOnClickListener(clickListener);
        holder.stickerDownloadLayout.setOnClickListener(clickListener);
        return holder;
    }

    public void bindItemHolder(ViewHolder viewHolder, int position) {
        PasterPackItem item = (PasterPackItem) getItem(position);
        // Tags are set again on every bind because recycled rows would otherwise keep the previous
        // item's tag.
        viewHolder.itemView.setTag(item);
        viewHolder.stickerDownloadLayout.setTag(item);

        // The name's selected state follows isVip, alongside the VIP-aware text set next.
        viewHolder.nameTV.setSelected(item.isVip);

        TextViewUtils.setText(viewHolder.nameTV, item.pasterPackName, item.isVip);
        ViewVisibleUtils.setVisibleGone(viewHolder.gifTips, PasterType.PASTER_GIF == item.pasterType);
        ViewVisibleUtils.setVisibleGone(viewHolder.vipTips, item.isVip);
        TextViewUtils.setText(viewHolder.stickerIntroTV, item.detail);

        StickerDownloadLayout stickerDownloadLayout = viewHolder.stickerDownloadLayout;
        String pasterPackId = item.pasterPackId;
        // Installed wins over loading, which wins over normal; e.g. a pack that is installed and
        // still marked loading shows finished.
        if (StickerService.containPasterPack(pasterPackId)) {
            stickerDownloadLayout.setStatusFinish();
        } else if (StickerLoadingUtils.INSTANCE.isLoading(pasterPackId)) {
            stickerDownloadLayout.setStatusDownloading();
        } else {
            stickerDownloadLayout.setStatusNormal();
        }
        CoverImageLoader.loadCover(item.pasterPackCoverFid, viewHolder.avatarIV);
    }

    /**
     * Holds one row's views; createItemHolder gives stickerDownloadLayout the shared click
     * listener.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.id_user_avatar_iv)
        MicoImageView avatarIV;
        @BindView(R.id.id_user_name_tv)
        TextView nameTV;
        @BindView(R.id.id_sticker_intro)
        TextView stickerIntroTV;
        @BindView(R.id.fl_btn_download)
        StickerDownloadLayout stickerDownloadLayout;
        @BindView(R.id.id_gif_tips)
        View gifTips;
        @BindView(R.id.id_user_vip_tv)
        View vipTips;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
