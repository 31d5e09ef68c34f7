package com.lanvalix.image.release;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.request.Postprocessor;

/**
 * The request-side options of one image load: decoding, disk cache, resize and a postprocessor.
 * FrescoWrapper.buildImageRequest turns it into a Fresco ImageRequest. Built with
 * PostprocessBuilder; the resize size can be changed afterwards (MicoImageView sets it to the
 * view's size).
 */
public class ImageRequestHolder {

    private ImageDecodeOptions imageDecodeOptions;
    private boolean diskCacheEnabled = true;
    private int resizeWidth;
    private int resizeHeight;
    private boolean smallCache;
    private Postprocessor postprocessor;
    private String lowResUri;

    private ImageRequestHolder(PostprocessBuilder builder) {
        this.imageDecodeOptions = builder.imageDecodeOptions;
        this.diskCacheEnabled = builder.diskCacheEnabled;
        this.resizeWidth = builder.resizeWidth;
        this.resizeHeight = builder.resizeHeight;
        this.postprocessor = builder.postprocessor;
    }

    public ImageDecodeOptions getImageDecodeOptions() {
        return imageDecodeOptions;
    }

    public boolean isDiskCacheEnabled() {
        return diskCacheEnabled;
    }

    public int getResizeWidth() {
        return resizeWidth;
    }

    public void setResizeWidth(int resizeWidth) {
        this.resizeWidth = resizeWidth;
    }

    public int getResizeHeight() {
        return resizeHeight;
    }

    public void setResizeHeight(int resizeHeight) {
        this.resizeHeight = resizeHeight;
    }

    /**
     * Whether the image goes to Fresco's small-image disk cache; false, the main cache.
     */
    public boolean isSmallCache() {
        return smallCache;
    }

    public Postprocessor getPostprocessor() {
        return postprocessor;
    }

    /**
     * For a low-resolution request: its own URI, or null to use the main image's URI.
     */
    public String getLowResUri() {
        return lowResUri;
    }

    @Override
    public String toString() {
        return "ImageRequestHolder{resize=" + resizeWidth + "x" + resizeHeight
                + ", diskCache=" + diskCacheEnabled
                + ", smallCache=" + smallCache
                + ", postprocessor=" + (postprocessor == null ? null : postprocessor.getName())
                + '}';
    }

    /**
     * Each build() makes a new holder, so a shared builder can hand out several.
     */
    public static class PostprocessBuilder {
        private ImageDecodeOptions imageDecodeOptions;
        private boolean diskCacheEnabled = true;
        private int resizeWidth;
        private int resizeHeight;
        private Postprocessor postprocessor;

        public PostprocessBuilder decodeOptions(ImageDecodeOptions imageDecodeOptions) {
            this.imageDecodeOptions = imageDecodeOptions;
            return this;
        }

        public PostprocessBuilder diskCacheEnabled(boolean diskCacheEnabled) {
            this.diskCacheEnabled = diskCacheEnabled;
            return this;
        }

        public PostprocessBuilder resizeWidth(int resizeWidth) {
            this.resizeWidth = resizeWidth;
            return this;
        }

        public PostprocessBuilder resizeHeight(int resizeHeight) {
            this.resizeHeight = resizeHeight;
            return this;
        }

        /**
         * Runs on the decoded bitmap before it is cached and shown.
         */
        public PostprocessBuilder setPostprocessor(Postprocessor postprocessor) {
            this.postprocessor = postprocessor;
            return this;
        }

        public ImageRequestHolder build() {
            return new ImageRequestHolder(this);
        }
    }
}
