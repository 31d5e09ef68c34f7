/*
 * Builds user models for the profile page and for search results, each from a "user_basic" object
 * parsed with the forced user parser reached through the class chain. A profile is assembled only
 * when the basic user parses; level, game grades and medals are then added from sibling objects,
 * and a like relation is set. Search results wrap each parsed user with its game-buddy relation.
 */
package com.lanvalix.net.parse;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import com.lanvalix.data.model.MDProfileUser;
import com.lanvalix.data.user.model.SearchUser;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.user.LikedRelationType;
import com.lanvalix.model.vo.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserListParser extends UserLabelListParser {

    public static MDProfileUser parseProfileUser(JsonWrapper json) {
        MDProfileUser profileUser = null;
        if (!CheckUtils.isNull(json) && !json.isNull()) {
            JsonWrapper userBasicJson = json.getObjectPath("user_basic");
            if (!CheckUtils.isNull(userBasicJson) && !userBasicJson.isNull()) {
                // Returns null when the reply, its "user_basic" or the parsed user is missing.
                // Level, grades and medals are read only after a user exists, and are set from
                // whatever the helpers return for "user_level", "user_grade" and "user_medal".
                UserInfo userInfo = parseUserInfoForced(userBasicJson);
                if (!CheckUtils.isNull(userInfo)) {
                    userInfo.setUserLevel(parseUserLevel(json.getObjectPath("user_level")));
                    userInfo.setGameGrades(parseGameGrades(json.getObjectPath("user_grade")));
                    userInfo.setGameActivityMedalList(parseGameActivityMedals(json.getObject("user_medal")));
                    profileUser = new MDProfileUser();
                    profileUser.setUserInfo(userInfo);
                    // As the like reply gives it (UserLikedTargetHandler); missing is LIKED_NONE.
                    profileUser.setLikedRelationType(LikedRelationType.valueOf(json.getIntOrDefault("like_relation", 0)));
                }
            }
        }
        return profileUser;
    }

    /**
     * key names the field that holds the user array, and the result is never null. Entries without
     * a parseable "user_basic" are skipped, and each kept user takes its buddy status from the
     * entry's integer "relation". Any error is logged, and the users collected up to that point
     * are returned.
     */
    public static List<SearchUser> parseSearchUsers(JsonWrapper json, String key) {
        List<SearchUser> searchUserList = new ArrayList<>();
        try {
            JsonWrapper userJsonList = json.getObjectPath(key);
            if (CheckUtils.isNotNull(userJsonList) && userJsonList.isInvalid() && userJsonList.isArray()) {
                int length = userJsonList.length();
                for (int i = 0; i < length; i++) {
                    JsonWrapper jsonWrapper = userJsonList.getJsonObject(i);
                    if (CheckUtils.isNotNull(jsonWrapper) && jsonWrapper.isInvalid()) {
                        JsonWrapper userBasicJson = jsonWrapper.getObjectPath("user_basic");
                        if (!CheckUtils.isNull(userBasicJson) && !userBasicJson.isNull()) {
                            UserInfo userInfo = parseUserInfoForced(userBasicJson);
                            if (!CheckUtils.isNull(userInfo)) {
                                SearchUser searchUser = new SearchUser();
                                searchUser.setUserInfo(userInfo);
                                searchUser.setGameBuddyRelationStatus(PbGameBuddy.GameBuddyRelationStatus.valueOf(jsonWrapper.getInt("relation")));
                                searchUserList.add(searchUser);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        return searchUserList;
    }

}
