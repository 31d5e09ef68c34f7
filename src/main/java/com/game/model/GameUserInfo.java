/*
 * Holds the profile data a game shows for a user, copied from a UserInfo or filled in field by
 * field. The age string is derived from the birthday on demand.
 */
package com.game.model;

import base.common.util.CheckUtils;

import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserInfoUtils;

import java.io.Serializable;

public class GameUserInfo implements Serializable {
    public long uid;
    public String userAvatar;
    public String userName;
    public Gendar gendar;
    private long birthday;
    private String age;

    public GameUserInfo() {
    }

    /**
     * Copies uid, display name, avatar, gender and birthday; age stays unset until getAge is
     * called.
     */
    public GameUserInfo(UserInfo userInfo) {
        uid = userInfo.getUid();
        userName = userInfo.getDisplayName();
        userAvatar = userInfo.getAvatar();
        gendar = userInfo.getGendar();
        birthday = userInfo.getBirthday();
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    /**
     * A zero birthday clears age to null. Otherwise a blank age is computed once by UserInfoUtils,
     * and the stored string is returned on later calls.
     */
    public String getAge() {
        if (CheckUtils.isZero(birthday)) {
            age = null;
        } else if (CheckUtils.isBlank(age)) {
            age = UserInfoUtils.getAge(birthday);
        }
        return age;
    }

    @Override
    public String toString() {
        return "GameUserInfo{" +
                "uid=" + uid +
                ", userAvatar='" + userAvatar + '\'' +
                ", userName='" + userName + '\'' +
                ", gendar=" + gendar +
                ", birthday=" + birthday +
                ", age='" + age + '\'' +
                '}';
    }
}
