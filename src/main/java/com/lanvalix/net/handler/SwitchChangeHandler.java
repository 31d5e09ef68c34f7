/*
 * Applies the outcome of a switch change request. When the response's result flag is true, it
 * saves the new state in OnlineSwitchPref for the invisible or live start push action; the
 * invisible action also posts a location privacy update. Every path posts a Result carrying
 * isCloseOp and actCode.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import com.lanvalix.event.update.MDUpdateUserUtils;
import com.lanvalix.live.utils.SwitchAction;
import com.lanvalix.model.pref.basic.OnlineSwitchPref;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class SwitchChangeHandler extends RetrofitResponseHandler {
    private final int actCode;
    /**
     * True when the request turns the switch off. The stored switch value is its negation.
     */
    private final boolean isCloseOp;

    public SwitchChangeHandler(Object requestTag, int actCode, boolean isClose) {
        super(requestTag);
        this.isCloseOp = isClose;
        this.actCode = actCode;
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        try {
            // A null wrapper, or a wrapper holding JSON null, goes to the failure Result below.
            if (!CheckUtils.isNull(jsonWrapper) && !jsonWrapper.isNull()) {
                // A missing result field counts as false.
                boolean isSuccess = jsonWrapper.getBooleanOrDefault("result", false);
                if (isSuccess) {
                    if (actCode == SwitchAction.INVISIBLE.getCode()) {
                        // Stores true for an open request and false for a close one; for example,
                        // isCloseOp true saves false.
                        OnlineSwitchPref.saveSwitch("SWITCH_INVISIBLE", !isCloseOp);
                        MDUpdateUserUtils.postLocPrivacyUpdate();
                    } else if (actCode == SwitchAction.LIVE_START_PUSH.getCode()) {
                        OnlineSwitchPref.saveSwitch("SWITCH_LIVEPUSH", !isCloseOp);
                    }
                }
                new Result(requestTag, isSuccess, 0, isCloseOp, actCode).post();
                return;
            }
        } catch (Throwable e) {
            // An exception while reading or saving is logged and ends in the failure Result.
            TagLogger.logThrowable(e);
        }

        new Result(requestTag, false, 0, isCloseOp, actCode).post();
    }

    @Override
    public void onError(int errCode) {
        new Result(requestTag, false, errCode, isCloseOp, actCode).post();
    }

    public static class Result extends BaseResult {

        public final boolean isCloseOp;
        public final int actCode;

        protected Result(Object requestTag, boolean setSuccess, int errorCode, boolean isCloseOp, int actCode) {
            super(requestTag, setSuccess, errorCode);
            this.isCloseOp = isCloseOp;
            this.actCode = actCode;
        }
    }
}
