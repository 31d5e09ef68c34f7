/*
 * Holds the display presets for the game image loaders: three static builders and two getters that
 * build a new builder on each call. Each static field is one instance shared by every caller,
 * while getPlaceholderOptions and getHomeProfileOptions give each caller its own builder.
 */
package com.game.image.display;

import com.lanvalix.R;
import com.lanvalix.image.release.ImageConfig.ImageConfigBuilder;
import com.lanvalix.image.utils.BaseImagePresets;

public class GameImageOptions extends BaseImagePresets {
    /**
     * Sets pic_default as both placeholder and failure image, unlike getPlaceholderOptions, which
     * sets ic_home_profile_n.
     */
    public static ImageConfigBuilder placeholderOptions = placeholderOptions(R.drawable.pic_default,
            R.drawable.pic_default);

    public static ImageConfigBuilder transparentOptions = placeholderOptions(R.drawable.transparent,
            R.drawable.transparent);

    public static ImageConfigBuilder homeProfileOptions = new ImageConfigBuilder()
            .placeholder(R.drawable.ic_home_profile_n)
            .failureImage(R.drawable.ic_home_profile_n);


    /**
     * Returns a new builder set to the ic_home_profile_n images.
     * Each call returns its own instance.
     */
    public static ImageConfigBuilder getPlaceholderOptions() {
        ImageConfigBuilder options = new ImageConfigBuilder().placeholder(R.drawable.ic_home_profile_n)
                .failureImage(R.drawable.ic_home_profile_n);
        return options;
    }

    /**
     * Returns a new builder set to the ic_home_profile images.
     */
    public static ImageConfigBuilder getHomeProfileOptions() {
        ImageConfigBuilder options = new ImageConfigBuilder().placeholder(R.drawable.ic_home_profile)
                .failureImage(R.drawable.ic_home_profile);
        return options;
    }
}
