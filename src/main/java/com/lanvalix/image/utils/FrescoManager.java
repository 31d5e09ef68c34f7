/*
 * Sets up Fresco's image pipeline with OkHttp networking, two size-limited disk caches and a
 * custom byte-array pool, then offers static helpers that fetch a decoded image and hand a copied
 * Bitmap to a callback. The load helpers differ only in the lowest cache level the request may
 * stop at: each builds a request through buildRequest and runs it through fetchBitmap, which
 * reports on the UI thread. initialize needs to run before the other methods, because each of them
 * goes through Fresco's static pipeline. ImageResultListener is the callback contract, and
 * EmptyImageListener is a no-op implementation of it.
 */
package com.lanvalix.image.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import base.common.logger.TagLogger;

import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;
import com.facebook.imagepipeline.memory.PoolConfig;
import com.facebook.imagepipeline.memory.PoolFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.lanvalix.model.file.FileStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

public class FrescoManager {


    private static Map<String, CloseableReference<CloseableImage>> bitmapCache = new HashMap<String, CloseableReference<CloseableImage>>();


    /**
     * Fresco 图片库初始化
     */
    public static void initialize(Context context) {

        // Main disk cache is 50 MB normally (50 * 1024 * 1024 = 52,428,800 bytes), shrinking to 10
        // MB and then 2 MB as free device storage gets low or very low; its directory comes from
        // FileStore.
        DiskCacheConfig.Builder builder = DiskCacheConfig.newBuilder(context)
                .setMaxCacheSize(50 * 1024 * 1024)
                .setMaxCacheSizeOnLowDiskSpace(10 * 1024 * 1024)
                .setMaxCacheSizeOnVeryLowDiskSpace(2 * 1024 * 1024)
                .setBaseDirectoryPath(FileStore.getFrescoMainImageFile(context));

        // Separate disk cache for requests that choose the small cache, which
        // FrescoWrapper.buildImageRequest does when a holder asks for it; it has the same
        // low-space limits, a 30 MB normal cap and its own directory.
        DiskCacheConfig.Builder smallBuilder = DiskCacheConfig.newBuilder(context)
                .setMaxCacheSize(30 * 1024 * 1024)
                .setMaxCacheSizeOnLowDiskSpace(10 * 1024 * 1024)
                .setMaxCacheSizeOnVeryLowDiskSpace(2 * 1024 * 1024)
                .setBaseDirectoryPath(FileStore.getFrescoMinImageFile(context));

        // A default OkHttpClient does the network fetches, and RequestLoggingListener logs each
        // request's pipeline events.
        OkHttpClient okHttpClient = new OkHttpClient();
        Set<RequestListener> requestListeners = new HashSet<>();
        requestListeners.add(new RequestLoggingListener());
        // Downsampling lets decodes shrink large images toward the request's resize options; the
        // pool factory sizes the flexible byte-array pool with the values from PoolConfigFactory.
        ImagePipelineConfig config = OkHttpImagePipelineConfigFactory.newBuilder(context, okHttpClient)
                .setDownsampleEnabled(true)
                .setPoolFactory(new PoolFactory(PoolConfig.newBuilder().setFlexByteArrayPoolParams(PoolConfigFactory.createPoolParams()).build()))
                .setMainDiskCacheConfig(builder.build())
                .setDecodeMemoryFileEnabled(true)
                .setSmallImageDiskCacheConfig(smallBuilder.build())
                .setMemoryTrimmableRegistry(new MemoryTrimmableRegistry() {
                    // Each trimmable is trimmed at the background low-memory level as soon as the
                    // pipeline registers it; none is stored, so unregistering has nothing to undo.
                    @Override
                    public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
                        trimmable.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInBackground);
                    }

                    @Override
                    public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {

                    }
                })
                .setRequestListeners(requestListeners)

                .build();



        // Installs this config as Fresco's global pipeline; the other static methods here read
        // that pipeline.
        Fresco.initialize(context, config);
    }



    /**
     * Reports a copied Bitmap plus size for a static image, a null Bitmap plus size for an
     * animated image, a null Bitmap with 0 x 0 when the result is null, and onImageFail on
     * failure; any other image type gets no callback. Callbacks run on the UI thread, and listener
     * may be null.
     */
    public static void fetchBitmap(ImageRequest request, final ImageResultListener listener) {
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, null);

        dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
            @Override
            protected void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // Intermediate results, such as progressive JPEG scans, arrive before the data
                // source finishes; only the final one is reported.
                if (!dataSource.isFinished()) {
                    return;
                }
                CloseableReference<CloseableImage> reference = null;
                try {
                    // getResult returns a reference this method must close; the finally block does
                    // that on every path.
                    reference = dataSource.getResult();
                    if (reference != null) {
                        CloseableImage image = reference.get();
                        if (image != null && image instanceof CloseableStaticBitmap) {
                            CloseableStaticBitmap closeableStaticBitmap = (CloseableStaticBitmap) image;
                            Bitmap bitmap = closeableStaticBitmap.getUnderlyingBitmap();
                            if (bitmap != null) {
                                try {
                                    // The copy keeps the bitmap usable after the reference is
                                    // closed in finally, because the original belongs to that
                                    // reference. If copying fails, a null bitmap is passed on
                                    // instead.
                                    Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), null, true);
                                    // createBitmap can return the source object itself when the
                                    // whole bitmap is taken with no matrix, so a real copy is made
                                    // in that case.
                                    if (newBitmap == bitmap) {
                                        newBitmap = bitmap.copy(bitmap.getConfig(), true);
                                    }
                                    bitmap = newBitmap;
                                } catch (Throwable e) {
                                    bitmap = null;
                                    TagLogger.logError(e.toString());
                                }
                            }
                            if (listener != null) {
                                // Width and height come from the decoded image, so they are still
                                // reported when copying failed and bitmap is null.
                                listener.onImageResult(bitmap, image.getWidth(), image.getHeight(), request.getSourceUri().toString());
                            }
                        } else if (image != null && image instanceof CloseableAnimatedImage) {
                            if (listener != null) {
                                listener.onImageResult(null, image.getWidth(), image.getHeight(), request.getSourceUri().toString());
                            }
                        }
                    } else {
                        if (listener != null) {
                            listener.onImageResult(null, 0, 0, request.getSourceUri().toString());
                        }
                    }
                } finally {
                    // Closing both the data source and the reference releases the pipeline's hold
                    // on the decoded image; the copied bitmap is unaffected.
                    dataSource.close();
                    CloseableReference.closeSafely(reference);
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // handle failure
                Throwable t = dataSource.getFailureCause();
                // Only the source URI reaches the listener on failure.
                if (listener != null) {
                    listener.onImageFail(request.getSourceUri().toString());
                }
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * FULL_FETCH lets the request go all the way to the network when no cache holds the image.
     */
    public static void loadFullImage(String url, ImageResultListener listener) {
        ImageRequest request = FrescoManager.buildRequest(url, ImageRequest.RequestLevel.FULL_FETCH, listener);
        fetchBitmap(request, listener);
    }

    /**
     * ENCODED_MEMORY_CACHE stops the pipeline at the encoded memory cache, so no disk read or
     * network fetch is made for this request.
     */
    public static void loadEncodedMemory(String url, ImageResultListener listener) {
        ImageRequest request = FrescoManager.buildRequest(url, ImageRequest.RequestLevel.ENCODED_MEMORY_CACHE, listener);
        fetchBitmap(request, listener);
    }

    /**
     * DISK_CACHE allows the memory and disk caches but no network fetch.
     */
    public static void loadFromDiskCache(String url, ImageResultListener listener) {
        ImageRequest request = FrescoManager.buildRequest(url, ImageRequest.RequestLevel.DISK_CACHE, listener);
        fetchBitmap(request, listener);
    }


    /**
     * Same request level and path as loadFullImage.
     */
    public static void loadImageFull(String url, ImageResultListener listener) {
        ImageRequest request = FrescoManager.buildRequest(url, ImageRequest.RequestLevel.FULL_FETCH, listener);
        fetchBitmap(request, listener);
    }

    /**
     * Turns on auto-rotation from EXIF orientation, sets the given lowest permitted level, and
     * adds the listener's postprocessor when it supplies one.
     */
    private static ImageRequest buildRequest(String url, ImageRequest.RequestLevel level, ImageResultListener listener) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setAutoRotateEnabled(true);
        builder.setLowestPermittedRequestLevel(level);
        if (listener != null && listener.obtainPostprocessor() != null) {
            builder.setPostprocessor(listener.obtainPostprocessor());
        }
        return builder.build();
    }


    public static boolean isInMemoryCache(String url) {
        // Checks only the decoded-bitmap memory cache, not the encoded memory cache or disk.
        return Fresco.getImagePipeline().isInBitmapMemoryCache(Uri.parse(url));
    }

    public static boolean isOnDisk(String url) {
        // Looks only in the main disk cache, with a key made from the raw URL string; the
        // small-image cache is not checked.
        return Fresco.getImagePipelineFactory().getMainDiskStorageCache().hasKey(new SimpleCacheKey(url));
    }

    public static void clearMemoryCaches() {
        // Drops the decoded and encoded memory caches; disk files stay.
        Fresco.getImagePipeline().clearMemoryCaches();
    }

    public static void clearDiskCaches() {
        // Clears both the main and the small-image disk caches.
        Fresco.getImagePipeline().clearDiskCaches();
    }


    /**
     * Callback contract for fetchBitmap; obtainPostprocessor is read while the request is built,
     * before any result arrives.
     */
    public static interface ImageResultListener {
        public void onImageResult(Bitmap bm, int width, int height,String url);

        public void onImageFail(String url);

        public Postprocessor obtainPostprocessor();
    }

    /**
     * No-op listener for callers that ignore the result; it adds no postprocessor.
     */
    public static class EmptyImageListener implements ImageResultListener {

        @Override
        public void onImageResult(Bitmap bm, int width, int height,String url) {

        }

        @Override
        public void onImageFail(String url) {

        }

        @Override
        public Postprocessor obtainPostprocessor() {
            return null;
        }
    }

}
