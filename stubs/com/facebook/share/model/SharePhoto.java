/*
 * Stand-in for the Facebook SDK (com.facebook.share.model.SharePhoto): one photo of a photo share.
 */
package com.facebook.share.model;

import android.net.Uri;

/**
 * Unlike the SDK class, it has no getImageUrl getter.
 */
public final class SharePhoto {

    private final Uri imageUrl;

    private SharePhoto(Builder builder) {
        imageUrl = builder.imageUrl;
    }

    @Override
    public String toString() {
        return "{SharePhoto image:" + imageUrl + "}";
    }

    public static final class Builder {
        private Uri imageUrl;

        public Builder setImageUrl(Uri imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto(this);
        }
    }
}
