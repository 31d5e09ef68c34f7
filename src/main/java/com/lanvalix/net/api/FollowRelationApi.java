/*
 * Sends relation operations on a user to the secondary API, and FollowUserHandler receives the
 * reply.
 */
package com.lanvalix.net.api;

import com.lanvalix.model.vo.message.FollowSourceType;
import com.lanvalix.model.vo.relation.RelationOp;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.FollowUserHandler;
import com.lanvalix.sys.bigdata.ProfileSourceType;

public class FollowRelationApi {
    /**
     * 添加关注
     */
    public static void followUser(Object tag, long uid, RelationOp op) {
        // Defaults: source type DEFAULT, the UNKNOWN profile source's value(), and no live session
        // id.
        followWithDetails(tag, uid, op, FollowSourceType.DEFAULT, ProfileSourceType.UNKNOWN.value(), null);
    }

    /**
     * @param tag        tag
     * @param uid        uid
     * @param op         操作类型
     */
    private static void followWithDetails(Object tag, long uid, RelationOp op, FollowSourceType sourceType, String
            sourceMicoType, String liveSessionId) {
        ApiFactory.createSecondaryApi().followUser(op.value(), uid, sourceType.name(), sourceMicoType, liveSessionId)
                .enqueue(new FollowUserHandler(tag));
    }

    /**
     * Empty, so FollowApi.fetchFollowState sends no request.
     */
    public static void noopFollow(Object tag, long uid) {
    }
}
