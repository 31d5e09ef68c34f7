/*
 * Stand-in for Fresco's imagepipeline-okhttp3 (com.facebook.imagepipeline.backends.okhttp3), which no
 * registry serves for Fresco 0.12: a builder of Fresco's own pipeline config whose network fetches go
 * through the given OkHttp client (OkHttpNetworkFetcher).
 */
package com.facebook.imagepipeline.backends.okhttp3;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

import okhttp3.OkHttpClient;

public class OkHttpImagePipelineConfigFactory {

    public static ImagePipelineConfig.Builder newBuilder(Context context, OkHttpClient okHttpClient) {
        return ImagePipelineConfig.newBuilder(context)
                .setNetworkFetcher(new OkHttpNetworkFetcher(okHttpClient));
    }
}
