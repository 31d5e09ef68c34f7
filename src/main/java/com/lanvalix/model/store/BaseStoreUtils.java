/*
 * Holds the background executors that the store classes use to run database work off the caller's
 * thread. There is one single-thread pool per data area, so tasks on the same pool run one at a
 * time in the order they were submitted. clear replaces every pool and then stops the old ones.
 */
package com.lanvalix.model.store;

import base.common.logger.TagLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BaseStoreUtils {
    /**
     * The fields are volatile, so a thread that submits after clear sees the new pool and not the
     * stopped one.
     */
    static volatile ExecutorService userStorePools = Executors.newSingleThreadExecutor();
    static volatile ExecutorService convStorePools = Executors.newSingleThreadExecutor();
    static volatile ExecutorService relationStorePools = Executors.newSingleThreadExecutor();
    static volatile ExecutorService settingStorePools = Executors.newSingleThreadExecutor();
    public static volatile ExecutorService feedPostStorePools = Executors.newSingleThreadExecutor();
    public static volatile ExecutorService msgCountStorePools = Executors.newSingleThreadExecutor();

    public static final String STORE_TAG = "STORE";

    public enum StoreEventType {
        INSERT,
        UPDATE,
        INSERT_LIST,
        DELETE,
        DELETE_LIST,
    }

    public static void clear() {
        // Each field gets a fresh pool before its old one is stopped, so a later submit never
        // meets a terminated pool.
        ExecutorService oldConv = convStorePools;
        convStorePools = Executors.newSingleThreadExecutor();
        ExecutorService oldUser = userStorePools;
        userStorePools = Executors.newSingleThreadExecutor();
        ExecutorService oldSetting = settingStorePools;
        settingStorePools = Executors.newSingleThreadExecutor();
        ExecutorService oldRelation = relationStorePools;
        relationStorePools = Executors.newSingleThreadExecutor();
        ExecutorService oldFeedPost = feedPostStorePools;
        feedPostStorePools = Executors.newSingleThreadExecutor();
        ExecutorService oldMsgCount = msgCountStorePools;
        msgCountStorePools = Executors.newSingleThreadExecutor();
        // The old pools are stopped only after every field points to a new pool. shutdownNow drops
        // tasks still queued on an old pool and interrupts the one that is running, so writes
        // submitted before clear may never run.
        stopExecutorService(oldConv);
        stopExecutorService(oldUser);
        stopExecutorService(oldSetting);
        stopExecutorService(oldRelation);
        stopExecutorService(oldFeedPost);
        stopExecutorService(oldMsgCount);
    }

    private static void stopExecutorService(ExecutorService executorService) {
        try {
            executorService.shutdown();
            executorService.shutdownNow();
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }
}
