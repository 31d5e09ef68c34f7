package com.lanvalix.model.vo.user;

/**
 * Who may see the user's feeds; the code is stored in UISettingPref.
 */
public enum UserCirclePermission {
    ALL(0),
    FRIEND(1),
    FOLLOWER(2);

    public final int code;

    UserCirclePermission(int code) {
        this.code = code;
    }
}
