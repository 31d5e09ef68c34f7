/*
 * Handles clicks in a sticker pack list by reading the clicked view's tag. For a PasterPackItem
 * tag, the view's id picks between opening the pack's detail screen and starting an install. A
 * StickerHeader tag opens its link, and views with no tag or another tag type are ignored.
 */
package com.lanvalix.md.sticker.ui;

import android.view.View;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;
import base.sys.link.LinkOpener;

import com.lanvalix.R;
import com.lanvalix.md.base.imageedit.StickerNavigator;
import com.lanvalix.md.base.listener.BaseClickListener;
import com.lanvalix.md.main.me.view.StickerDownloadLayout;
import com.lanvalix.md.sticker.utils.StickerLoadingUtils;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.emoji.StickerHeader;

public class StickerItemPopup extends BaseClickListener {
    public StickerItemPopup(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void handleViewClick(View view, BaseActivity activity) {
        Object obj = view.getTag();
        if (!CheckUtils.isNull(obj)) {
            if (obj instanceof PasterPackItem) {
                final PasterPackItem item = (PasterPackItem) obj;
                // Only the content layout id and the download button id act; any other id on a
                // pack-tagged view does nothing.
                switch (view.getId()) {
                    case R.id.id_sticker_content_layout:
                        openPasterPackDetail(activity, item);
                        break;
                    case R.id.fl_btn_download:  //立即下载
                        installStickerPack(activity, item, view);
                        break;
                    default:
                        break;
                }
            } else if (obj instanceof StickerHeader) {
                StickerHeader header = (StickerHeader) obj;
                LinkOpener.openLinkWithId(activity, header.link, header.linkId);
            }
        }

    }

    protected void installStickerPack(BaseActivity activity, PasterPackItem item, View view) {
        // The view is cast to StickerDownloadLayout, matching the download button id that routes
        // here. It switches to downloading only when installSticker returns true, with
        // "stickerCenter" as the source string.
        StickerDownloadLayout stickerDownloadLayout = (StickerDownloadLayout) view;
        if (StickerLoadingUtils.INSTANCE.installSticker(activity, item.isVip, item.pasterPackId, "stickerCenter")) {
            stickerDownloadLayout.setStatusDownloading();
        }
    }

    protected void openPasterPackDetail(BaseActivity activity, PasterPackItem item) {
        // Hands the whole item to StickerNavigator.openStickerShowNoTag to open the detail screen.
        StickerNavigator.openStickerShowNoTag(activity, item);
    }
}
