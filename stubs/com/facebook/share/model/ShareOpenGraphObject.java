/*
 * Stand-in for the Facebook SDK (com.facebook.share.model.ShareOpenGraphObject): an Open Graph object
 * given as "og:*" properties.
 */
package com.facebook.share.model;

import android.os.Bundle;

/**
 * Copies the builder's properties, but unlike the SDK class it offers no getters.
 */
public final class ShareOpenGraphObject {

    private final Bundle properties;

    private ShareOpenGraphObject(Builder builder) {
        properties = new Bundle(builder.properties);
    }

    @Override
    public String toString() {
        return "{ShareOpenGraphObject " + properties + "}";
    }

    public static final class Builder {
        private final Bundle properties = new Bundle();

        public Builder putString(String key, String value) {
            properties.putString(key, value);
            return this;
        }

        public ShareOpenGraphObject build() {
            return new ShareOpenGraphObject(this);
        }
    }
}
