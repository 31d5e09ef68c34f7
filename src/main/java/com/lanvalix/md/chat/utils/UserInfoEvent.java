/*
 * Event carrying a user record, a time value and an enabled flag. postUserInfoEvent wraps the
 * three into a new event and publishes it on the app's EventBus.
 */
package com.lanvalix.md.chat.utils;

import com.lanvalix.data.event.EventBus;
import com.lanvalix.model.vo.user.UserInfo;

public class UserInfoEvent {
    public UserInfo userInfo;
    public long time;
    public boolean enabled = false;

    public UserInfoEvent(UserInfo userInfo, long time, boolean enabled) {
        this.userInfo = userInfo;
        this.time = time;
        this.enabled = enabled;
    }

    public static void postUserInfoEvent(UserInfo user, long time, boolean enabled) {
        EventBus.post(new UserInfoEvent(user, time, enabled));
    }

}
