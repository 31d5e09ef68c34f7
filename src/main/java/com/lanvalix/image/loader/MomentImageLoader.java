/*
 * Two separate loads: a single moment image shown in a target, and a chat background that is
 * fetched as a bitmap, cropped to the screen's aspect ratio, saved locally and recorded for the
 * chat. The background path runs loadChatBackground, then fetchImage, then saveChatBackground,
 * then cropBitmap. Both fetch callbacks end in BgImageUtils.notifyChatBgResult, with the source on
 * success or an empty string on failure.
 */
package com.lanvalix.image.loader;

import android.graphics.Bitmap;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.facebook.imagepipeline.request.Postprocessor;
import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.listener.ImageLoadCallback;
import com.lanvalix.image.utils.FrescoManager;
import com.lanvalix.image.widget.UriImageTarget;
import com.lanvalix.md.image.bg.utils.BgImageUtils;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.service.ImageBgStoreService;
import com.lanvalix.sys.log.event.BgEventKeys;

/**
 * 静态动态默认图片加载器
 *
 */
public class MomentImageLoader extends BaseImageLoader {

    public static void loadMomentImage(String source, UriImageTarget target, ImageLoadCallback listener) {
        // A blank source still calls onFinish so the caller can finish its handling; listener must
        // therefore be non-null here.
        if (CheckUtils.isBlank(source)) {
            listener.onFinish();
            return;
        }

        // A null target returns silently, without calling onFinish.
        if (CheckUtils.isNull(target)) {
            return;
        }

        String uri = FileConstants.getImageUri(source, ImageSourceType.MOMENT_SINGLE);
        // Null options reach the target as a null config.
        loadImage(uri, null, target, listener);
    }

    public static void loadChatBackground(final String source, final long chatId) {
        String uri = FileConstants.getImageUri(source, ImageSourceType.ORIGIN_IMAGE);
        // Fetched at original size with no request holder and no postprocessor, so the bitmap
        // reaches the callback uncropped.
        fetchImage(uri, null, new FrescoManager.ImageResultListener() {

            @Override
            public void onImageResult(Bitmap bitmap, int width, int height,
                                      String uriPath) {
                TagLogger.logDebug("bg download success");
                saveChatBackground(chatId, bitmap, width, height, source);
            }

            @Override
            public void onImageFail(String uriPath) {
                TagLogger.logDebug("bg download fail");
                BgImageUtils.notifyChatBgResult("", chatId);
            }

            @Override
            public Postprocessor obtainPostprocessor() {
                return null;
            }
        });
    }

    /**
     * success becomes true only when the source bitmap is valid, the crop is valid and the save
     * reports true; only then is the event tracked and the chat's background stored.
     */
    private static void saveChatBackground(final long chatId, Bitmap srcBitmap, int width, int height, final String source) {
        Bitmap finalBitmap = null;
        boolean success = false;
        try {
            if (BitmapHelper.valid(srcBitmap)) {
                finalBitmap = cropBitmap(srcBitmap, width, height, 1);
                if (BitmapHelper.valid(finalBitmap)) {
                    if (ImageLocalService.saveBGBitmap(finalBitmap, source)) {
                        success = true;
                    }
                }
            }
            if (success) {
                BgEventKeys.trackEventWithResult(BgEventKeys.chatSuccKey, source);
                ImageBgStoreService.setChatBg(chatId, source);
            }
        } catch (Throwable e) {
            // Any Throwable from cropping, saving, tracking or storing resets success, so the chat
            // is told the change failed.
            TagLogger.logException("bg generate", e);
            success = false;
        }

        // Called once per invocation, with the source on success and an empty string otherwise.
        BgImageUtils.notifyChatBgResult(success ? source : "", chatId);
    }

    /**
     * Returns a center crop of srcBitmap with the screen's aspect ratio, made as large as the
     * source allows. Example: a 1080x1920 screen and a 2000x2000 source give ratios 0.54 and 0.96,
     * so padding is 0.96. That yields a 1125x2000 crop at startX (2000-1125)/2 = 437 and startY 0.
     */
    private static Bitmap cropBitmap(Bitmap srcBitmap, int originWidth, int originHeight, int retryCount) {
        if (BitmapHelper.valid(srcBitmap)) {
            int screenWidth = ResourceUtils.getScreenWidth();
            int screenHeight = ResourceUtils.getScreenHeight();
            float heightRatio = screenHeight / (float) originHeight;
            float widthRatio = screenWidth / (float) originWidth;
            try {
                // Dividing the screen size by the larger ratio keeps both crop sides within the
                // source, since each target side is at most the matching origin side.
                final float padding = Math.max(heightRatio, widthRatio);
                final int targetWidth = Math.round(screenWidth / padding);
                final int targetHeight = Math.round(screenHeight / padding);
                final int startX = Math.abs(targetWidth - originWidth) / 2;
                final int startY = Math.abs(targetHeight - originHeight) / 2;

                return Bitmap.createBitmap(srcBitmap, startX, startY, targetWidth, targetHeight);
            } catch (Throwable e) {
                TagLogger.logException("bg--", e);
                // retryCount bounds the recursion: called with 1, there is at most one retry after
                // a GC hint, and then null is returned.
                if (retryCount > 0) {
                    System.gc();
                    //异常后再来一次
                    return cropBitmap(srcBitmap, originWidth, originHeight, retryCount - 1);
                }
            }
        }

        return null;
    }
}
