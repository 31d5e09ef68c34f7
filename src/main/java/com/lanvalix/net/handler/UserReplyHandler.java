/*
 * Handles user-reply results by the replyType given at construction. Type 2 is only logged. Type 3
 * saves the current time as the daily login and logs an error line when the result flag is absent
 * or false. Other types do nothing, and any exception is logged by its message.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class UserReplyHandler extends RetrofitResponseHandler {
    private int replyType;

    public UserReplyHandler(int replyType){
        super("DEFAULT_NET_TAG");
        this.replyType=replyType;
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        try {
            if (jsonWrapper == null) {
                return;
            }
            if (replyType == 2) {
                TagLogger.logDebug("USER_REPLY_MSG result:" + jsonWrapper.toString() + ",type:" + replyType);
            } else if (replyType == 3) {
                if(jsonWrapper == null || !jsonWrapper.getBoolean("result")){
                    TagLogger.logError("=====每日重复登录========");
                }
                // The daily login time is saved whether or not result was true.
                UserPref.setDailyLogin(System.currentTimeMillis());
                TagLogger.logDebug("USER_REPLY_MSG result:" + jsonWrapper.toString() + ",type:" + replyType);
            }
        } catch (Throwable e) {
            TagLogger.logError(e.getMessage());
        }
    }

    @Override
    public void onError(int code) {
        TagLogger.logDebug("onFailure:" + code + ",type:" + replyType);
    }
}
