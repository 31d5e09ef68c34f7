/*
 * Fills one sticker-center row from a PasterPackItem: name, a VIP or new badge, a GIF marker, the
 * cover image and the download button's state. The badge gets a state-list background once in the
 * constructor, so each bind only toggles its selected flag and visibility. Both the row body and
 * the download button get the item as their tag and share the caller's click listener.
 */
package com.lanvalix.md.sticker.ui;

import android.support.v4.view.ViewCompat;
import android.view.View;

import base.common.util.ResourceUtils;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.loader.CoverImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.main.me.view.StickerDownloadLayout;
import com.lanvalix.md.main.utils.StateDrawableBuilder;
import com.lanvalix.md.sticker.utils.StickerLoadingUtils;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.model.service.StickerService;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDStickerCenterViewHolder extends MDStickerCenterAdapter.ViewHolder {
    @BindView(R.id.id_sticker_content_layout)
    View contentLayout;

	@BindView(R.id.iv_sticker_new_vip)
    View newVipIndicator;

    @BindView(R.id.iv_sticker_cover)
    MicoImageView stickerCover;

    @BindView(R.id.id_gif_indicator)
    View gifIndicator;

    @BindView(R.id.fl_btn_download)
    StickerDownloadLayout downloadLayout;

    public MDStickerCenterViewHolder(View v) {
        super(v);

        // selected state shows the VIP badge, otherwise the "new" badge
        ViewCompat.setBackground(newVipIndicator, StateDrawableBuilder.create()
                .addState(ResourceUtils.getDrawable(R.drawable.ic_stickersgallery_vip_37dp), android.R.attr.state_selected)
                .addState(ResourceUtils.getDrawable(R.drawable.ic_stickersgallery_new_37dp))
                .build());

        // In right-to-left layouts the corner badge is turned 90 degrees, once here rather than on
        // each bind.
        if (ToolbarHelper.isRtl(newVipIndicator.getContext())) {
            newVipIndicator.setRotation(90);
        }
    }

    @Override
    public void bind(PasterPackItem data, View.OnClickListener clickListener) {
        TextViewUtils.setText(tvName, data.pasterPackName, data.isVip);
		updateBadge(data);
		ViewVisibleUtils.setVisibleGone(this.gifIndicator, PasterType.PASTER_GIF == data.pasterType);
        // Tagging both views with the item gives the shared listener the pack behind whichever
        // view was clicked.
        contentLayout.setTag(data);
        downloadLayout.setTag(data);
        contentLayout.setOnClickListener(clickListener);
        downloadLayout.setOnClickListener(clickListener);
        String pasterPackId = data.pasterPackId;

        // An installed pack shows as finished even if it is still marked as loading; only packs
        // not yet installed check the loading state.
        if (StickerService.containPasterPack(pasterPackId)) {
            downloadLayout.setStatusFinish();
        } else if (StickerLoadingUtils.INSTANCE.isLoading(pasterPackId)) {
            downloadLayout.setStatusDownloading();
        } else {
            downloadLayout.setStatusNormal();
        }

        CoverImageLoader.loadCover(data.pasterPackCoverFid, stickerCover);
    }
	
	/**
	 * VIP wins over new: a pack flagged both shows the selected (VIP) badge, and with neither flag
	 * the badge is removed from layout.
	 */
	private void updateBadge(PasterPackItem data) {
	    if (data.isVip) {
		    this.newVipIndicator.setVisibility(View.VISIBLE);
		    this.newVipIndicator.setSelected(true);
		} else if (data.isNew) {
		    this.newVipIndicator.setVisibility(View.VISIBLE);
			this.newVipIndicator.setSelected(false);
		} else {
		    this.newVipIndicator.setVisibility(View.GONE);
		}
	}
	
}
