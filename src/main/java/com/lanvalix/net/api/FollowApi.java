package com.lanvalix.net.api;

import com.lanvalix.model.vo.relation.RelationOp;

/**
 * 关注相关接口
 */

public class FollowApi extends FollowRelationApi {

    /**
     * Blocking goes through followUser with the block operation.
     */
    public static void addBlock(Object tag, long uid, RelationOp op) {
        followUser(tag, uid, op);
    }

    /**
     * Like noopFollow: the follow state is not fetched in this app.
     */
    public static void fetchFollowState(Object tag, long uid) {
        noopFollow(tag, uid);
    }
}
