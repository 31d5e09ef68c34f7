/*
 * Finishes the handshake. When ResponseChecker accepts the reply, the shared key given at
 * construction is installed in NetSecurityUtils, the isGettingKey flag is cleared and the listener
 * is told the step is complete; otherwise code 1000 is reported.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.net.parse.ResponseChecker;
import com.lanvalix.net.utils.ApiStatusCallback;
import com.lanvalix.net.utils.AuthResponseHandler;

public class AuthStepSecondHandler extends AuthResponseHandler {

    private byte[] sharedKeyBytes;

    public AuthStepSecondHandler(byte[] sharedKeyBytes, ApiStatusCallback listener) {
        super(listener);
        this.sharedKeyBytes = sharedKeyBytes;
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        HttpLog.httpD("AuthStepSecondHandler onSuccess:" + jsonWrapper);
        if (ResponseChecker.isSuccess(jsonWrapper)) {
            NetSecurityUtils.setSharedKeyBytes(sharedKeyBytes);
            NetSecurityUtils.isGettingKey.set(false);
            listener.onComplete();
        } else {
            onError(1000);
        }
    }
}
