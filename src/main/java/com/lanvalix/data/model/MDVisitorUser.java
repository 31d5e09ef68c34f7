/*
 * A visitor-list model that keeps the visit timestamp and its relative text, and re-renders the
 * text on read once MDBaseUser's content window is stale.
 */
package com.lanvalix.data.model;

import com.lanvalix.tools.ReadableTimeUtils;

/**
 * 多数据模型
 *
 */
public class MDVisitorUser extends MDBaseUser {

    private String visitorTime;
    private long visitorTimeLong;
    private boolean visitorIsNew;

    public void setVisitorTime(long visitorTime) {
        visitorTimeLong = visitorTime;
        // The raw time is kept so getVisitorTime can re-render the text later.
        this.visitorTime = ReadableTimeUtils.getRelativeTime(visitorTime);
    }

    public String getVisitorTime() {
        if(isUdateContentTime()){
            setVisitorTime(visitorTimeLong);
        }
        return visitorTime;
    }

    public boolean isVisitorIsNew() {
        return visitorIsNew;
    }

    public void setVisitorIsNew(boolean visitorIsNew) {
        this.visitorIsNew = visitorIsNew;
    }
}
