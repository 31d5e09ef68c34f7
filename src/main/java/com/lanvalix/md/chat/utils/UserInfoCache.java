/*
 * Holds one static list of user info for the whole process. Clearing empties the list in place and
 * then drops the reference, so getUserInfos returns null afterwards.
 */
package com.lanvalix.md.chat.utils;

import base.common.util.CheckUtils;

import com.lanvalix.model.vo.user.UserInfo;

import java.util.List;

public class UserInfoCache {

    private static List<UserInfo> userInfos;

    public static List<UserInfo> getUserInfos() {
        return userInfos;
    }

    public static void clearUserInfos() {
        if (CheckUtils.allNotNull(new Object[]{userInfos})){
            userInfos.clear();
            userInfos = null;
        }
    }
}
