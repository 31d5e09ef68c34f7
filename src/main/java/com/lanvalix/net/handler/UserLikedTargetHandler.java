/*
 * Reads the like relation with the target user, records a mutual like in LikeEachService, and
 * posts the relation with the target uid in a Result.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import com.lanvalix.model.service.LikeEachService;
import com.lanvalix.model.vo.user.LikedRelationType;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class UserLikedTargetHandler extends RetrofitResponseHandler {
    private long targetUid;

    public UserLikedTargetHandler(Object tag, long targetUid) {
        super(tag);
        this.targetUid = targetUid;
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {

        // A missing like_relation defaults to 0 before conversion.
        LikedRelationType likedRelationType = LikedRelationType.valueOf(jsonWrapper.getIntOrDefault("like_relation", 0));
        if (LikedRelationType.LIKED_EACH == likedRelationType) {
            // Only the mutual case is written; other relation types leave LikeEachService
            // untouched.
            LikeEachService.setLikeEach(targetUid);
        }
        new Result(requestTag, true, 0, likedRelationType, targetUid).post();
    }

    @Override
    public void onError(int errorCode) {
        // Errors report LIKED_NONE as the relation, along with the uid from construction.
        new Result(requestTag, false, errorCode, LikedRelationType.LIKED_NONE, targetUid).post();
    }

    public static class Result extends BaseResult {
        public LikedRelationType likeType;
        public long targetUid;

        protected Result(Object tag, boolean flag, int errorCode, LikedRelationType type, long targetUid) {
            super(tag, flag, errorCode);
            this.likeType = type;
            this.targetUid = targetUid;
        }
    }

}
