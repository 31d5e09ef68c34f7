/*
 * Shows a toast for an unbind request: one message on success, another on any error, with the
 * response body and error code ignored.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class UnbindHandler extends RetrofitResponseHandler {
    public UnbindHandler(Object requestTag) {
        super(requestTag);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        ToastUtil.show("解绑成功");
    }

    @Override
    public void onError(int errorCode) {
        ToastUtil.show("解绑失败");
    }
}
