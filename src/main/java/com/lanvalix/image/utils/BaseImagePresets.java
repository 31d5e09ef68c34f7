package com.lanvalix.image.utils;

import com.facebook.drawee.drawable.ScalingUtils;
import com.lanvalix.image.release.ImageConfig;

import lib.basement.R;

/**
 * Makers of display options with a placeholder and a failure image; ImagePresets and the game's
 * GameImageOptions hold the shared presets built with them.
 */
public class BaseImagePresets {

    /**
     * Grey default picture, cropped to the view, for the blurred thumbnails of the image browser.
     */
    public static ImageConfig.ImageConfigBuilder picCenterCropOptions =
            placeholderOptions(R.drawable.pic_default, R.drawable.pic_default, ScalingUtils.ScaleType.CENTER_CROP);

    /**
     * A new builder on each call, so the caller may change it.
     */
    public static ImageConfig.ImageConfigBuilder placeholderOptions(int placeholder, int failureImage) {
        return new ImageConfig.ImageConfigBuilder()
                .placeholder(placeholder)
                .failureImage(failureImage);
    }

    public static ImageConfig.ImageConfigBuilder placeholderOptions(int placeholder, int failureImage, ScalingUtils.ScaleType scaleType) {
        return placeholderOptions(placeholder, failureImage).setScaleType(scaleType);
    }
}
