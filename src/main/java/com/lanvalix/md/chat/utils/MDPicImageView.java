/*
 * Image view for chat pictures that hands out load callbacks. A callback can show a progress
 * spinner, size the view from the picture's dimensions and retry a failed load through an
 * alternative URI. One listener is made per load and passed to the image loader. When a load
 * fails, or completes with an empty size, the listener may reload into this same view and pass
 * itself again as the callback.
 */
package com.lanvalix.md.chat.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.BaseImageLoader;
import com.lanvalix.image.loader.callback.ImageLoadCallback;
import com.lanvalix.image.release.ImageConfig;
import com.lanvalix.image.utils.ImagePresets;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.vo.message.PicType;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;

import lib.basement.R;

/**
 * 聊天的图片以及retry类
 */
public class MDPicImageView extends MicoImageView {
    public MDPicImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public MDPicImageView(Context context) {
        super(context);
    }

    public MDPicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Plain listener with no spinner, no resizing and no retry.
     */
    public PicLoaderListener getChatPicLoaderListener() {
        return createLoaderListener(null);
    }

    public PicLoaderListener createLoaderListener(ProgressBar progressBar) {
        return createLoaderListener(progressBar, false, null);
    }

    public PicLoaderListener createLoaderListener(ProgressBar progressBar,
                                                  boolean retry,
                                                  MsgPictureEntity pictureEntity) {
        return new PicLoaderListener(progressBar, retry, pictureEntity);
    }

    /**
     * Inner class, so it can reach the enclosing view when it rescales and reloads.
     */
    public class PicLoaderListener extends ImageLoadCallback {

        private ProgressBar progressBar;
        private boolean retryEnabled;

        public PicLoaderListener(ProgressBar progressBar,
                                 boolean retry,
                                 MsgPictureEntity pictureEntity) {
            this.progressBar = progressBar;
            this.retryEnabled = retry;

            // GIFs never show the spinner here. Other pictures with a spinner show it until the
            // load completes or fails.
            if (CheckUtils.isNotNull(progressBar) && CheckUtils.isNotNull(pictureEntity) &&
                    PicType.GIF != pictureEntity.picType) {
                progressBar.setVisibility(View.VISIBLE);
            }

            // 按图片尺寸缩放
            if (CheckUtils.isNotNull(pictureEntity)) {
                int picWidth = pictureEntity.width;
                int picHeight = pictureEntity.heigh;
                // Scaling first tries the larger side. Only when that returns 1.0f, meaning no
                // change, is the smaller side tried. Pictures with a zero or negative size skip
                // scaling entirely.
                if (picWidth > 0 && picHeight > 0 &&
                        BitmapHelper.ScaleMaxOrientatiton(MDPicImageView.this, picWidth, picHeight) == 1.0f) { //尝试获取最大边

                    BitmapHelper.ScaleMinOrientatiton(MDPicImageView.this, picWidth, picHeight);  //尝试获取最小边
                }
            }
        }

        @Override
        public void onLoadComplete(String imageUri, int width, int height, boolean isGif, View view) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            if (isGif) {
                TagLogger.logDebug("gif onLoadComplete ...");
            }

            //加载失败,重新加载
            if ((width <= 0 || height <= 0) && retryEnabled && FileConstants.isReloadableUri(imageUri)) {
                String findPathUrl = FileConstants.getReloadUri(imageUri);
                TagLogger.logError("onLoadComplete re loader chat recv pic uri:" + findPathUrl);
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                ImageConfig.ImageConfigBuilder builder = ImagePresets.placeholderOptions(R.drawable.bg_img_default_trans, R.drawable.bg_img_default_trans);
                builder.setStaticOptions(ImagePresets.staticOptions.build());
                // Passing this listener again sends the second result back here. Whether it
                // retries once more depends on isReloadableUri for the new URI.
                BaseImageLoader.loadImage(findPathUrl, builder, MDPicImageView.this, this);
                return;
            }

            // Reached when the loaded size is valid or no retry applies.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onLoadFail(String imageUri, Throwable throwable, View view) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            TagLogger.logDebug("onLoadFail uri:" + imageUri + ",throwable:" + throwable.getMessage());
            TagLogger.logThrowable(throwable);

            //加载失败,重新加载
            if (retryEnabled && FileConstants.isReloadableUri(imageUri)) {
                String findPathUrl = FileConstants.getReloadUri(imageUri);
                TagLogger.logError("onLoadFail re loader chat recv pic uri:" + findPathUrl);
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                BaseImageLoader.loadImage(findPathUrl,
                        ImagePresets.placeholderOptions(R.drawable.pic_default, R.drawable.pic_default),
                        MDPicImageView.this, this);
            }
        }
    }
}
