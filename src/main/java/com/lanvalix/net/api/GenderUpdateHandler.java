/*
 * Handles the reply to a gender update. On a positive result it stores the new gender and posts a
 * Result telling subscribers whether the change took and which gender was requested.
 */
package com.lanvalix.net.api;

import base.common.app.AppInfoUtils;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class GenderUpdateHandler extends RetrofitResponseHandler {
    private final int gender;

    public GenderUpdateHandler(Object requestTag, int gender) {
        super(requestTag);
        this.gender = gender;
    }

    @Override
    public void onSuccess(JsonWrapper json) {
        if (!CheckUtils.isNull(json) && json.isInvalid()) {
            TagLogger.logDebug("GenderUpdateHandler,json:" + json.toString());
            boolean result = json.getBooleanOrDefault("result", false);
            // Success needs all of these: a non-null json whose isInvalid() returns true, a true
            // "result" field (a missing field counts as false), and a non-zero gender. The store
            // is updated before the Result is posted, so listeners read the new value. The
            // update-limit flag is saved only when isKitty() is false.
            if (result && !CheckUtils.isZero(gender)) {
                UserInfoStore.updateGendar(gender);
                if (!AppInfoUtils.INSTANCE.isKitty()) {
                    MeExtendPref.saveIsGendarUpdateLimit(true);
                }
                new Result(requestTag, true, 0, true, gender).post();
                return;
            }
        }
        // Every other reply falls through here, so failures found by these checks are reported
        // with error code 0.
        onError(0);
    }

    @Override
    public void onError(int errorCode) {
        TagLogger.logDebug("GenderUpdateHandler,errorCode:" + errorCode);
        // newGender carries the requested value even when the update failed.
        new Result(requestTag, false, errorCode, false, gender).post();
    }

    public static class Result extends BaseResult{
        public final boolean genderUpdateResult;
        public final int newGender;

        protected Result(Object tag, boolean flag, int errorCode, boolean genderUpdateResult, int newGender) {
            super(tag, flag, errorCode);
            this.genderUpdateResult = genderUpdateResult;
            this.newGender = newGender;
        }
    }
}
