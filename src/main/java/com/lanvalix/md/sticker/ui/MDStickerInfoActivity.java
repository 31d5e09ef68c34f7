/*
 * Shows the sticker pack behind one sticker chat message: the sticker itself, then the pack's
 * name, cover, VIP/new tip and a download button. onCreate loads the message by the conversation
 * and message ids from the intent and stores its pack id in pasterPackId, which the later steps
 * read. Pack details come from StickerService when cached; otherwise PasterApi is asked for them
 * and the reply arrives in onPasterPackHandler, which refreshes the screen. Install results arrive
 * in onInstallStickerPackHandler and refresh the screen or show an error only when they match the
 * current pack id.
 */
package com.lanvalix.md.sticker.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.image.loader.CoverImageLoader;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.imageedit.StickerNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.main.chat.utils.PasterLoader;
import com.lanvalix.md.main.me.view.StickerDownloadLayout;
import com.lanvalix.md.sticker.utils.StickerLoadingUtils;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.StickerService;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;
import com.lanvalix.net.api.PasterApi;
import com.lanvalix.net.handler.PasterPackHandler;
import com.lanvalix.net.handler.PasterPackInstallHandler;
import com.lanvalix.net.utils.RestApiErrorHandler;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;

public class MDStickerInfoActivity extends MDBaseActivity {

    @BindView(R.id.sticker_info_tv)
    MicoTextView sticker_info_tv;
    @BindView(R.id.sticker_info_iv)
    MicoImageView sticker_info_iv;
    @BindView(R.id.sticker_center_tip_iv)
    ImageView sticker_center_tip_iv;

    @BindView(R.id.chatting_item_paster_giv)
    MicoImageView chatting_item_paster_giv;
    @BindView(R.id.chatting_item_paster_siv)
    MicoImageView chatting_item_paster_siv;

    @BindView(R.id.fl_btn_download)
    StickerDownloadLayout fl_btn_download;

