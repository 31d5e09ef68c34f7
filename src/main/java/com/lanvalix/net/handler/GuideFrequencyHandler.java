/*
 * Reads guide_frequency from the reply, multiplies it by 1000 and stores it as the push interval,
 * then records the refresh time under REFRESH_PUSH_SEQ; 3600 becomes 3600000.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.model.pref.user.ReqLimitPref;
import com.lanvalix.model.pref.user.UISettingPref;
import com.lanvalix.net.utils.RetrofitResponseHandler;

/**
 * 保存 guide_frequency 作为推送间隔
 *
 */
public class GuideFrequencyHandler extends RetrofitResponseHandler {
    public GuideFrequencyHandler() {
        super("DEFAULT_NET_TAG");
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        long guide_frequency = jsonWrapper.getLong("guide_frequency");
        // A zero value leaves both the interval and the refresh time unchanged.
        if (!CheckUtils.isZero(guide_frequency)) {
            UISettingPref.updatePushSlice(guide_frequency * 1000L);
            ReqLimitPref.saveRefreshTime("REFRESH_PUSH_SEQ");
        }
    }

    @Override
    public void onError(int code) {
    }
}
