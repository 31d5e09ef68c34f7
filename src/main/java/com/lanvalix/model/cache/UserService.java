/*
 * Reads and writes user profiles in UserProfileStore, while each user's locale is kept apart
 * through UserLocal, keyed by uid.
 */
package com.lanvalix.model.cache;

import base.common.util.CheckUtils;

import com.lanvalix.model.po.UserProfilePO;
import com.lanvalix.model.store.UserProfileStore;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserLocal;

public class UserService {

    private static UserProfileStore userProfileStore = UserProfileStore.INSTANCE;

    public static void clear() {
        userProfileStore.clear();
    }

    /**
     * Returns null when no profile is stored for uid. Otherwise it builds UserInfo from the record
     * and sets the locale from UserLocal.
     */
    public static UserInfo getUserInfoStore(long uid) {

        UserInfo userInfo = null;
        UserProfilePO userPoFile = userProfileStore.getUserProfilePO(uid);
        if (!CheckUtils.isNull(userPoFile)) {

            userInfo = new UserInfo(userPoFile);
            userInfo.setLocale(UserLocal.getUserLocale(uid));
        }
        return userInfo;
    }

    /**
     * Null input is ignored. Otherwise the profile and the locale are written in two separate
     * calls.
     */
    public static void saveUserInfoStore(UserInfo userInfo) {

        if (!CheckUtils.isNull(userInfo)) {

            // 单独存储语言国家信息
            userProfileStore.insertUserProfilePO(userInfo.toUserProfilePO());
            UserLocal.saveUserLocale(userInfo.getUid(), userInfo.getLocale());
        }
    }
}
