/*
 * Stand-in for the Facebook SDK (com.facebook.share.model.ShareVideoContent): a video to share.
 */
package com.facebook.share.model;

/**
 * Unlike the SDK class, it has no getters such as getVideo or getContentDescription.
 */
public final class ShareVideoContent extends ShareContent {

    private final ShareVideo video;
    private final String contentDescription;

    private ShareVideoContent(Builder builder) {
        video = builder.video;
        contentDescription = builder.contentDescription;
    }

    @Override
    public String toString() {
        return "{ShareVideoContent video:" + video + " description:" + contentDescription + "}";
    }

    public static final class Builder {
        private ShareVideo video;
        private String contentDescription;

        public Builder setVideo(ShareVideo video) {
            this.video = video;
            return this;
        }

        public Builder setContentDescription(String contentDescription) {
            this.contentDescription = contentDescription;
            return this;
        }

        public ShareVideoContent build() {
            return new ShareVideoContent(this);
        }
    }
}
