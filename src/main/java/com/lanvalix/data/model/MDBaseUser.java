/*
 * Base for the list models: holds a UserInfo plus a timestamp that subclasses use to decide when
 * to refresh cached display text.
 */
package com.lanvalix.data.model;

import com.lanvalix.data.store.UserInfoCache;
import com.lanvalix.model.vo.user.UserInfo;

import java.io.Serializable;

public class MDBaseUser implements Serializable {

	private UserInfo userInfo;
	private long updateContentTime;

	public UserInfo getUserInfoBasic() {
		return userInfo;
	}

	public UserInfo getUserInfo() {
		// fixUserInfo is applied on every read; getUserInfoBasic skips it.
		return UserInfoCache.fixUserInfo(userInfo);
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	protected void setUpdateContentTime(){
		updateContentTime = System.currentTimeMillis();
	}

	// 300000 ms = 5 分钟
	protected boolean isUdateContentTime(){
		// updateContentTime starts at 0, so this is true until setUpdateContentTime first runs.
		return ( System.currentTimeMillis() - updateContentTime ) > 300000;
	}
}
