/*
 * Reads the user's online switch settings from a response and saves them to OnlineSwitchPref, then
 * posts a Result. A parsed response is always posted as a success, even when the switch list is
 * missing.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.event.update.MDUpdateUserUtils;
import com.lanvalix.model.pref.basic.OnlineSwitchPref;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class UserSwitchGetHandler extends RetrofitResponseHandler {

    public UserSwitchGetHandler(Object requestTag) {
        super(requestTag);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        // Both a null wrapper and a JSON null skip the save; the success Result is still posted.
        if (!CheckUtils.isNull(jsonWrapper) && !jsonWrapper.isNull()) {
            JsonWrapper switchlist = jsonWrapper.getObjectPath("switchlist");
            if (!CheckUtils.isNull(switchlist) && !switchlist.isNull()) {
                // Only 1 means on; a missing invisible defaults to 2, which is off, while a
                // missing live_push defaults to 1, which is on.
                int invisible = switchlist.getIntOrDefault("invisible", 2);
                OnlineSwitchPref.saveSwitch("SWITCH_INVISIBLE", isOn(invisible));
                // Posted whenever the switch list is present, even if the stored value did not
                // change.
                MDUpdateUserUtils.postLocPrivacyUpdate();
                int livePush = switchlist.getIntOrDefault("live_push", 1);
                OnlineSwitchPref.saveSwitch("SWITCH_LIVEPUSH", isOn(livePush));
            }
        }
        new Result(requestTag, true, 0).post();
    }

    private boolean isOn(int on) {
        return on == 1;
    }

    @Override
    public void onError(int errorCode) {
        new Result(requestTag, false, errorCode).post();
    }

    public static class Result extends BaseResult {

        protected Result(Object tag, boolean flag, int errorCode) {
            super(tag, flag, errorCode);
        }
    }
}
