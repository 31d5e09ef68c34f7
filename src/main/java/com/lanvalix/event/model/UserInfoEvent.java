/*
 * Carries a user info object. The static post method wraps it in a new event and sends it on the
 * event bus.
 */
package com.lanvalix.event.model;

import com.lanvalix.data.event.EventBus;
import com.lanvalix.model.vo.user.UserInfo;

public class UserInfoEvent {
	public UserInfo userInfo;

	public UserInfoEvent(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public static void post(UserInfo userInfo) {
		EventBus.post(new UserInfoEvent(userInfo));
	}
}
