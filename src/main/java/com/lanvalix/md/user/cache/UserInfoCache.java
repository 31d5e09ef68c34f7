/*
 * Reads a user from UserInfoStore and returns it at once, possibly null. fetchUserInfo calls
 * UserInfoSync.requestUserInfo when the user is missing. refreshUserInfo does the same but also
 * asks UserInfoSync to refresh users already stored, and returns the stored copy either way.
 */
package com.lanvalix.md.user.cache;

import base.common.util.CheckUtils;
import base.sys.utils.UserInfoSync;

import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.model.vo.user.UserInfo;

public class UserInfoCache extends UserInfoStore {

    public static UserInfo fetchUserInfo(final long uid) {
        final UserInfo userInfo = getUserInfoFromStore(uid);
        if (CheckUtils.isNull(userInfo)) { // 不存在
            UserInfoSync.requestUserInfo(uid);
        }
        return userInfo;
    }

    public static UserInfo refreshUserInfo(final long uid) {
        final UserInfo userInfo = getUserInfoFromStore(uid);
        if (CheckUtils.isNull(userInfo)) { // 不存在
            UserInfoSync.requestUserInfo(uid);
        } else { // 存在
            UserInfoSync.refreshUserInfo(uid);
        }
        return userInfo;
    }

}
