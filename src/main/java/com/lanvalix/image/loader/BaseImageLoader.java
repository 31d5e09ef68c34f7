/*
 * Static helpers that the loaders in this package build on. A non-blank URL and an optional config
 * builder are handed to the target's setImageURI together with a listener. A blank URL is only
 * logged, and the target is left alone. Most subclasses go through loadWithDefaultListener, whose
 * listener ignores completion and logs failures. Loads that produce a bitmap instead of updating a
 * view go through FrescoManager. The download, disk-cache and prefetch calls catch any Throwable
 * and log it instead of throwing.
 */
package com.lanvalix.image.loader;

import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.ProgressBar;

import base.common.app.AppInfoUtils;
import base.common.device.NetworkUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.facebook.imagepipeline.image.ImageInfo;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.listener.ImageLoadCallback;
import com.lanvalix.image.loader.listener.ImageLoadListener;
import com.lanvalix.image.release.ImageConfig;
import com.lanvalix.image.release.ImageRequestHolder;
import com.lanvalix.image.utils.FrescoManager;
import com.lanvalix.image.utils.ImagePresets;
import com.lanvalix.image.widget.FrescoWrapper;
import com.lanvalix.image.widget.UriImageTarget;

import lib.basement.R;

public class BaseImageLoader {

    /**
     * Passes the string straight to the target, with no blank check, no options and no listener,
     * unlike loadImage.
     */
    public static void displayUri(String url, UriImageTarget target) {
        target.setImageURI(url);
    }

    /**
     * 加载网络图片
     *
     * @param url     图像路径
     * @param options 配置项
     * @param target  目标
     */
    protected static void loadWithDefaultListener(String url, ImageConfig.ImageConfigBuilder options, UriImageTarget target) {

        // Completion is ignored; only failures are acted on.
        loadImage(url, options, target, new ImageLoadListener() {

            @Override
            public void onImageLoadComplete(String id, ImageInfo imageInfo, boolean hasAnim, Animatable animatable, View view) {

            }

            @Override
            public void onImageLoadFail(String id, Throwable throwable, View view) {
                // Failures are logged only in debug builds, and only while a network is connected,
                // so misses while offline produce no log output.
                if (AppInfoUtils.INSTANCE.isDebug() && NetworkUtils.isNetworkConnected()) {
                    TagLogger.logError(id + "_" + throwable.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Most loaders end here. options may be null, in which case the target gets a null config; a
     * blank url never reaches the target, which keeps its current image while an error is logged.
     */
    public static void loadImage(String url, ImageConfig.ImageConfigBuilder options, UriImageTarget target, ImageLoadListener
            listener) {
        if (!CheckUtils.isBlank(url)) {
            // The builder is built at load time, so any change made to it before this call applies
            // to this request.
            if (null != options) {
                target.setImageURI(url, options.build(), listener);
            } else {
                target.setImageURI(url, null, listener);
            }
        } else {
            TagLogger.logError("image uri null?");
        }
    }

    /**
     * 通过图片请求获取图片
     *
     * @param url      图像路径
     * @param requestHolder 图片请求构造器
     * @param listener 图片加载监听器
     */
    protected static void fetchImage(String url, ImageRequestHolder requestHolder, FrescoManager.ImageResultListener listener) {
        // The request is built from the URL and the holder, and the decoded result goes to
        // listener rather than to a view.
        FrescoManager.fetchBitmap(FrescoWrapper.buildImageRequest(url, requestHolder), listener);
    }

    /**
     * 加载区域图片
     *
     * @param target   目标
     * @param regionId 区域ID
     */
    public static void loadRegionImage(UriImageTarget target, String regionId) {
        // A blank id or the r-999 id skips the network and shows the bundled default region
        // drawable, but only when the target is a View; other targets are left unchanged.
        if (CheckUtils.isBlank(regionId) || "r-999".equals(regionId)) {
            if (target instanceof View) {
                ImageViewHelper.setBackgroundRes((View) target, R.drawable.default_region);
            }
            return;
        }

        // The region id becomes a file URI the same way cover ids do.
        String regionFlagUrl = FileConstants.getFileUri(regionId);
        loadWithDefaultListener(regionFlagUrl, ImagePresets.defaultOptions, target);
    }

    /**
     * 下载图片
     * 注意：在listener中进行耗时操作
     */
    public static void downloadBitmap(String url, FrescoManager.ImageResultListener listener) {
        // Any Throwable from the manager, errors included, is logged and not rethrown to the
        // caller.
        try {
            FrescoManager.loadEncodedMemory(url, listener);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * 从磁盘缓存中获取图片
     * 注意：在listener中进行耗时操作
     */
    public static void downloadBitmapToCache(String url, FrescoManager.ImageResultListener listener) {
        try {
            FrescoManager.loadFromDiskCache(url, listener);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * 预取图片
     * 注意：在listener中进行耗时操作
     */
    public static void prefetchImage(String url, FrescoManager.ImageResultListener listener) {
        try {
            FrescoManager.loadImageFull(url, listener);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Ties a ProgressBar to a load: the bar becomes visible as soon as the listener is
     * constructed, which is before the request reaches the target, and it is hidden on finish. A
     * null bar turns every callback into a no-op.
     */
    static class ProgressBarListener extends ImageLoadCallback {
        ProgressBar progressBar;

        public ProgressBarListener(ProgressBar progressBar) {
            this.progressBar = progressBar;

            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onStart() {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFinish() {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }
}
