/*
 * Adapts socket send callbacks to a single onFailure(int). An error passes the reason's code, or 0
 * when the reason is null, and a timeout passes 30002. Subclasses keep the request payload in
 * data, and log prefixes each message with the subclass name.
 */
package base.live.api;

import base.common.util.CheckUtils;

import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;

/**
 * @ClassName: LiveApiSendListener
 * @Package: base.live.api
 */
public abstract class LiveApiSendListener extends OnSendMessageListener {
    protected Object data;

    public LiveApiSendListener(Object data) {
        this.data = data;
    }

    @Override
    public void onError(MicoReason reason) {
        log("onError:" + reason);
        if (CheckUtils.isNotNull(reason)) {
            onFailure(reason.getReason());
        } else {
            onFailure(0);
        }
    }

    @Override
    public void onTimeOut() {
        log("onTimeOut");
        onFailure(30002);
    }

    protected abstract void onFailure(int errCode);

    protected void log(String msg) {
        LiveApiLog.log(this.getClass().getSimpleName() + "-" + msg);
    }
}
