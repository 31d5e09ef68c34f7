/*
 * Parses a user-label list out of a feed's extend JSON through UserInfoParser, logging any
 * Throwable and returning null in that case.
 */
package com.lanvalix.model.vo.feed;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;

import com.lanvalix.model.vo.user.UserLabel;
import com.lanvalix.userinfo.UserInfoParser;

import java.util.List;

public class FeedExtendUtils {

    /**
     * Catches Throwable, not only Exception, so malformed or null input gives null instead of an
     * error.
     */
    public static List<UserLabel> jsonToUserLabels(String extendJson) {
        List<UserLabel> userLabels = null;

        try {
            JsonWrapper jsonWrapper = new JsonWrapper(extendJson);
            userLabels = UserInfoParser.parseUserLabels(jsonWrapper);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        return userLabels;
    }
}
