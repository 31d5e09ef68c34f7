/*
 * Thin wrappers over LikeEachCache that log each mutual-like query and update before delegating.
 * Updates take either one user id or a set of ids at once.
 */
package com.lanvalix.model.service;

import base.common.logger.TagLogger;

import com.lanvalix.model.cache.LikeEachCache;

import java.util.HashSet;

public class LikeEachService extends LikeEachCache {

    public static boolean isLikeEach(long userId) {
        boolean ret = isLikeEachCache(userId);
        TagLogger.logDebug( "LikeEachService-isLikeEach:" + userId + ",ret:" + ret);
        return ret;
    }

    public static void setLikeEach(long userId) {
        TagLogger.logDebug( "LikeEachService-setLikeEach:" + userId);
        setLikeEachCache(userId);
    }

    public static void setLikeEachs(HashSet<Long> userIds) {
        TagLogger.logDebug( "LikeEachService-setLikeEachs:" + userIds);
        setLikeEachCache(userIds);
    }
}
