/*
 * Parses a profile response, updates local state from it, then posts a Result. For another user
 * who is a game buddy, or whenever the check is forced, it reads that user's os and version to
 * mark or unmark them as unable to chat, posting an update event when it does. For the user's own
 * profile, it caches VIP end time, user id, status, and the level, medal and grade JSON. A Result
 * follows every parse, with a UserInfoEvent also posted for the profile-get tag.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.utils.MeDataCache;
import com.game.ui.util.GameEventType;
import com.game.ui.util.GameRoomEvent;
import com.lanvalix.data.model.MDProfileUser;
import com.lanvalix.event.model.UserInfoEvent;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.parse.UserListParser;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RestApiError;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class UserProfileHandler extends RetrofitResponseHandler {

    private long targetUid;
    /**
     * When true, the chat support check runs regardless of the stored game buddy relation.
     */
    private boolean forceGameBuddyCheck = false;

    public UserProfileHandler(Object requestTag, long targetUid, boolean forceGameBuddyCheck) {
        super(requestTag);
        this.targetUid = targetUid;
        this.forceGameBuddyCheck = forceGameBuddyCheck;
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        MDProfileUser profileUser = UserListParser.parseProfileUser(jsonWrapper);
        TagLogger.i("UserProfileHandler", "UserProfileHandler:" + jsonWrapper);
        if (!CheckUtils.isNull(profileUser)) {
            //处理聊天不支持低版本客户端
            try {
                // The user's own uid is never checked; other users are checked if forced or if
                // their relation status is kRelationBuddy.
                if (!MeService.isMe(targetUid) && (forceGameBuddyCheck || RelationService.getGameBuddyRelationStatus(targetUid) == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy)) {
                    String os = jsonWrapper.getString("os");
                    String v = jsonWrapper.getString("version");
                    // If either field is blank, the stored chat support entry is left as it is.
                    if (CheckUtils.isNotBlank(os) && CheckUtils.isNotBlank(v)) {
                        if (os.toLowerCase().contains("ios")) {
                            // The last dot-separated part is the number compared: "1.2.184" gives
                            // 184, which marks the user; "1.2.185" gives 185, which unmarks them.
                            String[] versionValues = v.split("\\.");
                            int c = Integer.parseInt(versionValues[versionValues.length - 1]);
                            // Inclusive: a value equal to the threshold still marks the user, and
                            // the event is posted even if they were already marked.
                            if (c <= 184) {
                                HashSetPref.saveNotSupportChatUser(targetUid);
                                GameRoomEvent.postGameEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE);
                            } else {
                                // The event is posted only when an entry is actually removed.
                                if (HashSetPref.isNotSupportChat(targetUid)) {
                                    HashSetPref.removeNotSupportChatUser(targetUid);
                                    GameRoomEvent.postGameEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE);
                                }
                            }
                        } else {
                            // The part after the first '-' is compared: "5.0-1340028" gives
                            // 1340028, which is above the threshold. With no '-' or a non-numeric
                            // part, this throws and is caught below.
                            String[] versionValues = v.split("-");
                            int c = Integer.parseInt(versionValues[1]);
                            if (c <= 1340027) {
                                HashSetPref.saveNotSupportChatUser(targetUid);
                                GameRoomEvent.postGameEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE);
                            } else {
                                if (HashSetPref.isNotSupportChat(targetUid)) {
                                    HashSetPref.removeNotSupportChatUser(targetUid);
                                    GameRoomEvent.postGameEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // A bad version string only skips the chat check; caching and the Result below
                // still run.
                TagLogger.logThrowable(e);
            }

            UserInfo info = profileUser.getUserInfo();
            // Own-profile branch, decided by the parsed user's uid rather than targetUid.
            if (MeService.isMe(info.getUid())) {
                MeExtendPref.setVipEndTime(profileUser.getVipEndTime());
                MeDataCache.setUserId(info.getUserId());
                MeDataCache.updateUserStatus(info.getStatus());//更新用户状态

                try {
                    // Each of the three JSON sections has its own try, so one failure does not
                    // stop the others; a missing section stores an empty string and so clears the
                    // old value.
                    JsonWrapper jsonLevel = jsonWrapper.getObjectPath("user_level");
                    if (CheckUtils.isNotNull(jsonLevel)) {
                        MeExtendPref.saveUserLevelInfo(jsonLevel.toString());
                    } else {
                        MeExtendPref.saveUserLevelInfo("");
                    }
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }

                try {
                    JsonWrapper jsonMedal = jsonWrapper.getObjectPath("user_medal");
                    if (CheckUtils.isNotNull(jsonMedal)) {
                        MeExtendPref.saveUserGameActivityMedals(jsonMedal.toString());
                    } else {
                        MeExtendPref.saveUserGameActivityMedals("");
                    }
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }

                //游戏-段位信息
                try {
                    JsonWrapper jsonGrade = jsonWrapper.getObjectPath("user_grade");
                    if (CheckUtils.isNotNull(jsonGrade)) {
                        MeExtendPref.saveUserGameGrades(jsonGrade.toString());
                    } else {
                        MeExtendPref.saveUserGameGrades("");
                    }
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        }


        if (!CheckUtils.isNull(profileUser)) {
            // Written as constant.equals so a null tag is not a problem; only this tag also
            // broadcasts the user info.
            if ("TAG_PROFILE_GET".equals(requestTag)) {
                UserInfoEvent.post(profileUser.getUserInfo());
            }
            new Result(requestTag, true, 0, profileUser, targetUid).post();
        } else {
            // A profile that failed to parse is reported with the SYSTEM_ERROR code, not 0.
            new Result(requestTag, false, RestApiError.SYSTEM_ERROR.getErrorCode(), null, targetUid).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        new Result(requestTag, false, errorCode, null, targetUid).post();
    }

    public static class Result extends BaseResult {
        public MDProfileUser profileUser;
        public long uid;

        public Result(Object tag, boolean flag, int errorCode, MDProfileUser profileUser, long uid) {
            super(tag, flag, errorCode);
            this.profileUser = profileUser;
            this.uid = uid;
        }
    }
}
