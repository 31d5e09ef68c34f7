/*
 * Process-wide LRU cache of GameUserInfo keyed by uid. It holds at most 256 users, because the
 * default LruCache size counts one per entry. Storing a 257th user evicts the least recently used
 * one, and a get counts as a use. Null users are ignored, a miss returns null, and clearCache
 * empties the cache.
 */
package com.game.ui.gameroom.support;

import android.support.v4.util.LruCache;

import base.common.util.CheckUtils;

import com.game.model.GameUserInfo;
import com.game.util.GameLogger;

public class GameUserInfoCache {

    private static LruCache<Long, GameUserInfo> cache = new LruCache<Long, GameUserInfo>(256);

    public static void cacheUserInfo(GameUserInfo userInfo) {
        if(CheckUtils.isNull(userInfo)) {
            return;
        }
        GameLogger.debug("缓存用户 uid:" + userInfo.uid + ",userName:" + userInfo.userName);
        cache.put(userInfo.uid, userInfo);
    }

    public static GameUserInfo getCachedUserInfo(long uid) {
        GameUserInfo userInfo = cache.get(uid);
        if(CheckUtils.isNotNull(userInfo)) {
            GameLogger.debug("取缓存用户 getUserInfo uid:" + uid + ",result:true");
        } else {
            GameLogger.debug("取缓存用户 getUserInfo uid:" + uid + ",result:false, caseSize:" + cache.size());
        }
        return userInfo;
    }

    public static void clearCache() {
        cache.evictAll();
    }

}
