/*
 * Static helpers that compute an age from a birth time and pull single profile values out of JSON
 * strings. Most parsers fall back to null or a default on blank or unreadable input and log the
 * error; getSubOwner and getCircleBg do not catch.
 */
package com.lanvalix.model.vo.user;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.util.Calendar;

public class UserInfoUtils {

    /**
     * The year gap is clamped first: 0 or less gives "0", over 100 gives "100", and only gaps of 1
     * to 100 are then reduced by one if this year's birthday has not arrived. For example, a gap
     * of 24 with the birth month after the current month gives "23", and a gap of 1 before the
     * birthday gives "0". Both Calendars use the default time zone.
     */
    public static String getAge(long timespan) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(timespan);
        int birthY = birth.get(Calendar.YEAR);
        int nowY = now.get(Calendar.YEAR);
        String age;
        if (nowY - birthY <= 0) {
            age = Integer.toString(0);
        } else if (nowY - birthY > 100) {
            age = Integer.toString(100);
        } else {
            age = Integer.toString(nowY - birthY);
            int birthM = birth.get(Calendar.MONTH) + 1;
            int birthD = birth.get(Calendar.DAY_OF_MONTH);
            int nowM = now.get(Calendar.MONTH) + 1;
            int nowD = now.get(Calendar.DAY_OF_MONTH);
            if (birthM > nowM) {
                age = String.valueOf(Integer.parseInt(age) - 1);
            } else if (birthM == nowM && birthD > nowD) {
                age = String.valueOf(Integer.parseInt(age) - 1);
            }
        }

        return age;
    }

    /**
     * Falls back to the default background file name when the JSON is blank, cannot be read, or
     * has a blank "pwb" value.
     */
    public static String getVipBg(String json) {
        String vipBg = "mico_profile_default_bg.png";
        if (!CheckUtils.isBlank(json)) {
            try {
                JsonWrapper wrapper = new JsonWrapper(json);
                if (!wrapper.isNull()) {
                    vipBg = wrapper.getString("pwb");
                }
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
        if (CheckUtils.isBlank(vipBg)) {
            vipBg = "mico_profile_default_bg.png";
        }
        return vipBg;
    }

    /**
     * Null for blank input or a read error.
     */
    public static String getFlag(String json) {
        String flag = null;
        if (!CheckUtils.isBlank(json)) {
            try {
                JsonWrapper wrapper = new JsonWrapper(json);
                flag = wrapper.getString("flag");
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
        return flag;
    }

    /**
     * "current_place" is a JSON object stored as a string, so it is parsed twice; the result is
     * null unless both code and name are non-blank. Errors are logged together with the whole
     * input.
     */
    public static UserCurrentPlace getUserCurrentPlace(String json) {
        UserCurrentPlace currentPlace = null;
        if (!CheckUtils.isBlank(json)) {
            try {
                JsonWrapper wrapper = new JsonWrapper(json);
                String currentDataPlace = wrapper.getString("current_place");
                if (!CheckUtils.isBlank(currentDataPlace)) {
                    JsonWrapper currentPlaceWrapper = new JsonWrapper(currentDataPlace);
                    if (!currentPlaceWrapper.isNull()) {
                        String code = currentPlaceWrapper.getString("code");
                        String name = currentPlaceWrapper.getString("name");
                        if (!CheckUtils.isBlank(code) && !CheckUtils.isBlank(name)) {
                            currentPlace = new UserCurrentPlace(code, name);
                        }
                    }
                }
            } catch (Throwable e) {
                TagLogger.logException(json, e);
            }
        }
        return currentPlace;
    }

    /**
     * Null when the input is blank or unreadable; otherwise the int under "relationship" is passed
     * to UserRelationShip.which.
     */
    public static UserRelationShip getUserRelationShip(String json) {
        UserRelationShip relationShip = null;
        if (!CheckUtils.isBlank(json)) {
            try {
                JsonWrapper wrapper = new JsonWrapper(json);
                relationShip = UserRelationShip.which(wrapper.getInt("relationship"));
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
        return relationShip;
    }

    /**
     * Unlike the helpers above, there is no try here, so anything thrown by the JsonWrapper
     * constructor reaches the caller.
     */
    public static String getSubOwner(String json) {
        String subOwner = null;
        if (!CheckUtils.isBlank(json)) {
            JsonWrapper wrapper = new JsonWrapper(json);
            if (!CheckUtils.isNull(wrapper) && !wrapper.isNull()) {
                subOwner = wrapper.getString("subOwner");
            }
        }
        return subOwner;
    }

    /**
     * Same shape as getSubOwner, reading "circle_bg".
     */
    public static String getCircleBg(String json) {
        String circleBg = null;
        if (!CheckUtils.isBlank(json)) {
            JsonWrapper wrapper = new JsonWrapper(json);
            if (!CheckUtils.isNull(wrapper) && !wrapper.isNull()) {
                circleBg = wrapper.getString("circle_bg");
            }
        }
        return circleBg;
    }

    /**
     * For example, old "ab" with new "AB" gives false, and old "ab" with new null gives true. A
     * blank old value always gives false, whatever the new one is.
     */
    public static boolean isUpdateUserData(String oldData, String newData) {
        //只有有旧的值，且新值发生改变的情况下才更新数据
        if (!CheckUtils.isBlank(oldData) && !oldData.equalsIgnoreCase(newData)) {
            return true;
        }
        return false;
    }
}
