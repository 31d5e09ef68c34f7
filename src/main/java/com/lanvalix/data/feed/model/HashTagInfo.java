/*
 * Value object for one hashtag attached to a feed, built either directly or by parsing a feed's
 * extend JSON. The parser and checkHashTagInfo apply the same test, a nonzero id and a non-blank
 * name, so any instance the parser returns passes the check. The group flag and the circle count
 * are set after construction through their setters.
 */
package com.lanvalix.data.feed.model;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.io.Serializable;

/**
 * 0:普通话题; 1:热点事件
 */
public class HashTagInfo implements Serializable {

    public long id;
    public String name;

    public String desc;
    public String bannerFid;
    public String iconFid;
    public boolean hot;
    public long groupId;
    public String groupName;
    public boolean isGroupInfo;
    public long circleCount;

    public HashTagInfo(long id, String name, String desc, String bannerFid, String iconFid, int hotType, long groupId, String groupName) {
        this.id = id;
        this.name = name;

        this.desc = desc;
        this.bannerFid = bannerFid;
        this.iconFid = iconFid;
        // Any hotType other than 1 leaves hot false.
        this.hot = (hotType == 1);
        this.groupId = groupId;
        this.groupName = groupName;
    }

    /**
     * Short form used by the parser; every other field keeps its Java default of null, 0 or false.
     */
    public HashTagInfo(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public void setGroupInfo() {
        this.isGroupInfo = true;
    }

    public void setCircleCount(long circleCount) {
        this.circleCount = circleCount;
    }

    /**
     * Reads the first entry of the hashTag array in the extend JSON. Returns null for blank or
     * "{}" input, a missing or empty array, a zero id or a blank name, and also for any exception,
     * which is logged rather than thrown.
     */
    public static HashTagInfo parseFeedHashTagInfo(String extend) {
        try {
            if (!CheckUtils.isBlank(extend) && !extend.equals("{}")) {
                JsonWrapper json = new JsonWrapper(extend);

                JsonWrapper hashTagJson = json.getObjectPath("hashTag");

                if (!CheckUtils.isNull(hashTagJson) && !hashTagJson.isNull() && hashTagJson.length() > 0) {
                    // Only the first hashtag is used; any later entries in the array are ignored.
                    hashTagJson = hashTagJson.getJsonObject(0);
                    long id = hashTagJson.getLong("id");
                    String name = hashTagJson.getString("name");

                    if (!CheckUtils.isZero(id) && !CheckUtils.isBlank(name)) {
                        return new HashTagInfo(id, name);
                    }
                }
            }
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }

        return null;
    }

    /**
     * Returns false for null, a zero id or a blank name, so callers can test a possibly-null
     * result of parseFeedHashTagInfo directly.
     */
    public static boolean checkHashTagInfo(HashTagInfo hashTagInfo) {
        return !CheckUtils.isNull(hashTagInfo) && !CheckUtils.isZero(hashTagInfo.id) && !CheckUtils.isBlank(hashTagInfo.name);
    }
}
