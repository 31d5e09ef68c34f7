package com.lanvalix.model.cache;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts of the notifications shown per kind, the comment ids whose notifications are showing, and
 * the request codes handed to notification intents.
 */
public class NotifyCountCache {

    public enum NotifyCountCacheType {
        ALL,
        VISITOR,
        FOLLOW,
        LIKE,
        BE_LIKE,
        MATCH_LIKE,
    }

    /**
     * Each comment notification is tagged with its comment id.
     */
    public static final Set<String> commentIdDatas = new CopyOnWriteArraySet<>();

    private static final Map<NotifyCountCacheType, Integer> counts = new ConcurrentHashMap<>();
    private static final AtomicInteger requestCount = new AtomicInteger();

    /**
     * ALL resets every kind and forgets the comment ids.
     */
    public static void resetNotifyCountCache(NotifyCountCacheType type) {
        if (NotifyCountCacheType.ALL == type) {
            counts.clear();
            commentIdDatas.clear();
        } else {
            counts.remove(type);
        }
    }

    /**
     * A new request code on every call, so no two notification intents replace each other.
     */
    public static int getRequestCount() {
        return requestCount.incrementAndGet();
    }
}
