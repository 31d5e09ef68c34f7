/*
 * Loading contract shared by MicoImageView and FrescoWrapper: a URI string alone, or with config
 * and listener.
 */
package com.lanvalix.image.widget;

import com.lanvalix.image.loader.listener.ImageLoadListener;
import com.lanvalix.image.release.ImageConfig;

public interface UriImageTarget {
    void setImageURI(String uri);

    void setImageURI(String uri, ImageConfig options, ImageLoadListener onImageLoaderListener);
}
