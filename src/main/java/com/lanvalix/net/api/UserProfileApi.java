/*
 * Reads profiles, labels, regions, search results and relation info through the secondary API.
 * Profile reads send a source only when the target is another user. Label lists always request 20
 * items.
 */
package com.lanvalix.net.api;

import base.common.util.CheckUtils;

import com.lanvalix.model.service.MeService;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.LikeRelationHandler;
import com.lanvalix.net.handler.UserLabelEditHandler;
import com.lanvalix.net.handler.UserLabelListByTypeHandler;
import com.lanvalix.net.handler.UserLikedTargetHandler;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.handler.UserRegionListHandler;
import com.lanvalix.net.handler.UserReplyHandler;
import com.lanvalix.net.handler.UserSearchHandler;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import com.lanvalix.sys.bigdata.ProfileSourceType;

public class UserProfileApi extends UserApiBase {

    /**
     * The first argument fills getTargetInfo's source slot; both callers pass a string of target
     * uids there.
     */
    private static void sendRequest(String source, long touID, RetrofitResponseHandler callback) {
        ApiFactory.createSecondaryApi().getTargetInfo(touID, source).enqueue(callback);
    }

    public static void getLabelEditList(Object tag) {
        ApiFactory.createSecondaryApi().getLabelEditList(20).enqueue(new UserLabelEditHandler(tag));
    }

    public static void getLabelsByType(Object tag, final int type, int skip) {
        // skip and the fixed count 20 are sent before type. The handler also receives type and
        // skip.
        ApiFactory.createSecondaryApi().getLabelsByType(skip, 20, type).enqueue(new UserLabelListByTypeHandler(tag, type, skip));
    }

    public static void getRegionList(Object tag, final String region) {
        ApiFactory.createSecondaryApi().getRegionList(region).enqueue(new UserRegionListHandler(tag));
    }

    public static void getUserProfile(Object tag, long targetID) {
        // UNKNOWN is passed through toString() here, not through the value() that
        // FollowRelationApi uses.
        getUserProfileWithSource(tag, targetID, ProfileSourceType.UNKNOWN.toString(), false);
    }

    public static void getUserProfileFull(Object tag, long targetID, boolean isFull) {
        getUserProfileWithSource(tag, targetID, ProfileSourceType.UNKNOWN.toString(), isFull);
    }

    public static void getUserProfileWithSource(Object tag, long targetID, final String source, boolean isFull) {
        String realSource = null;
        // The source becomes null when the target is the current user or when source is blank. For
        // another user, a source of "chat" is sent unchanged.
        if (!MeService.isMe(targetID) && CheckUtils.isNotBlank(source)) {
            realSource = source;
        }
        ApiFactory.createSecondaryApi().getUserProfile(targetID, realSource).enqueue(new UserProfileHandler(tag, targetID, isFull));
    }

    public static void getMyProfile() {
        // Loads the current user by MeService's uid; UserReplyHandler is built with the fixed
        // value 2.
        ApiFactory.createSecondaryApi().getUserInfo(MeService.getMeUid()).enqueue(new UserReplyHandler(2));
    }

    /**
     * 搜索用户
     */
    public static void searchUsers(Object tag, final String query) {
        ApiFactory.createSecondaryApi().searchUsers(query).enqueue(new UserSearchHandler(tag));
    }

    public static void getUserTargetInfo(Object tag, final String finalTargetUids, long uid, String userId) {
        sendRequest(finalTargetUids, uid, new LikeRelationHandler(tag, userId, uid));
    }

    public static void getLikedTarget(Object tag, long targetId, final String targetUids) {
        sendRequest(targetUids, targetId, new UserLikedTargetHandler(tag, targetId));
    }

    /**
     * Empty; both arguments are ignored.
     */
    public static void doNothing(Object tag, int type) {

    }
}
