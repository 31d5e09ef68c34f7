package com.game.model;

import base.common.util.CheckUtils;

import java.io.Serializable;

/**
 * Carries a user's grade, title icon and title rank along with their GameUserInfo.
 */
public class GameUpgradeInfo  implements Serializable {
    public long uid;
    public int grade;
    public String titleIcon;
    public long titleRank;
    public GameUserInfo gameUserInfo;

    /**
     * Never returns null: a missing gameUserInfo or a null userName both give an empty string.
     */
    public String getUserName() {
        String userName = CheckUtils.isNotNull(gameUserInfo) ? gameUserInfo.userName : null;
        return CheckUtils.isNull(userName)?"":userName;
    }

    @Override
    public String toString() {
        return "GameUpgradeInfo{" +
                "uid=" + uid +
                ", grade=" + grade +
                ", titleIcon='" + titleIcon + '\'' +
                ", titleRank=" + titleRank +
                ", gameUserInfo=" + gameUserInfo +
                '}';
    }
}
