package com.game.image.display;

import com.lanvalix.R;
import com.lanvalix.image.release.ImageConfig.ImageConfigBuilder;
import com.lanvalix.image.utils.BaseImagePresets;

public class GameImageOptions extends BaseImagePresets {
    public static ImageConfigBuilder placeholderOptions = placeholderOptions(R.drawable.pic_default,
            R.drawable.pic_default);

    public static ImageConfigBuilder transparentOptions = placeholderOptions(R.drawable.transparent,
            R.drawable.transparent);

    public static ImageConfigBuilder homeProfileOptions = new ImageConfigBuilder()
            .placeholder(R.drawable.ic_home_profile_n)
            .failureImage(R.drawable.ic_home_profile_n);


    /**
     * Resets the shared homeProfileOptions builder to the ic_home_profile_n images and returns it.
     * It is the same instance that getHomeProfileOptions returns.
     */
    public static ImageConfigBuilder getPlaceholderOptions() {
        homeProfileOptions.placeholder(R.drawable.ic_home_profile_n)
                .failureImage(R.drawable.ic_home_profile_n);
        return homeProfileOptions;
    }

    /**
     * Same builder, switched to the ic_home_profile images.
     */
    public static ImageConfigBuilder getHomeProfileOptions() {
        homeProfileOptions.placeholder(R.drawable.ic_home_profile)
                .failureImage(R.drawable.ic_home_profile);
        return homeProfileOptions;
    }
}
