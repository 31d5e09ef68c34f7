/*
 * Cover loaders that turn a file id into a file URI. For a blank id they fall back to a bundled
 * drawable loaded as a resource URI, so the target still receives a request. loadWithOptions adds
 * pic_default placeholder options plus animated and static sub-options and reports to the caller's
 * listener. The other paths use the default preset and the logging-only listener.
 */
package com.lanvalix.image.loader;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;

import com.lanvalix.R;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.listener.ImageLoadListener;
import com.lanvalix.image.release.ImageConfig;
import com.lanvalix.image.utils.ImagePresets;
import com.lanvalix.image.widget.UriImageTarget;

/**
 * 封面图片加载器
 */
public class CoverImageLoader extends BaseImageLoader {
    /**
     * 加载封面默认图片
     */
    public static void loadCover(String cover, UriImageTarget target) {
        if (!CheckUtils.isBlank(cover)) {
            // Non-blank covers use the default preset; a blank cover still loads the transparent
            // default background, so it replaces whatever the target showed.
            loadWithDefaultListener(FileConstants.getFileUri(cover), ImagePresets.defaultOptions, target);
        } else {
            int placeHolderId = R.drawable.bg_img_default_trans;
            loadWithDefaultListener(FileConstants.getResourceUri(placeHolderId, AppInfoUtils.getAppContext()), ImagePresets.defaultOptions, target);
        }
    }

    /**
     * 加载封面图片，并回调监听
     */
    public static void fetchImage(String id, UriImageTarget target, ImageLoadListener listener) {
        // Unlike loadCover, the caller's listener receives the load events and the pic_default
        // placeholder preset is used.
        loadWithOptions(id, target, true, listener);
    }

    /**
     * 加载图片
     */
    public static void loadWithOptions(String id, UriImageTarget target, boolean open, ImageLoadListener listener) {
        if (!CheckUtils.isBlank(id)) {
            // Animated and static sub-options are attached to this builder before loadImage builds
            // it.
            final ImageConfig.ImageConfigBuilder options = ImagePresets.placeholderOptions(R.drawable.pic_default, R.drawable.pic_default);
            options.setAnimatedOptions(ImagePresets.animatedOptions.build());
            options.setStaticOptions(ImagePresets.staticOptions.build());
            loadImage(FileConstants.getFileUri(id), options, target, listener);
        } else {
            // For a blank id the caller's listener is not used; only the default logging listener
            // sees the placeholder load.
            Integer placeHolderId = R.drawable.bg_img_default_trans;
            loadWithDefaultListener(FileConstants.getResourceUri(placeHolderId, AppInfoUtils.getAppContext()), ImagePresets.defaultOptions, target);
        }
    }

    /**
     * 表情封面图片加载
     */
    public static void loadStickerCover(UriImageTarget target, String cover) {
        // uri stays null for a blank cover. The second blank check also catches getFileUri
        // returning a blank result, so both cases fall back to the sticker default icon.
        String uri = null;
        if (!CheckUtils.isBlank(cover)) {
            uri = FileConstants.getFileUri(cover);
        }

        if (!CheckUtils.isBlank(uri)) {
            loadWithDefaultListener(uri, ImagePresets.defaultOptions, target);
        } else {
            final Integer placeHolderId = R.drawable.ic_chats_sticker_cover_default_32dp;
            loadWithDefaultListener(FileConstants.getResourceUri(placeHolderId, AppInfoUtils.getAppContext()), ImagePresets.defaultOptions, target);
        }
    }
}
