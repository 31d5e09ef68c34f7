/*
 * Thumbnail and avatar-style loads that resolve an image source with getSourceUri. The exception
 * is loadFitCenter, which uses getFileUri and falls back to a bundled drawable for a blank source.
 * Options come from the avatar preset, the default preset, or a builder created here for
 * fit-center scaling with a transparent placeholder and failure image.
 */
package com.lanvalix.image.loader;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;

import com.facebook.drawee.drawable.ScalingUtils;
import com.lanvalix.R;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.listener.ImageLoadListener;
import com.lanvalix.image.release.ImageConfig;
import com.lanvalix.image.utils.ImagePresets;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.image.widget.UriImageTarget;

public class ThumbnailImageLoader extends BaseImageLoader {

    /**
     * 加载缩略图
     */
    public static void loadThumbnail(String imageSource, UriImageTarget target) {
        loadWithDefaultListener(FileConstants.getSourceUri(imageSource), ImagePresets.getAvatarOptions(), target);
    }

    public static void loadInto(String imageSource, MicoImageView imageView) {
        loadWithDefaultListener(FileConstants.getSourceUri(imageSource), ImagePresets.defaultOptions, imageView);
    }

    public static void fetchImage(String imageSource, UriImageTarget target, ImageLoadListener listener) {
        final ImageConfig.ImageConfigBuilder options = ImagePresets.getAvatarOptions();
        // For this load, the photo default becomes the placeholder in place of whatever the avatar
        // preset set.
        options.setPlaceholder(R.drawable.pic_photo_default);
        loadImage(FileConstants.getSourceUri(imageSource), options, target, listener);
    }

    public static void loadFitCenter(String avatarSrc, UriImageTarget target) {
        // A fresh builder is made per call, so these settings leave every preset unchanged.
        final ImageConfig.ImageConfigBuilder options = new ImageConfig.ImageConfigBuilder();
        options.setScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        final int placeholder = R.drawable.transparent;
        options.setPlaceholder(placeholder);
        options.setFailureImage(placeholder);


        String uri;
        // A blank source falls back to the bundled bg_img_default_pic drawable.
        if (!CheckUtils.isBlank(avatarSrc)) {
            uri = FileConstants.getFileUri(avatarSrc);
        } else {
            Integer defaultId = R.drawable.bg_img_default_pic;
            uri = FileConstants.getResourceUri(defaultId, AppInfoUtils.getAppContext());
        }

        loadWithDefaultListener(uri, options, target);
    }
}