    private String pasterPackId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_sticker_info);

        ToolbarHelper.setupBackButton(toolbar, this);
        String id = getIntent().getStringExtra("id");
        long convId = getIntent().getLongExtra("convId", 0);

        // Without a message id the screen stays as inflated, with no sticker or pack info filled
        // in.
        if (CheckUtils.isBlank(id)) {
            return;
        }
        // The message's extension data is cast to a sticker entity, so this screen expects to be
        // opened only for sticker messages.
        MsgStickerEntity stickerEntity = (MsgStickerEntity) NewMessageService.getInstance()
                .getMsgEntity(convId, id).extensionData;
        pasterPackId = stickerEntity.packId;

        String pasterFid = stickerEntity.pasterFid;
        PasterType pasterType = stickerEntity.pasterType;
        // Both sticker views start hidden with a placeholder image, so an unusable sticker leaves
        // nothing visible; at most one is shown again below, chosen by type.
        chatting_item_paster_siv.setVisibility(View.GONE);
        chatting_item_paster_giv.setVisibility(View.GONE);
        chatting_item_paster_siv.setImageResource(R.drawable.bg_img_default_emoji);
        chatting_item_paster_giv.setImageResource(R.drawable.bg_img_default_emoji);

        // A sticker is shown only when it has a pack id, a file id and a known type.
        boolean canShow = !CheckUtils.isBlank(pasterPackId) && !CheckUtils.isBlank(pasterFid) &&
                PasterType.UNKNOWN != pasterType;
        if (!canShow) {
            return;
        }

        if (PasterType.PASTER_STATIC == pasterType) {
            chatting_item_paster_siv.setVisibility(View.VISIBLE);
        } else if (PasterType.PASTER_GIF == pasterType) {
            chatting_item_paster_giv.setVisibility(View.VISIBLE);
        }
        try {
            PasterLoader.showPaster(pasterFid, pasterType, stickerEntity.convFid, chatting_item_paster_giv, chatting_item_paster_siv);

            if (CheckUtils.isBlank(pasterPackId)) {
                return;
            }
            // Cached pack data is shown at once; when missing, the request is tagged with this
            // page's name so onPasterPackHandler accepts only its own reply.
            PasterPackItem stickerData = StickerService.getStickerData(pasterPackId);
            if (CheckUtils.isNull(stickerData)) {
                PasterApi.getPasterPack(getPageName(), pasterPackId);
            } else {
                refreshInfo();
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Text and tip are cleared first so nothing stale remains when the pack data is not cached;
     * the download state is set either way.
     */
    private void refreshInfo() {
        TextViewUtils.setText(sticker_info_tv, "");
        sticker_center_tip_iv.setVisibility(View.GONE);


        if (CheckUtils.isBlank(pasterPackId)) {
            return;
        }
        PasterPackItem stickerData = StickerService.getStickerData(pasterPackId);
        if (!CheckUtils.isNull(stickerData)) {
            String pasterPackName = stickerData.pasterPackName;
            toolbar.setTitle(pasterPackName);
            TextViewUtils.setText(sticker_info_tv, pasterPackName, stickerData.isVip);
            CoverImageLoader.loadCover(stickerData.pasterPackCoverFid, sticker_info_iv);
            bindTipIcon(sticker_center_tip_iv, stickerData);
        }

        if (StickerService.containPasterPack(pasterPackId)) {
            fl_btn_download.setStatusFinish();
        } else {
            fl_btn_download.setStatusNormal();
            // Normal is set first and then replaced by downloading while an install is in
            // progress.
            if (StickerLoadingUtils.INSTANCE.isLoading(pasterPackId)) {
                fl_btn_download.setStatusDownloading();
            }
        }
    }

    /**
     * VIP takes priority over new for the tip image; with neither flag the image is cleared as
     * well as hidden.
     */
    private void bindTipIcon(ImageView imageView, PasterPackItem item) {
        if (item.isNew || item.isVip) {
            imageView.setVisibility(View.VISIBLE);
            if (item.isVip) {
                ImageViewHelper.loadBitmapInto(imageView, R.drawable.ic_stickersgallery_vip_37dp);
            } else if (item.isNew) {
                ImageViewHelper.loadBitmapInto(imageView, R.drawable.ic_stickersgallery_new_37dp);
            }

            if (ToolbarHelper.isRtl(imageView.getContext())) {
                imageView.setRotation(90);
            }
        } else {
            imageView.setVisibility(View.GONE);
            imageView.setImageResource(0);
        }
    }

    /**
     * Tapping download first fetches pack details if they are not cached; only with data in hand
     * does it try to install, passing the VIP flag, and it refreshes right away when
     * installSticker reports success.
     */
    @OnClick(R.id.fl_btn_download)
    public void onStickerInfoShow() {
        if (CheckUtils.isBlank(pasterPackId)) {
            return;
        }
        PasterPackItem stickerData = StickerService.getStickerData(pasterPackId);
        if (CheckUtils.isNull(stickerData)) {
            PasterApi.getPasterPack(getPageName(), pasterPackId);
        } else {
            boolean installSuccess = StickerLoadingUtils.INSTANCE.installSticker(this, stickerData.isVip, pasterPackId, "stickerInfo");
            if(installSuccess){
                refreshInfo();
            }
        }
    }

    @Subscribe
    public void onPasterPackHandler(PasterPackHandler.Result result) {
        // Only successful replies to this page's own request that carry a non-null pack are used.
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        if (!result.flag) {
            return;
        }

        if (CheckUtils.isNull(result.pasterPackItem)) {
            return;
        }

        // The pack id is taken from the reply before refreshing, so later lookups use the id the
        // reply carries.
        pasterPackId = result.pasterPackItem.pasterPackId;
        refreshInfo();
    }


    @Subscribe
    public void onInstallStickerPackHandler(PasterPackInstallHandler.Result result) {
        boolean flag = result.flag;
        // This local shadows the field; the checks below compare the event's id against
        // this.pasterPackId and ignore events for other packs.
        String pasterPackId = result.pasterPackId;
        if (CheckUtils.isBlank(this.pasterPackId)) {
            return;
        }
        if (CheckUtils.isBlank(pasterPackId)) {
            return;
        }
        if (!this.pasterPackId.equals(pasterPackId)) {
            return;
        }

        if (flag) {
            refreshInfo();
        } else {
            RestApiErrorHandler.showError(result.errorCode);
        }
    }

    @OnClick(R.id.id_sticker_menu_btn)
    public void onStickerInfo() {
        if (CheckUtils.isBlank(this.pasterPackId) || "bigSmily".equals(this.pasterPackId)) {
            return;
        }
        PasterPackItem item = new PasterPackItem();
        item.pasterPackId = this.pasterPackId;
        StickerNavigator.openStickerShowById(this, item.pasterPackId);
    }
}
