package com.lanvalix.image.loader.listener;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Told when an image load into a view ends (FrescoWrapper). id is the URI that was loaded, view
 * the view it went into.
 */
public interface ImageLoadListener {

    /**
     * hasAnim is true for an animated image, which then comes with its Animatable.
     */
    void onImageLoadComplete(String id, ImageInfo imageInfo, boolean hasAnim, Animatable animatable, View view);

    void onImageLoadFail(String id, Throwable throwable, View view);
}
