/*
 * Response handler that ignores both success and error, for requests whose reply needs no
 * processing.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class EmptyHandler extends RetrofitResponseHandler {
    public EmptyHandler() {
        super("DEFAULT_NET_TAG");
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
    }

    @Override
    public void onError(int code) {
    }
}
