/*
 * Chat-background variant of the browser, keyed by a uid from the intent. Applying a background
 * first goes through a permission dialog. Once permission is granted, the default or an already
 * cached image is stored at once, and any other image starts a download. The download's completion
 * arrives as a BgImageUtils event, which hides the progress dialog and then either refreshes the
 * set-now state or closes the screen, depending on whether the uid is the current user's.
 */
package com.lanvalix.md.image.bg.ui;

import android.app.Activity;
import android.view.View;

import base.common.util.CheckUtils;
import base.sys.permission.PermissionHelper;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.image.loader.MomentImageLoader;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.image.bg.utils.BgImageUtils;
import com.lanvalix.md.image.bg.utils.ImageBgType;
import com.lanvalix.md.image.bg.view.BGContainerLayout;
import com.lanvalix.model.file.ImageStore;
import com.lanvalix.model.service.ImageBgStoreService;
import com.lanvalix.model.service.MeService;
import com.lanvalix.sys.log.event.BgEventKeys;

import java.io.File;

public class MDImageBgBrowserChatActivity extends MDImageBgBrowserActivity {

    private long uid;
    /**
     * Path waiting for the permission result; the callback reads it from here.
     */
    private String pendingBg;

    @Override
    protected void readIntentExtras() {
        uid = getIntent().getLongExtra("uid", 0L);

        // A zero uid means there is no target chat, so the screen closes. finish does not end
        // onCreate, which still goes on to build the pager.
        if(CheckUtils.isZero(uid)) {
            finish();
        }
    }

    @Override
    protected String getSavedBg() {
        return ImageBgStoreService.getChatBg(uid);
    }

    @Override
    protected ImageBgType getBgType() {
        return ImageBgType.BG_CHAT;
    }

    @Override
    protected void saveBg(View view, final String path) {
        this.pendingBg = path;
        // Only a granted result applies the background; a denial does nothing.
        PermissionHelper.showPermissionDialog(this, PermissionSource.PHOTO_SELECT_CHATBG, new ActivityPermissionCallback(this) {
            @Override
            public void handleResult(Activity context, boolean enable, boolean show, PermissionSource source) {
                if(enable) {
                    applyChatBg(pendingBg);
                }
            }
        });
    }

    private void applyChatBg(String path) {
        if(!CheckUtils.isBlank(path)) {
            // The default background needs no download; others only when not cached yet
            boolean needLoad = !"DEFAULT_BG_CHAT".equals(path);
            if(needLoad) {
                // The cache file path is derived from the background path, and an existing file
                // means no download is needed.
                String cachePath = ImageStore.getChatBgImageFullPath(path);
                File file = new File(cachePath);
                needLoad = !file.exists();
            }
            if(needLoad) {
                // Download path: the dialog stays up until onMDChatBgLoadEvent hides it.
                ProgressDialog.showProgressDialog(progressDialog);
                MomentImageLoader.loadChatBackground(path, uid);
            } else {
                // The button state is refreshed only when the uid is the current user's, but
                // tracking, storing and updateChatBg run for every uid.
                if(MeService.isMe(uid)) {
                    updateCurrentBg(path);
                }
                BgEventKeys.trackEventWithResult(BgEventKeys.chatSuccKey, path);
                ImageBgStoreService.setChatBg(uid, path);
                BgImageUtils.updateChatBg(path, uid);
            }
        } else {
            ToastUtil.showStringResToast(R.string.common_error);
        }
    }

    @Subscribe
    public void onMDChatBgLoadEvent(BgImageUtils event) {
        ProgressDialog.hideProgressDialog(progressDialog);
        // A blank path means the download failed.
        if(!CheckUtils.isBlank(event.path)) {
            if(MeService.isMe(event.uid)) {
                updateCurrentBg(event.path);
            } else {
                finish();
            }
        } else {
            ToastUtil.showStringResToast(R.string.common_download_fail);
        }
    }

    /**
     * Making path the saved one turns the button to finished and disabled when path is the current
     * page.
     */
    private void updateCurrentBg(String path) {
        savedBg = path;
        updateSetNowState(path);
    }

    @Override
    @Subscribe
    public void onBGLoadResult(final BGContainerLayout.LoadResult result) {
        super.onBGLoadResult(result);
    }
}
