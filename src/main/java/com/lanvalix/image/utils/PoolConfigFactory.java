/*
 * Sizes Fresco's flexible byte-array pool from the CPU count; FrescoManager.initialize passes
 * createPoolParams into its pool config.
 */
package com.lanvalix.image.utils;

import android.util.SparseIntArray;

import com.facebook.imagepipeline.memory.PoolParams;

public class PoolConfigFactory {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

    // one bucket per power of two from minBucketSize up to maxBucketSize
    public static SparseIntArray buildPoolSizes(int minBucketSize, int maxBucketSize, int targetSizeMultiplier) {
        SparseIntArray bucketSizes = new SparseIntArray();
        for (int size = minBucketSize; size <= maxBucketSize; size *= 2) {
            bucketSizes.put(size, targetSizeMultiplier);
        }
        return bucketSizes;
    }

    /**
     * Buckets run 128 KB, 256 KB and so on up to 4 MB (six buckets), each holding up to cpuCount
     * arrays; the soft cap is 4 MB and the hard cap is 4 MB x cpuCount, so 16 MB with four cores.
     */
    public static PoolParams createPoolParams() {
        int maxByteArrayPoolSize = 4 * 1024 * 1024;
        int minByteArrayBucketSize = 1024 * 128;
        PoolParams byteArrayPoolParams = new PoolParams(
                maxByteArrayPoolSize,
                maxByteArrayPoolSize * cpuCount,
                buildPoolSizes(minByteArrayBucketSize, maxByteArrayPoolSize, cpuCount),
                minByteArrayBucketSize,
                maxByteArrayPoolSize,
                cpuCount
        );
        return byteArrayPoolParams;
    }
}
