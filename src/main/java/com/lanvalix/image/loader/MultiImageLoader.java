/*
 * Loaders for image grids and previews that turn a source id into a sized URI through
 * ImageSourceType, falling back to the bundled pic_default drawable when the source is blank. A
 * null type defaults to MOMENT_MULTI for grid loads and to ORIGIN_IMAGE for the progress-bar load.
 * loadBlurredImage attaches a postprocessor that blurs the decoded bitmap before it is shown, and
 * loadMultiImageWithConfig calls it with a fixed radius of 45. Every path that loads ends in the
 * base loadImage, with the caller's listener, no listener, a progress-bar listener or the logging
 * default.
 */
package com.lanvalix.image.loader;

import android.graphics.Bitmap;
import android.widget.ProgressBar;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.listener.BitmapLoadCallback;
import com.lanvalix.image.loader.listener.ImageLoadListener;
import com.lanvalix.image.release.ImageConfig;
import com.lanvalix.image.release.ImageRequestHolder;
import com.lanvalix.image.utils.BitmapUtils;
import com.lanvalix.image.utils.ImagePresets;
import com.lanvalix.image.widget.UriImageTarget;
import com.lanvalix.model.image.ImageSourceType;

import lib.basement.R;

public class MultiImageLoader extends BaseImageLoader {

    public static void loadMultiImage(String source, ImageSourceType imgSType, UriImageTarget target) {
        // No options and no listener: the default preset is used, and load events go unobserved.
        loadMultiImageWithOptions(source, imgSType, null, null, target);
    }

    /**
     * 加载网络图片
     *
     * @param source
     * @param options
     * @param target
     */
    public static void loadMultiImageWithOptions(String source, ImageSourceType imgSType, ImageConfig.ImageConfigBuilder options,
                                                 ImageLoadListener listener, UriImageTarget target) {
        if (CheckUtils.isNull(imgSType)) {
            imgSType = ImageSourceType.MOMENT_MULTI;
        }

        String uri;
        if (!CheckUtils.isBlank(source)) {
            uri = FileConstants.getImageUri(source, imgSType);
        } else {
            Integer defaultId = R.drawable.pic_default;
            uri = FileConstants.getResourceUri(defaultId, AppInfoUtils.getAppContext());
        }

        // Caller options replace the default preset entirely; the two are not merged.
        if (null != options) {
            loadImage(uri, options, target, listener);
        } else {
            loadImage(uri, ImagePresets.defaultOptions, target, listener);
        }
    }

    /**
     * 加载网络图片（做了预处理）
     *
     * @param uri
     * @param config
     * @param target
     */
    public static void loadMultiImageWithConfig(String uri, ImageSourceType imgSType, ImageConfig.ImageConfigBuilder config, UriImageTarget target) {
        // Uses a fixed blur radius of 45.
        loadBlurredImage(uri, imgSType, config, target, 45);
    }

    /**
     * 加载网络图片（做了预处理）
     *
     * @param uri
     * @param config
     * @param target
     * @param radius         模糊度
     */
    public static void loadBlurredImage(String uri, ImageSourceType imgSType, ImageConfig.ImageConfigBuilder config,
                                                   UriImageTarget target, final int radius) {
        // config is required because the postprocessor is stored on it; with a null config nothing
        // is loaded.
        if (config == null) {
            return;
        }

        if (CheckUtils.isNull(imgSType)) {
            imgSType = ImageSourceType.MOMENT_MULTI;
        }

        String source;
        if (!CheckUtils.isBlank(uri)) {
            source = FileConstants.getImageUri(uri, imgSType);
        } else {
            Integer defaultId = R.drawable.pic_default;
            source = FileConstants.getResourceUri(defaultId, AppInfoUtils.getAppContext());
        }

        ImageRequestHolder.PostprocessBuilder postB = new ImageRequestHolder.PostprocessBuilder();
        // The callback is installed as the request's postprocessor, so processBitmap runs on the
        // decoded bitmap within the image pipeline.
        BitmapLoadCallback listener = new BitmapLoadCallback(source, "FeedRecomTags") {
            @Override
            protected void processBitmap(Bitmap bitmap) {
                try {
                    // Blur failures, out-of-memory included, are logged and do not propagate into
                    // the pipeline.
                    BitmapUtils.blur(bitmap, radius, true);
                } catch (OutOfMemoryError e) {
                    TagLogger.logThrowable(e);
                    System.gc();
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        };

        postB.setPostprocessor(listener);
        // The caller's builder is mutated: its request holder now carries the blur postprocessor,
        // so reusing the same builder for a later load keeps blurring.
        config.setRequestHolder(postB.build());
        // No listener is attached, so the caller cannot observe completion.
        loadImage(source, config, target, null);
    }

    /**
     * 加载网络图片，并在下载的时候显示进度条
     *
     * @param thumb
     * @param target
     * @param progressBar
     */
    public static void loadWithProgressBar(String thumb, ImageSourceType imgSType, UriImageTarget target, ProgressBar progressBar) {
        if (CheckUtils.isNull(imgSType)) {
            imgSType = ImageSourceType.ORIGIN_IMAGE;
        }

        String uri;
        if (!CheckUtils.isBlank(thumb)) {
            uri = FileConstants.getImageUri(thumb, imgSType);
            // Only a real image gets the progress bar, and the listener's constructor makes the
            // bar visible immediately.
            loadImage(uri, ImagePresets.transparentOptions, target, new ProgressBarListener(progressBar));
        } else {
            Integer defaultId = R.drawable.pic_default;
            uri = FileConstants.getResourceUri(defaultId, AppInfoUtils.getAppContext());
            // A blank thumb loads the placeholder without a progress listener and leaves any bar
            // untouched.
            loadWithDefaultListener(uri, ImagePresets.centerCropOptions, target);
        }
    }

    /**
     * 加载网络原图
     *
     * @param thumb
     * @param target
     * @param isShowImage
     */
    public static void loadImageWithFlag(String thumb, UriImageTarget target, boolean isShowImage) {
        String uri;
        // A blank thumb loads nothing, so the target keeps its previous image.
        if (!CheckUtils.isBlank(thumb)) {
            if (isShowImage) {
                uri = FileConstants.getImageUri(thumb, ImageSourceType.ORIGIN_IMAGE);
                loadWithDefaultListener(uri, ImagePresets.centerCropOptions, target);
            } else {
                uri = FileConstants.getImageUri(thumb, ImageSourceType.ORIGIN_IMAGE);
                loadWithDefaultListener(uri, ImagePresets.centerCropOptions, target);
            }
        }
    }

    /**
     * 加载网络图片
     *
     * @param thumb
     * @param target
     */
    public static void loadMultiImageWithCache(String thumb, ImageSourceType imgSType, UriImageTarget target) {
        if (CheckUtils.isNull(imgSType)) {
            imgSType = ImageSourceType.MOMENT_MULTI;
        }

        String uri;
        if (!CheckUtils.isBlank(thumb)) {
            uri = FileConstants.getImageUri(thumb, imgSType);
        } else {
            Integer defaultId = R.drawable.pic_default;
            uri = FileConstants.getResourceUri(defaultId, AppInfoUtils.getAppContext());
        }
        // Differs from loadMultiImage in using the emptyOptions preset and the logging listener.
        loadWithDefaultListener(uri, ImagePresets.emptyOptions, target);
    }
}
