/*
 * Holds a user's name, avatar, gender, description, age, online state and a display time label,
 * and exposes them only through getters.
 */
package com.lanvalix.data.user.model;

import android.text.format.DateUtils;

import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.tools.ReadableTimeUtils;

@SuppressWarnings({"SpellCheckingInspection", "ALL"})
public class UserSummary {

    private String name;
    private String avatar;
    private Gendar gendar;
    private String description;  //简述
    private int age;


    private boolean online;
    private long timestamp;
    private String timeText;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDescription() {
        return description;
    }

    public int getAge() {
        return age;
    }

    public Gendar getGendar() {
        return gendar;
    }

    public boolean isOnline() {
        return online;
    }

    public String getTimeText() {
        //判断是否有效
        if (System.currentTimeMillis() - timestamp > 300 * DateUtils.SECOND_IN_MILLIS) {
            timeText = ReadableTimeUtils.getRelativeTime(timestamp);
        }
        return timeText;
    }
}
