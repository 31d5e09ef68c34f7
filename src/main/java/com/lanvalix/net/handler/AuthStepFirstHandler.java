/*
 * Handles the first reply of a key-exchange handshake, in which the server sends base64 values p,
 * g and y plus a session id. The session id is saved first. Crypto.keyExchange then derives a
 * result from which a shared key and a local public key are extracted, and both go to
 * AuthApi.submitWithBytes with the same listener. A blank field, a null exchange result or any
 * thrown error reports code 1000 through onError.
 */
package com.lanvalix.net.handler;

import base.common.hash.Base64Encoder;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.common.util.Crypto;
import com.lanvalix.net.api.AuthApi;
import com.lanvalix.net.utils.ApiStatusCallback;
import com.lanvalix.net.utils.AuthResponseHandler;

public class AuthStepFirstHandler extends AuthResponseHandler {

    public AuthStepFirstHandler(ApiStatusCallback listener) {
        super(listener);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        HttpLog.httpD("AuthStepFirstHandler onSuccess:" + jsonWrapper);

        String p = jsonWrapper.getString("p");
        String g = jsonWrapper.getString("g");
        String y = jsonWrapper.getString("y");
        String sessionId = jsonWrapper.getString("sessionId");
        // All four fields are required, and a blank one aborts before the session id is saved.
        if (CheckUtils.isBlank(p) || CheckUtils.isBlank(g)
                || CheckUtils.isBlank(y) || CheckUtils.isBlank(sessionId)) {
            onError(1000);
            return;
        }
        NetSecurityUtils.setSessionId(sessionId);

        try {
            byte[] certificateKeyS = Crypto.keyExchange(Base64Encoder.decode(p), Base64Encoder.decode(g), Base64Encoder.decode(y));
            if (CheckUtils.isNull(certificateKeyS)) {
                onError(1000);
                return;
            }
            byte[] sharedKeyBytes = Crypto.extractSharedKey(certificateKeyS);
            String pub_key = Base64Encoder.encode(Crypto.extractPublicKeyByte(certificateKeyS));
            HttpLog.httpD("publicKeyString:" + pub_key);
            AuthApi.submitWithBytes(sharedKeyBytes, pub_key, listener);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
            onError(1000);
        }
    }
}
