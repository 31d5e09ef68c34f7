/*
 * Holds one activity medal with its validity window, expiry flag and a current-time value;
 * viewType comes from GameMedalLevel.
 */
package com.lanvalix.model.vo.user;

import base.common.util.CheckUtils;

import java.io.Serializable;

public class GameActivityMedal extends GameMedalLevel implements Serializable {

    public long validityEndDate;
    public long validityStartDate;
    public boolean isExpired;
    public long currSysTime;
    public String medalFid;
    public int count;
    public int type;

    /**
     * A medal counts as usable only when medalFid is non-blank; no other field is checked.
     */
    public boolean check() {
        return CheckUtils.isNotBlank(medalFid);
    }

    @Override
    public String toString() {
        return "GameActivityMedal{" +
                "validityEndDate=" + validityEndDate +
                ", validityStartDate=" + validityStartDate +
                ", isExpired=" + isExpired +
                ", currSysTime=" + currSysTime +
                ", medalFid='" + medalFid + '\'' +
                ", type=" + type +
                '}';
    }
}
