/*
 * Public entry points that delegate to UserInfoCache: getUserInfo and getUserInfoSynced run the
 * same merge and differ only in the fromServer flag, getUserInfoFromStore always allows a store
 * lookup on a cache miss, and the update methods change the current user.
 */
package com.lanvalix.data.store;

import com.lanvalix.model.vo.user.UserInfo;

public class UserInfoStore extends UserInfoCache {

	/** 获取用户信息，优先从缓存读取
	 * SyncStore，是否同步到数据库 */
	public static UserInfo getUserInfo(UserInfo userInfo, boolean syncStore){
		return syncUserInfo(userInfo, syncStore, false);
	}

	public static UserInfo getUserInfoSynced(UserInfo userInfo, boolean syncStore){
		return syncUserInfo(userInfo, syncStore, true);
	}

	public static UserInfo getUserInfoFromStore(long userId) {
		return loadUserInfo(userId, true);
	}


	public static UserInfo updateAvatar(String avatar){
		return updateMeAvatar(avatar);
	}
	public static UserInfo updateGendar(int gendar){
		return updateMeGendar(gendar);
	}
}
