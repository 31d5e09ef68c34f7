/*
 * Describes a game activity entry, either a banner or not, and reports whether it has the fields
 * it needs. The kind is fixed at construction and has no setter.
 */
package com.game.model;

import base.common.util.CheckUtils;

import java.io.Serializable;

public class GameActivityInfo implements Serializable {
    public long activityId;
    public String link;
    public String imageFid;
    public String showBtnStr;
    private boolean isBanner;

    public GameActivityInfo(boolean isBanner) {
        this.isBanner = isBanner;
    }

    /**
     * A banner needs only a non-blank imageFid. Otherwise activityId must be non-zero, and link,
     * imageFid and showBtnStr must all be non-blank.
     */
    public boolean checkInfo() {
        return isBanner ?
                CheckUtils.isNotBlank(imageFid) :
                (0 != activityId
                && CheckUtils.isNotBlank(link)
                && CheckUtils.isNotBlank(imageFid)
                && CheckUtils.isNotBlank(showBtnStr));
    }

    @Override
    public String toString() {
        return "GameActivityInfo{" +
                "activityId=" + activityId +
                ", link='" + link + '\'' +
                ", imageFid='" + imageFid + '\'' +
                ", showBtnStr='" + showBtnStr + '\'' +
                ", isBanner=" + isBanner +
                '}';
    }
}
