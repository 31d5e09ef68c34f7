package com.lanvalix.md.sticker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.main.me.view.StickerDownloadLayout;
import com.lanvalix.md.sticker.utils.StickerLoadingUtils;
import com.lanvalix.md.sticker.view.StickerAuthorLayout;
import com.lanvalix.md.sticker.view.StickerPreviewPopup;
import com.lanvalix.model.emoji.PasterAuthorItem;
import com.lanvalix.model.emoji.PasterItem;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.model.service.StickerService;
import com.lanvalix.net.api.PasterApi;
import com.lanvalix.net.handler.PasterPackHandler;
import com.lanvalix.net.handler.PasterPackInstallHandler;
import com.lanvalix.net.utils.RestApiErrorHandler;

import java.util.ArrayList;
import java.util.List;

import widget.md.view.layout.MDNestScrollView;
import widget.ui.view.PopupGridView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDStickerShowActivity extends MDBaseActivity implements PopupGridView.PopShowCallback {
    @BindView(R.id.id_sticker_show_cover_iv)
    MicoImageView id_sticker_show_cover_iv;
    @BindView(R.id.id_sticker_show_title_tv)
    TextView id_sticker_show_title_tv;
    @BindView(R.id.fl_btn_download)
    StickerDownloadLayout fl_btn_download;
    @BindView(R.id.id_sticker_show_grid)
    PopupGridView popupGridView;
    @BindView(R.id.id_sticker_show_scrollview)
    MDNestScrollView id_sticker_show_scrollview;
    @BindView(R.id.common_progress_rl)
    RelativeLayout common_progress_rl;
    @BindView(R.id.id_sticker_show_description)
    TextView id_sticker_show_description;
    @BindView(R.id.id_sticker_show_copyright)
    TextView id_sticker_show_copyright;
    @BindView(R.id.id_sticker_vip_tag_tv)
    View stickerVipTag;
    @BindView(R.id.id_sticker_gif_tag_tv)
    View stickerGifTag;
    @BindView(R.id.id_author_container_fl)
    StickerAuthorLayout stickerAuthorLayout;

    /**
     * Filled first from the Intent in applyIntent and later replaced by onPasterPackHandler;
     * refreshUi and refreshDownloadStatus always read the current values.
     */
    private String packId, packName, coverFid, packageName;
    private PasterType pasterType;
    private boolean isVip;
    private String detail, copyright;
    private PasterAuthorItem authorItem;
    private MDStickerShowAdapter adapter;
    private StickerPreviewPopup previewPopup;
    /**
     * Set from the FROM_TAG extra; when true the author card stays hidden even if the server
     * returns an author.
     */
    private boolean fromTag = false;
    /**
     * A Handler built with no Looper binds to the thread that constructs the activity, which is
     * the main thread, so handleMessage can touch views even though install results are posted
     * from a worker thread.
     */
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // msg.obj is the PasterPackInstallHandler.Result posted by
            // onInstallStickerPackHandler. A success shows a toast and a failure shows the error
            // for its code; either way the button state is refreshed.
            PasterPackInstallHandler.Result result = (PasterPackInstallHandler.Result) msg.obj;
            if (result.flag) {
                ToastUtil.showStringResToast(R.string.feed_create_succ);
            } else {
                RestApiErrorHandler.showError(result.errorCode);
            }

            refreshDownloadStatus();

            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_sticker_show);
        ToolbarHelper.setupBackButton(toolbar, this);

        // Intent values are applied before refreshUi so the header shows the passed-in name and
        // cover while the network request is pending.
        applyIntent(getIntent());

        refreshUi();

        refreshDownloadStatus();

        adapter = new MDStickerShowAdapter(this, new ArrayList<>());
        popupGridView.setFocusable(false);
        popupGridView.setAdapter(adapter);
        // The page name goes out as the sender so onPasterPackHandler can ignore results requested
        // by other screens; the progress overlay stays up until that result arrives.
        PasterApi.getPasterPack(getPageName(), packId);
        common_progress_rl.setVisibility(View.VISIBLE);
    }

    private void applyIntent(Intent intent) {
        // Missing string extras leave fields null; the type defaults to 0 before
        // PasterType.valueOf maps it, and isVip and fromTag default to false.
        packId = intent.getStringExtra("id");
        packName = intent.getStringExtra("name");
        coverFid = intent.getStringExtra("coverFid");
        pasterType = PasterType.valueOf(intent.getIntExtra("type", 0));
        packageName = intent.getStringExtra("packageName");
        isVip = intent.getBooleanExtra("isVip", false);
        detail = intent.getStringExtra("detail");
        copyright = intent.getStringExtra("copyright");
        fromTag = intent.getBooleanExtra("FROM_TAG", false);
    }

    @Subscribe
    public void onPasterPackHandler(PasterPackHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }

        // The overlay is hidden before the flag and null checks, so a failure or an empty result
        // still removes it and leaves the Intent-based header in place.
        common_progress_rl.setVisibility(View.GONE);
        if (result.flag) {
            PasterPackItem pasterPackItem = result.pasterPackItem;
            if (CheckUtils.isNull(pasterPackItem)) {
                return;
            }

            // Server values replace every Intent field except fromTag, and then the header and the
            // download button are rendered again from them.
            packId = pasterPackItem.pasterPackId;
            packName = pasterPackItem.pasterPackName;
            coverFid = pasterPackItem.pasterPackCoverFid;
            pasterType = pasterPackItem.pasterType;
            packageName = pasterPackItem.packageName;
            isVip = pasterPackItem.isVip;
            detail = pasterPackItem.detail;
            copyright = pasterPackItem.copyright;

            refreshUi();

            refreshDownloadStatus();

            // Stickers are copied into a fresh list, and replaceItems copies them again into the
            // adapter's own list.
            List<PasterItem> pasterItems = new ArrayList<>();
            pasterItems.addAll(pasterPackItem.pasterItems);
            adapter.replaceItems(pasterItems);

            // The author card shows only when the screen was not opened from a tag and the pack
            // has a non-blank authorId; otherwise authorItem stays null, so onAuthorShow does
            // nothing.
            if (!fromTag) {
                if (CheckUtils.isBlank(pasterPackItem.authorId)) {
                    ViewVisibleUtils.setVisibleGone(stickerAuthorLayout, false);
                } else {
                    authorItem = new PasterAuthorItem(pasterPackItem.authorId, pasterPackItem.authorName, pasterPackItem.authorAvatar, pasterPackItem.authorCover, pasterPackItem.pasterCount, pasterPackItem.authorIntro);
                    stickerAuthorLayout.setAuthor(authorItem);
                }
            } else {
                ViewVisibleUtils.setVisibleGone(stickerAuthorLayout, false);
            }
        } else {
            RestApiErrorHandler.showError(result.errorCode);
        }
    }

    private void refreshUi() {
        // With no pack id nothing is rendered, and that includes the grid's auto-fit height and
        // popup callback, which are only set after this check.
        if (CheckUtils.isBlank(packId)) {
            return;
        }

        if (!CheckUtils.isBlank(coverFid)) {
            CoverImageLoader.loadCover(coverFid, id_sticker_show_cover_iv);
        }
        toolbar.setTitle(packName);
        TextViewUtils.setText(id_sticker_show_title_tv, packName, isVip);
        TextViewUtils.setTextAndVisible(id_sticker_show_description, detail);
        TextViewUtils.setTextAndVisible(id_sticker_show_copyright, copyright);
        if (!CheckUtils.isBlank(copyright)) {
            TextViewUtils.setText(id_sticker_show_copyright, "Copyright © " + copyright);
        }
        ViewVisibleUtils.setVisibleGone(stickerVipTag, isVip);
        // The GIF tag appears only for PASTER_GIF; a null type hides it.
        ViewVisibleUtils.setVisibleGone(stickerGifTag, !CheckUtils.isNull(pasterType) && pasterType == PasterType.PASTER_GIF);

        popupGridView.setAutoFitHeight();
        popupGridView.setPopShowCallback(this);
    }

    private void refreshDownloadStatus() {
        // unbind clears the button field, and this check skips the update in that case.
        if (CheckUtils.allNotNull(fl_btn_download)) {
            // An installed pack shows finished; otherwise the button is reset to normal and then
            // switched to downloading if this id is still loading.
            if (StickerService.containPasterPack(packId)) {
                fl_btn_download.setStatusFinish();
            } else {
                fl_btn_download.setStatusNormal();
                if (StickerLoadingUtils.INSTANCE.isLoading(packId)) {
                    fl_btn_download.setStatusDownloading();
                }
            }
        }
    }

    @OnClick(R.id.id_sticker_author_ll)
    public void onAuthorShow() {
        // authorItem is only set by onPasterPackHandler, so clicks made before the server result,
        // or on a pack with no author, do nothing.
        if (!CheckUtils.isNull(authorItem)) {
            StickerNavigator.openStickerAuthor(this, authorItem.authorId, authorItem.authorName);
        }
    }

    @Override
    protected void onDestroy() {
        common_progress_rl = null;
        popupGridView = null;
        ImageViewHelper.clearImage(id_sticker_show_cover_iv);
        System.gc();
        super.onDestroy();
    }

    @OnClick(R.id.fl_btn_download)
    public void onStartLoading() {
        if (CheckUtils.isBlank(packId)) {
            return;
        }
        // Installing needs a pack id and a package name, and "stickerDetail" is passed as the
        // source string. The button switches to downloading only when installSticker returns true.
        if (CheckUtils.allNotNull(packageName, fl_btn_download)) {
            if (StickerLoadingUtils.INSTANCE.installSticker(this, isVip, packId, "stickerDetail")) {
                fl_btn_download.setStatusDownloading();
            }
        }
    }

    @Subscribe
    public void onInstallStickerPackHandler(final PasterPackInstallHandler.Result result) {    //安装表情包后的处理
        // Each install result starts a short-lived thread whose only job is to post the result to
        // messageHandler, where it is handled.
        new Thread(new Runnable() {
            @Override
            public void run() {
                messageHandler.obtainMessage(0, result).sendToTarget();
            }
        }).start();
    }

    @Override
    public void onPopWindowShow(int position, View view) {
        // The preview popup is created on first show and reused after that; it previews the
        // adapter's item at the grid position.
        if (CheckUtils.isNull(previewPopup)) {
            previewPopup = new StickerPreviewPopup(MDStickerShowActivity.this);
        }
        previewPopup.showPreview((PasterItem) adapter.getItem(position), view);
    }

    @Override
    public void onPopWindowUpdate(int position, View view) {
        // Moving to another cell hides the current preview and then shows one for the new
        // position.
        onPopWindowHide();
        onPopWindowShow(position, view);
    }

    @Override
    public void onPopWindowHide() {
        // Hiding before any preview was ever created does nothing.
        if (CheckUtils.isNotNull(previewPopup))
            previewPopup.hidePreview();
    }
}
