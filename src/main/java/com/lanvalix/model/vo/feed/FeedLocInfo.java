/*
 * Holds the place name and description attached to a feed, read from JSON shaped as
 * {"loc":{"name":...,"desc":...}}. The setters store null as an empty string, so a parsed object
 * never holds null fields.
 */
package com.lanvalix.model.vo.feed;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.io.Serializable;

public class FeedLocInfo implements Serializable{

    private String locationName;

    private String locationDesc;

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        // Stores null as "" so callers can use the value without a null check.
        this.locationName = locationName == null ? "" : locationName;
    }

    public String getLocationDesc() {
        return locationDesc;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc == null ? "" : locationDesc;
    }

    /**
     * Returns null for blank input, the literal "{}", a missing or null loc object, or a blank
     * loc.name. Any Throwable while parsing is logged and also gives null.
     */
    public static FeedLocInfo parse(String locInfoJson) {
        if (!CheckUtils.isBlank(locInfoJson) && (!locInfoJson.equals("{}"))) {
            try {
                JsonWrapper locInfoJsonWrapper = new JsonWrapper(locInfoJson);
                if(!locInfoJsonWrapper.isNull()){
                    JsonWrapper locJsonWrapper = locInfoJsonWrapper.getObjectPath("loc");
                    if(!CheckUtils.isNull(locJsonWrapper) && !locJsonWrapper.isNull()){
                        String locName = locJsonWrapper.getString("name");
                        // The name is required and the description is optional: a missing desc
                        // becomes "" through the setter.
                        if(!CheckUtils.isBlank(locName)){
                            FeedLocInfo locInfo = new FeedLocInfo();

                            locInfo.setLocationName(locName);
                            locInfo.setLocationDesc(locJsonWrapper.getString("desc"));

                            return locInfo;
                        }
                    }
                }
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
        return null;
    }
}
