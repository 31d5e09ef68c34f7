/*
 * Chat image browser that adds a download button to the bottom bar. The button shows only for
 * remote images, and its alpha shows whether the current page's full image has loaded. A tap at
 * full alpha saves that image to the photo store. Load progress arrives through SimpleEvent posts
 * from the adapter's page holders, and each event refreshes the button from the current page.
 */
package com.lanvalix.md.image.browser.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.squareup.otto.Subscribe;
import com.facebook.imagepipeline.request.Postprocessor;
import com.lanvalix.R;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.BaseImageLoader;
import com.lanvalix.image.utils.FrescoManager;
import com.lanvalix.md.base.event.SimpleEvent;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.model.file.ImageStore;
import com.lanvalix.model.vo.message.PicType;

import widget.ui.view.utils.ViewVisibleUtils;

public class MDImageBrowserChatActivity extends MDImageBrowserBaseActivity {

    ImageView downloadIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!CheckUtils.isNull(bottomView)) {
            try {
                downloadIv = (ImageView) bottomView.findViewById(R.id.id_download_iv);
                downloadIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Alpha is exactly 1 only when updateDownloadButton saw isFinish true, so
                        // taps while the image is still loading do nothing.
                        if (view.getAlpha() == 1) {
                            saveToPhotos(getCurrentInfo());
                        }
                    }
                });
                // super.onCreate already ran the first page selection while downloadIv was still
                // null, so the button is updated here once it exists.
                onImageShown(getCurrentInfo());
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
    }

    @Override
    protected int getBottomLayoutId() {
        return R.layout.md_activity_image_browers_chat;
    }

    @Override
    protected void onImageShown(MDImageBrowserInfo info) {
        // With a single argument this is just a null check on info.
        if(CheckUtils.allNotNull(info)) {
            updateDownloadButton(info);
        }
    }

    @Subscribe
    public void onImageDownloadEvent(SimpleEvent event) {
        // Reads the page currently shown, not the page that posted the event, so a load finishing
        // on a neighbouring page still refreshes the current one.
        MDImageBrowserInfo info = getCurrentInfo();
        if (!CheckUtils.isNull(info)) {
            updateDownloadButton(info);
        }
    }

    private void updateDownloadButton(MDImageBrowserInfo info) {
        if (CheckUtils.allNotNull(downloadIv)) {
            // 本地的不需要下载
            ViewVisibleUtils.setVisibleGone(downloadIv, !info.isLocal);

            // Dimmed to 0.2 until the full image has loaded; the click handler relies on exactly
            // 1.0.
            downloadIv.setAlpha(info.isFinish ? 1.0f : 0.2f);
        }
    }

    private void saveToPhotos(MDImageBrowserInfo info) {
        try {
            // Uses the same URL rules as ViewHolder.bindPhoto, so the saved image is the one
            // displayed; keep both in step.
            String url = "";
            String fid = info.fid;
            if (info.isLocal) {
                if (info.picType == PicType.GIF) {
                    url = FileConstants.toFileUrl(ImageStore.getOriginGifFullPathFixed(fid));
                } else {
                    url = FileConstants.toFileUrl(ImageStore.getOriginImageFullPath(fid));
                }
            } else {
                url = FileConstants.toOriginImageUrl(fid);
            }

            // The download completes asynchronously through the listener; a null bitmap counts as
            // a failure.
            BaseImageLoader.downloadBitmap(url, new FrescoManager.ImageResultListener() {

                @Override
                public void onImageResult(Bitmap bitmap, int imgWidth, int imgHeight, String imageUrl) {
                    if (!CheckUtils.isNull(bitmap)) {
                        ImageLocalService.saveToMicoAfterCapture(AppInfoUtils.getAppContext(), bitmap);
                        ToastUtil.showStringResToast(R.string.string_save_to_photo_success);
                    } else {
                        ToastUtil.showStringResToast(R.string.string_save_to_photo_failed);
                    }
                }

                @Override
                public void onImageFail(String imageUrl) {
                    ToastUtil.showStringResToast(R.string.string_save_to_photo_failed);
                }

                @Override
                public Postprocessor obtainPostprocessor() {
                    // No postprocessor, so no extra processing step is requested for the
                    // downloaded bitmap.
                    return null;
                }
            });

        } catch (Throwable e) {
            // A failure while building the URL or starting the download shows the same failure
            // toast as a failed download.
            TagLogger.logThrowable(e);
            ToastUtil.showStringResToast(R.string.string_save_to_photo_failed);
        }
    }
}
