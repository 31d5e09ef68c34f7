package com.lanvalix.model.store;

import base.common.logger.TagLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BaseStoreUtils {
    /**
     * Each pool has a single thread, so tasks submitted to one pool run one at a time in
     * submission order.
     */
    static ExecutorService userStorePools = Executors.newSingleThreadExecutor();
    static ExecutorService convStorePools = Executors.newSingleThreadExecutor();
    static ExecutorService relationStorePools = Executors.newSingleThreadExecutor();
    static ExecutorService settingStorePools = Executors.newSingleThreadExecutor();
    public static ExecutorService feedPostStorePools = Executors.newSingleThreadExecutor();
    public static ExecutorService msgCountStorePools = Executors.newSingleThreadExecutor();

    public static final String STORE_TAG = "STORE";

    public enum StoreEventType {
        INSERT,
        UPDATE,
        INSERT_LIST,
        DELETE,
        DELETE_LIST,
    }

    public static void clear() {
        convStorePools = stopExecutorService(convStorePools);
        userStorePools = stopExecutorService(userStorePools);
        settingStorePools = stopExecutorService(settingStorePools);
        relationStorePools = stopExecutorService(relationStorePools);
        feedPostStorePools = stopExecutorService(feedPostStorePools);
        msgCountStorePools = stopExecutorService(msgCountStorePools);
    }

    /**
     * shutdownNow right after shutdown interrupts the running task and drops queued ones. Writes
     * that have not started yet are lost.
     */
    private static ExecutorService stopExecutorService(ExecutorService executorService) {
        try {
            executorService.shutdown();
            executorService.shutdownNow();
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        // A fresh executor is returned so that later submits after clear() do not hit a terminated
        // pool.
        return Executors.newSingleThreadExecutor();
    }
}
