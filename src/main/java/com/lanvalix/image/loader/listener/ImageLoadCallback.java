package com.lanvalix.image.loader.listener;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.facebook.imagepipeline.image.ImageInfo;

/**
 * An ImageLoadListener for a view that shows a loading state, such as an avatar with a spinner.
 * When the load ends, either way, onFinish is called; then loadAvatar on success, with the URI
 * and the view, or hideAvatarLoading on failure. Subclasses override what they need.
 */
public abstract class ImageLoadCallback implements ImageLoadListener {

    @Override
    public void onImageLoadComplete(String id, ImageInfo imageInfo, boolean hasAnim, Animatable animatable, View view) {
        onFinish();
        loadAvatar(id, view);
    }

    @Override
    public void onImageLoadFail(String id, Throwable throwable, View view) {
        onFinish();
        hideAvatarLoading();
    }

    /**
     * For a caller that starts the load itself; the loaders do not call it.
     */
    public void onStart() {
    }

    /**
     * The load ended, or there was nothing to load (MomentImageLoader with a blank source).
     */
    public void onFinish() {
    }

    /**
     * The image at imageUrl is now shown in itemView.
     */
    public void loadAvatar(String imageUrl, View itemView) {
    }

    /**
     * The image could not be loaded.
     */
    public void hideAvatarLoading() {
    }
}
