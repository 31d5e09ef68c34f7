/*
 * Stand-in for the Facebook SDK (com.facebook.share.model.ShareOpenGraphAction): an Open Graph action
 * with its objects.
 */
package com.facebook.share.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the action type and a copy of the objects, but unlike the SDK class it offers no getters.
 */
public final class ShareOpenGraphAction {

    private final String actionType;
    private final Map<String, ShareOpenGraphObject> objects;

    private ShareOpenGraphAction(Builder builder) {
        actionType = builder.actionType;
        objects = new LinkedHashMap<>(builder.objects);
    }

    @Override
    public String toString() {
        return "{ShareOpenGraphAction type:" + actionType + " objects:" + objects + "}";
    }

    public static final class Builder {
        private String actionType;
        private final Map<String, ShareOpenGraphObject> objects = new LinkedHashMap<>();

        public Builder setActionType(String actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder putObject(String key, ShareOpenGraphObject object) {
            objects.put(key, object);
            return this;
        }

        public ShareOpenGraphAction build() {
            return new ShareOpenGraphAction(this);
        }
    }
}
