/*
 * Carries picker settings chosen through the nested Builder. Fields are copied once at build time
 * and exposed only through getters. Defaults are all flags false, maxCount 0 and file type
 * TYPE_IMAGE.
 */
package com.lanvalix.md.image.select.utils;

import com.lanvalix.common.image.ImageSelectFileType;

public class ImageSelectOptions {

    private boolean enableCamera;
    private boolean enableVideo;
    private boolean enableCrop;
    private boolean enableCompress;
    private int maxCount;
    private ImageSelectFileType fileType;

    /**
     * Values are copied, so changing the builder afterwards does not alter an options object
     * already built.
     */
    private ImageSelectOptions(Builder builder) {
        this.enableCamera = builder.enableCamera;
        this.enableVideo = builder.enableVideo;
        this.enableCrop = builder.enableCrop;
        this.enableCompress = builder.enableCompress;
        this.maxCount = builder.maxCount;
        this.fileType = builder.fileType;
    }

    public boolean getEnableCamera() {
        return enableCamera;
    }

    public boolean getEnableVideo() {
        return enableVideo;
    }

    public boolean getEnableCrop() {
        return enableCrop;
    }

    public boolean getEnableCompress() {
        return enableCompress;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public ImageSelectFileType getFileType() {
        return fileType;
    }


    /**
     * Each enable method only switches a flag on and returns the builder for chaining; a flag
     * cannot be switched back off once set.
     */
    public static class Builder {
        private boolean enableCamera = false;
        private boolean enableVideo = false;
        private boolean enableCrop = false;
        private boolean enableCompress = false;
        private int maxCount = 0;
        private ImageSelectFileType fileType = ImageSelectFileType.TYPE_IMAGE;

        public Builder() {

        }

        public Builder enableCamera() {
            this.enableCamera = true;
            return this;
        }

        public Builder enableVideo() {
            this.enableVideo = true;
            return this;
        }

        public Builder enableCompress() {
            this.enableCompress = true;
            return this;
        }

        /**
         * The count is stored without checks; a value left at 0 is passed on unchanged.
         */
        public Builder maxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * Each call returns a fresh snapshot, so one builder can produce several options objects.
         */
        public ImageSelectOptions build() {
            return new ImageSelectOptions(this);
        }
    }


}
