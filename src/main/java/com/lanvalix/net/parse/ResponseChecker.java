/*
 * Shared reply checks and small parsers that the other parser classes inherit. Success is read
 * from the reply's boolean "result" field, and user parsing is handed to the inherited
 * UserInfoParser logic.
 */
package com.lanvalix.net.parse;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.userinfo.UserInfoParser;

public class ResponseChecker extends UserInfoParser {

    public static boolean isResultOk(JsonWrapper json) {
        return json.getBoolean("result");
    }

    /**
     * The name most handlers use for isResultOk: the reply's "result" flag.
     */
    public static boolean isSuccess(JsonWrapper json) {
        return isResultOk(json);
    }

    /**
     * Bind and unbind replies answer with the same "result" flag.
     */
    public static boolean parseBindResult(JsonWrapper json) {
        return isResultOk(json);
    }

    public static UserInfo parseUser(JsonWrapper json) {
        return parseUserInfo(json);
    }

    /**
     * Returns null for a null wrapper. The "coordinates" array holds longitude at index 0 and
     * latitude at index 1, each read as a string and parsed to double. A value that
     * Double.parseDouble cannot parse throws to the caller.
     */
    public static LocationVO parseLocation(JsonWrapper json) {
        LocationVO locationVO = null;
        if (!CheckUtils.isNull(json)) {
            locationVO = new LocationVO();
            locationVO.setLastUpdate(json.getLong("lastUpdate"));
            locationVO.setLongitude(Double.parseDouble(json.getObject("coordinates").getStringAt(0)));
            locationVO.setLatitude(Double.parseDouble(json.getObject("coordinates").getStringAt(1)));
        }
        return locationVO;
    }

}
