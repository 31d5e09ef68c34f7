/*
 * Requests a renewed key and feeds the reply into the socket handshake state. onComplete sends the
 * request with a one-off nonce and registers this same object as the Retrofit callback, so
 * onResponse or onFailure runs next. Both of those reset the shared static renewing flag. A
 * non-blank body is passed to AuthHandler.setHandShakeInfo, and the SDK service starts only when
 * that call accepts it.
 */
package com.lanvalix.net.handler;

import base.common.app.AppInfoUtils;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.utils.ApiStatusCallback;

import java.util.Random;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ixdevik.micosocket.AuthHandler;
import ixdevik.micosocket.UMengMsgNewSocketLog;
import ixdevik.service.control.ServiceControl;

public class KeyRenewHandler implements Callback<ResponseBody>, ApiStatusCallback {
    /**
     * Static, so every instance shares it; both response paths set it back to false.
     */
    public static boolean renewing = false;

    @Override
    public void onComplete() {
        // The nonce is the millisecond clock text followed by a non-negative random int, e.g. time
        // 1000 and random 42 give "100042".
        ApiFactory.createSecondaryApi()
                .renewKey(System.currentTimeMillis() + "" + (new Random().nextInt(Integer.MAX_VALUE)))
                .enqueue(this);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {

    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Reset before the body is read, so the flag is cleared even when reading or parsing
        // throws.
        renewing = false;
        try {
            String result = response.body().string();
            if (!CheckUtils.isBlank(result)) {
                if (!AuthHandler.setHandShakeInfo(new JsonWrapper(result))) {
                    TagLogger.logError("补拉信息解析失败");
                } else {
                    TagLogger.logDebug("RenewKeyHandler onSuccess");
                    ServiceControl.startSdkService(AppInfoUtils.getAppContext());
                }
            }
        } catch (Throwable e) {
            // Any throw, including a missing body, reports the response's string form and logs the
            // error; the service is not started.
            UMengMsgNewSocketLog.onGetKeyChangeExceptionJsonStr(response.toString());
            TagLogger.logThrowable(e);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A transport failure only logs and clears the flag; nothing is retried here.
        TagLogger.logThrowable(t);
        renewing = false;
    }
}
