/*
 * Loads game images into UriImageTarget views through the BaseImageLoader entry points. Each
 * method turns an image id, file id, resource id or ready uri into a uri and pairs it with a
 * preset from GameImageOptions. displayImage and displayWithOptions fill in a missing size, id or
 * options before loading. The other methods load their uri or resource with a fixed preset.
 */
package com.game.image.display;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.game.image.GameImageSource;
import com.game.image.GameImageUrls;
import com.lanvalix.R;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.listener.ImageLoadListener;
import com.lanvalix.image.loader.BaseImageLoader;
import com.lanvalix.image.release.ImageConfig.ImageConfigBuilder;
import com.lanvalix.image.widget.UriImageTarget;

public class GameImageDisplay extends BaseImageLoader {
    public static void displayImage(String imageId, GameImageSource size, UriImageTarget view) {
        displayWithOptions(imageId, size, null, null, view);
    }

    /**
     * A null size becomes LARGE. A blank imageId loads the bundled pic_default resource instead of
     * a remote url, so the view still gets an image. With no options, the single shared
     * placeholderOptions builder is passed to loadImage.
     */
    public static void displayWithOptions(String imageId, GameImageSource size, ImageConfigBuilder options, ImageLoadListener listener, UriImageTarget view) {
        String uri;
        if (CheckUtils.isNull(size)) {
            size = GameImageSource.LARGE;
        }
        if (!CheckUtils.isBlank(imageId)) {
            uri = GameImageUrls.buildImageUrl(imageId, size);
        } else {
            uri = FileConstants.buildResUri(R.drawable.pic_default, AppInfoUtils.INSTANCE.getAppContext());
        }
        if (options != null)
            loadImage(uri, options, view, listener);
        else
            loadImage(uri, GameImageOptions.placeholderOptions, view, listener);
    }

    public static void displayFileId(String imageId, UriImageTarget view) {
        String uri = FileConstants.buildFidUri(imageId);
        loadWithDefaultListener(uri, GameImageOptions.placeholderOptions, view);

    }

    public static void displayResource(int resId, UriImageTarget view) {
        // Builds the resource uri by hand instead of through FileConstants and skips a null view.
        // It logs any Throwable, so a failed set never reaches the caller.
        try {
            if (CheckUtils.isNotNull(view)) {
                view.setImageURI("res:///" + resId, GameImageOptions.getPlaceholderOptions().build(), null);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    public static void displayDefault(String uri, UriImageTarget view) {
        loadImage(uri, GameImageOptions.placeholderOptions, view, null);
    }

    public static void displayTransparent(String uri, UriImageTarget view) {
        loadImage(uri, GameImageOptions.transparentOptions, view, null);
    }
}
