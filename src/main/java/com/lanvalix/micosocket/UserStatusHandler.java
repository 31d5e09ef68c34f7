/*
 * Applies a status change pushed for the current user: it reads body.uid and body.status from the
 * JSON and, only when the uid is the logged-in user's, stores the status value in MeDataCache.
 */
package com.lanvalix.micosocket;

import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserStatus;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.sys.utils.MeDataCache;

public class UserStatusHandler {
    public static void updateUserStatus(String body) {
        try {
            JsonWrapper jsonWrapper = new JsonWrapper(body);
            JsonWrapper bodyJson = jsonWrapper.getObjectPath("body");
            long uid = bodyJson.getLong("uid");
            UserStatus status = UserStatus.valueOf(bodyJson.getInt("status"));
            // A status pushed for any other uid is only logged; parse errors are caught and logged
            // without rethrowing.
            if (MeService.isMe(uid)){
                MeDataCache.updateUserStatus(status.value());
            } else {
                TagLogger.logDebug("update userstatus use wrong uid:" + uid);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

}
