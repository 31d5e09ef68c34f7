/*
 * Base OkHttp callback that turns a raw HTTP reply into a ResponseDispatcher call, leaving
 * onSuccess and onError to subclasses through ApiCallback. Failures go to dispatchFailure. A
 * reply's body is read once into a string and dispatched with its status code and request URL.
 */
package com.lanvalix.net.handler;

import base.common.util.CheckUtils;
import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.net.utils.ApiCallback;
import com.lanvalix.net.utils.ResponseDispatcher;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class ResponseCallback implements ApiCallback, Callback {
    /**
     * Identifies the request; subclasses pass it on in their results.
     */
    protected Object tag;

    public ResponseCallback(Object tag) {
        this.tag = tag;
    }


    @Override
    public void onFailure(Call call, IOException e) {
        ResponseDispatcher.dispatchFailure(e, this);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        HttpLog.httpD("onSuccess  retrofit2 onResponse:" + response);
        try {
            String requestUrl = call.request().url().toString();
            ResponseBody body = response.body();
            String result = null;
            // With no body, dispatch receives a null result string.
            if (!CheckUtils.isNull(body)) {
                result = body.string();
            }
            ResponseDispatcher.dispatch(response.code(), result, response.body(), requestUrl, this);
        } catch (Throwable throwable) {
            // Any throw while reading or dispatching is logged and reported to the subclass as
            // error code 1000.
            HttpLog.httpE(throwable);
            this.onError(1000);
        }
    }
}
