/*
 * Stand-in for the Facebook SDK (com.facebook.share.model.ShareOpenGraphContent): an Open Graph story
 * to share.
 */
package com.facebook.share.model;

/**
 * Keeps the preview property name and the action, but unlike the SDK class it has no getters such
 * as getAction.
 */
public final class ShareOpenGraphContent extends ShareContent {

    private final String previewPropertyName;
    private final ShareOpenGraphAction action;

    private ShareOpenGraphContent(Builder builder) {
        previewPropertyName = builder.previewPropertyName;
        action = builder.action;
    }

    @Override
    public String toString() {
        return "{ShareOpenGraphContent preview:" + previewPropertyName + " action:" + action + "}";
    }

    public static final class Builder {
        private String previewPropertyName;
        private ShareOpenGraphAction action;

        public Builder setPreviewPropertyName(String previewPropertyName) {
            this.previewPropertyName = previewPropertyName;
            return this;
        }

        public Builder setAction(ShareOpenGraphAction action) {
            this.action = action;
            return this;
        }

        public ShareOpenGraphContent build() {
            return new ShareOpenGraphContent(this);
        }
    }
}
