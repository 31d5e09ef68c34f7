/*
 * Answers whether a mutual like exists with a target user. An LruCache of 50 entries sits in front
 * of LikeEachStore, keyed per current user. A miss loads the stored answer and caches it; a
 * single-target set writes the store and caches true.
 */
package com.lanvalix.model.cache;

import android.util.LruCache;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.service.MeService;
import com.lanvalix.model.store.LikeEachStore;

import java.util.HashSet;

public class LikeEachCache {

    private static LruCache<String, Boolean> likeEachs = new LruCache<String, Boolean>(50);

    /**
     * Cache misses load from LikeEachStore and are cached, so each pair hits the store at most
     * once until evicted or cleared.
     */
    protected static boolean isLikeEachCache(long targetUid) {

        String likeEachKey = getLikeEachKey(targetUid);

        Boolean result = likeEachs.get(likeEachKey);
        TagLogger.logDebug("LikeEachService-isLikeEachCache:" + targetUid + ",result:" + result);

        if (CheckUtils.isNull(result)) {
            result = LikeEachStore.INSTANCE.getLikeEach(targetUid);
            likeEachs.put(likeEachKey, result);
        }

        return result;
    }

    /**
     * The current user's uid is part of the key, so one account's entries never answer for
     * another: me 10, target 42 gives "10-42".
     */
    private static String getLikeEachKey(long targetUid) {
        long meUid = MeService.getMeUid();
        return meUid + "-" + targetUid;
    }

    protected static void setLikeEachCache(long targetUid) {

        LikeEachStore.INSTANCE.insertLikeEach(targetUid);

        String likeEachKey = getLikeEachKey(targetUid);
        likeEachs.put(likeEachKey, true);
    }

    /**
     * The bulk form writes only to the store; a cached false for any of these uids stays until
     * eviction or clear.
     */
    protected static void setLikeEachCache(HashSet<Long> set) {

        LikeEachStore.INSTANCE.insertLikeEach(set);
    }

    /**
     * Replaces the cache with a fresh one and then clears the backing store.
     */
    public static void clear() {
        likeEachs.evictAll();
        likeEachs = new LruCache<String, Boolean>(50);
        LikeEachStore.INSTANCE.clear();
    }
}
