/*
 * Stand-in for the Facebook SDK (com.facebook.share.model.ShareVideo): the video of a video share.
 */
package com.facebook.share.model;

import android.net.Uri;

/**
 * Unlike the SDK class, it has no getLocalUrl getter.
 */
public final class ShareVideo {

    private final Uri localUrl;

    private ShareVideo(Builder builder) {
        localUrl = builder.localUrl;
    }

    @Override
    public String toString() {
        return "{ShareVideo local:" + localUrl + "}";
    }

    public static final class Builder {
        private Uri localUrl;

        public Builder setLocalUrl(Uri localUrl) {
            this.localUrl = localUrl;
            return this;
        }

        public ShareVideo build() {
            return new ShareVideo(this);
        }
    }
}
