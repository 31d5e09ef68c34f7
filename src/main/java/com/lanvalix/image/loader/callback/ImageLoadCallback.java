package com.lanvalix.image.loader.callback;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.facebook.imagepipeline.image.ImageInfo;
import com.lanvalix.image.loader.listener.ImageLoadListener;

/**
 * An ImageLoadListener that reports the loaded image's size instead of Fresco's ImageInfo. Used
 * as it is where nobody needs the result, or subclassed (chat pictures, the image browser).
 */
public class ImageLoadCallback implements ImageLoadListener {

    @Override
    public void onImageLoadComplete(String id, ImageInfo imageInfo, boolean hasAnim, Animatable animatable, View view) {
        int width = imageInfo == null ? 0 : imageInfo.getWidth();
        int height = imageInfo == null ? 0 : imageInfo.getHeight();
        onLoadComplete(id, width, height, hasAnim, view);
    }

    @Override
    public void onImageLoadFail(String id, Throwable throwable, View view) {
        onLoadFail(id, throwable, view);
    }

    /**
     * width and height are 0 when the size is unknown; isGif is true for an animated image.
     */
    public void onLoadComplete(String imageUri, int width, int height, boolean isGif, View view) {
    }

    public void onLoadFail(String imageUri, Throwable throwable, View view) {
    }
}
