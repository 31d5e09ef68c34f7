/*
 * Keeps the set of group chat ids for the current user in a static in-memory HashSet backed by one
 * LevelDB string entry, plus a separate long version number. The set is loaded lazily from storage
 * on first use. Every write takes the write lock, makes sure the set is loaded, changes it and
 * rewrites the whole stored value. Readers get a copy taken under the read lock, and clear drops
 * the cache so the next call reloads under whatever uid MeService then reports.
 */
package com.lanvalix.model.leveldb;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.service.MeService;

import java.util.HashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 只用来记录群聊id
 */
public class GroupIdStore extends LevelDbStore {

    /**
     * 读写锁
     */
    private static ReentrantReadWriteLock groupIdLock = new ReentrantReadWriteLock();


    /**
     * Null means not loaded yet; getGroupIdsData fills it and clear resets it.
     */
    private static HashSet<Long> groupIds;

    private static String getGroupIdsKey() {
        // The key is per user; for example, uid 12 gives "12-GroupIds".
        return MeService.getMeUid() + "-GroupIds";
    }

    private static HashSet<Long> getGroupIdsData() {
        // Parses the stored value as a JSON array of longs; a blank value, a non-array or a parse
        // error (which is logged) yields an empty set, and zero entries are skipped.
        HashSet hashSet = new HashSet<Long>();
        String str = getString(getGroupIdsKey());
        if ( !CheckUtils.isBlank(str) ) {
            try {
                JsonWrapper jsonWrapper = new JsonWrapper(str);
                if ( jsonWrapper.isArray() ) {
                    for (int index = 0, size = jsonWrapper.length(); index < size; index++) {
                        long id = jsonWrapper.getLongAt(index);
                        if (!CheckUtils.isZero(id)) {
                            hashSet.add(id);
                        }
                    }
                }
            } catch (Throwable throwable) {
                TagLogger.logThrowable(throwable);
            }
        }
        return hashSet;
    }

    private static void updateGroupIds(HashSet<Long> groupIds) {
        // Stores HashSet.toString(); for example, {5, 9} becomes "[5, 9]", which is also a JSON
        // array, so getGroupIdsData can read it back, though in no set order.
        save(getGroupIdsKey(), groupIds.toString());
    }


    public static void addGroupId(long groupId) {
        groupIdLock.writeLock().lock();
        try {
            if (CheckUtils.isNull(groupIds)) {
                groupIds = getGroupIdsData();
            }
            // Adding an id already present leaves the set unchanged but still rewrites storage.
            groupIds.add(groupId);
            updateGroupIds(groupIds);
        } finally {
            groupIdLock.writeLock().unlock();
        }
    }

    public static void deleteGroupId(long groupId) {
        groupIdLock.writeLock().lock();
        try {
            if (CheckUtils.isNull(groupIds)) {
                groupIds = getGroupIdsData();
            }
            groupIds.remove(groupId);
            updateGroupIds(groupIds);
        } finally {
            groupIdLock.writeLock().unlock();
        }
    }


    /**
     * Replaces the whole set with groupIdss; the argument must be non-null because addAll runs
     * after the set is cleared.
     */
    public static void updateGroupAllIds( HashSet<Long> groupIdss) {
        groupIdLock.writeLock().lock();
        try {
            if (CheckUtils.isNull(groupIds)) {
                groupIds = getGroupIdsData();
            }
            groupIds.clear();
            groupIds.addAll(groupIdss);
            updateGroupIds(groupIds);
        } finally {
            groupIdLock.writeLock().unlock();
        }
    }


    /**
     * Goes through getGroupIds, so each check copies the whole set.
     */
    public static boolean isInThisGroup(long groupId){
        HashSet<Long> localGroupIds = getGroupIds();
        return CheckUtils.allNotNull(localGroupIds) && localGroupIds.contains(groupId);
    }



    public static HashSet<Long> getGroupIds(){
        groupIdLock.readLock().lock();
        try {
            HashSet<Long> localGroupIds = groupIds;
            if ( CheckUtils.isNull(localGroupIds)) {
                localGroupIds = getGroupIdsData();
                groupIds = localGroupIds;
            }
            // Returns a copy, so callers can change the result without touching the cache.
            return new HashSet<>(localGroupIds);
        } finally {
            groupIdLock.readLock().unlock();
        }
    }


    private static String getGroupIdsVersionKey() {
        return MeService.getMeUid() + "-GroupIdsVersion";
    }

    public static void saveGroupIdsVersion(long ver) {
        save(getGroupIdsVersionKey(), ver);
    }

    public static long getGroupIdsVersion() {
        // Returns 0 when nothing is stored or the read fails.
        return getLong(getGroupIdsVersionKey());
    }


    /**
     * Drops only the in-memory set; the stored ids and version stay, and the next access reloads
     * them.
     */
    public static void clear(){
        groupIds = null;
    }

}
