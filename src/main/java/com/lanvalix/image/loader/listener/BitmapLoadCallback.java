package com.lanvalix.image.loader.listener;

import android.graphics.Bitmap;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * A postprocessor that changes the decoded bitmap in place (processBitmap), e.g. blurs it. The
 * processed bitmap is cached under the source and tag, so the same image with the same processing
 * is not processed again.
 */
public abstract class BitmapLoadCallback extends BasePostprocessor {

    private final String source;
    private final String tag;

    public BitmapLoadCallback(String source, String tag) {
        this.source = source;
        this.tag = tag;
    }

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        return new SimpleCacheKey(tag + ":" + source);
    }

    @Override
    public void process(Bitmap bitmap) {
        processBitmap(bitmap);
    }

    protected abstract void processBitmap(Bitmap bitmap);
}
