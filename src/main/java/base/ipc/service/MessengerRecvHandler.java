/*
 * A Handler that forwards each message to a MessageReceiver held only weakly, so the handler does
 * not keep its owning service or activity alive; once the receiver is collected, messages are
 * silently dropped.
 */
package base.ipc.service;

import android.os.Handler;
import android.os.Message;

import base.common.util.CheckUtils;

import java.lang.ref.WeakReference;

public class MessengerRecvHandler extends Handler {
    private WeakReference<MessageReceiver> target;

    public MessengerRecvHandler(MessageReceiver target) {
        this.target = new WeakReference<>(target);
    }

    @Override
    public void handleMessage(Message msg) {
        // message 100 is not logged
        if (msg.what != 100) {
            MessengerLog.log("MessengerRecvHandler：" + msg.what);
        }
        // Any throwable from the receiver is logged and swallowed here.
        try {
            MessageReceiver messageReceiver = target.get();
            if (CheckUtils.isNotNull(messageReceiver)) {
                messageReceiver.onMessage(msg);
            }
        } catch (Throwable e) {
            MessengerLog.logError(e);
        }
    }
}
