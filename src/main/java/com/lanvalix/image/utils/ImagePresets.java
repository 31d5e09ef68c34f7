/*
 * Supplies ready-made image load settings: placeholder and failure drawables, scale types, and
 * decode options that either allow animation or force a static frame. The fields are single static
 * instances, so every caller that reads one gets the same builder object, while the get methods
 * create a new builder on each call. getAvatarOptions attaches a small fixed-size request derived
 * from screen density, and getGenderOptionsWith picks its placeholder by
 * AppInfoUtils.INSTANCE.isKitty().
 */
package com.lanvalix.image.utils;

import base.common.app.AppInfoUtils;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.lanvalix.image.release.ImageConfig;
import com.lanvalix.image.release.ImageRequestHolder;
import com.lanvalix.model.vo.user.Gendar;

import lib.basement.R;

public class ImagePresets extends BaseImagePresets {

    public static ImageConfig.ImageConfigBuilder photoPlaceholder = new ImageConfig.ImageConfigBuilder().placeholder(R.drawable.pic_photo_default).failureImage(R.drawable.pic_photo_default);

    public static ImageConfig.ImageConfigBuilder avatarPlaceholder = new ImageConfig.ImageConfigBuilder().placeholder(R.drawable.avatar_default_user_shadow).failureImage(R.drawable.avatar_default_user_shadow);

    public static ImageConfig.ImageConfigBuilder emptyOptions = new ImageConfig.ImageConfigBuilder();
    /**
     * Decodes animated images as animations and uses the last frame as the preview frame; the disk
     * cache is left on.
     */
    public static ImageRequestHolder.PostprocessBuilder animatedOptions = new ImageRequestHolder.PostprocessBuilder()
            .decodeOptions(ImageDecodeOptions
                    .newBuilder()
                    .setForceStaticImage(false)
                    .setDecodePreviewFrame(true)
                    .setUseLastFrameForPreview(true)
                    .build())
            .diskCacheEnabled(true);

    /**
     * placeholderOptions comes from BaseImagePresets; these four presets differ only in the
     * drawables and scale type passed to it, with defaultOptions passing no scale type.
     */
    public static ImageConfig.ImageConfigBuilder defaultOptions =
            placeholderOptions(R.drawable.pic_default, R.drawable.pic_default);
    public static ImageConfig.ImageConfigBuilder centerCropOptions =
            placeholderOptions(R.drawable.pic_default, R.drawable.pic_default, ScalingUtils.ScaleType.CENTER_CROP);
    public static ImageConfig.ImageConfigBuilder transparentOptions =
            placeholderOptions(R.drawable.transparent, R.drawable.transparent, ScalingUtils.ScaleType.FIT_CENTER);
    public static ImageConfig.ImageConfigBuilder fitCenterOptions =
            placeholderOptions(R.drawable.pic_default, R.drawable.pic_default, ScalingUtils.ScaleType.FIT_CENTER);

    /**
     * photoOptions, photoPlaceholder and photoPlaceholderOptions set the same drawables but are
     * separate objects, so a change to one does not reach the others.
     */
    public static ImageConfig.ImageConfigBuilder photoOptions =
            new ImageConfig.ImageConfigBuilder()
                    .placeholder(R.drawable.pic_photo_default)
                    .failureImage(R.drawable.pic_photo_default);

    /**
     * Like animatedOptions but forces a static image, so animated formats show a single frame; the
     * disk cache setting is not touched here.
     */
    public static ImageRequestHolder.PostprocessBuilder staticOptions = new ImageRequestHolder
            .PostprocessBuilder()
            .decodeOptions(
                    ImageDecodeOptions.newBuilder()
                            .setForceStaticImage(true)
                            .setDecodePreviewFrame(true)
                            .setUseLastFrameForPreview(true)
                            .build());


    public static ImageConfig.ImageConfigBuilder photoPlaceholderOptions =
            new ImageConfig.ImageConfigBuilder()
                    .placeholder(R.drawable.pic_photo_default)
                    .failureImage(R.drawable.pic_photo_default);


    public static ImageConfig.ImageConfigBuilder picOptions = new ImageConfig.ImageConfigBuilder()
            .placeholder(R.drawable.pic_default)
            .failureImage(R.drawable.pic_default);

    /**
     * Side length is the integer part of the screen density times 80 px: density 2.75 gives 2 x 80
     * = 160, while density 0.75 gives 0, and buildImageRequest then skips resizing because it
     * needs both sides above zero. Disk caching is off and the image is forced static.
     */
    private static ImageRequestHolder buildSmallOptions() {
        float density = AppInfoUtils.INSTANCE.getAppContext().getResources().getDisplayMetrics().density;
        final int size = Float.valueOf(density).intValue() * 80;
        final ImageRequestHolder options = new ImageRequestHolder.PostprocessBuilder()
                .resizeWidth(size)
                .resizeHeight(size)
                .diskCacheEnabled(false)
                .decodeOptions(ImageDecodeOptions.newBuilder().setForceStaticImage(true).build())
                .build();
        return options;
    }

    public static ImageConfig.ImageConfigBuilder getGenderOptions(Gendar gender) {
        return getGenderOptionsWith(gender, null);
    }

    /**
     * The placeholder depends only on isKitty(); options may be null, as getGenderOptions passes,
     * leaving the builder with no request holder.
     */
    public static ImageConfig.ImageConfigBuilder getGenderOptionsWith(Gendar gender, ImageRequestHolder options) {
        ImageConfig.ImageConfigBuilder builder = new ImageConfig.ImageConfigBuilder();
        if (AppInfoUtils.INSTANCE.isKitty()) {
            builder.placeholder(R.drawable.profile_avatar_default)
                    .failureImage(R.drawable.profile_avatar_default);
        } else {
            builder.placeholder(R.drawable.pic_photo_default)
                    .failureImage(R.drawable.pic_photo_default);
        }
        builder.setRequestHolder(options);
        return builder;
    }

    /**
     * Builds a fresh builder on every call, each with its own small request holder from
     * buildSmallOptions.
     */
    public static ImageConfig.ImageConfigBuilder getAvatarOptions() {
        ImageConfig.ImageConfigBuilder builder = new ImageConfig.ImageConfigBuilder()
                .placeholder(R.drawable.avatar_default_user_shadow)
                .failureImage(R.drawable.avatar_default_user_shadow)
                .setRequestHolder(buildSmallOptions());
        return builder;
    }

}
