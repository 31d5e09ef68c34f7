/*
 * Static helpers that build Message objects and send them through a Messenger, reporting success
 * as a boolean. sendInitMessage performs the handshake by attaching the reply Messenger, and
 * sendBizMessage carries an arbitrary what code and optional Bundle; both funnel into sendMessage.
 */
package base.ipc.service;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

import base.common.util.CheckUtils;

public class MessengerSender {

    /**
     * Returns false when the messenger is null or the send throws, e.g. before the peer has
     * connected; isLog=false suppresses logging but not the stack trace.
     */
    public static boolean sendBizMessage(Messenger messenger, int what, Bundle bundle, boolean isLog) {
        if(isLog) {
            MessengerLog.log("sendBizMessage:" + what + ",bundle:" + bundle);
        }
        Message message = Message.obtain();
        message.what = what;
        if (CheckUtils.isNotNull(bundle)) {
            message.setData(bundle);
        }
        return sendMessage(messenger, message, isLog);
    }

    public static void sendInitMessage(Messenger sendMessenger, Messenger replyMessenger) {
        MessengerLog.log("sendInitMessage:"+sendMessenger + ",bundle:" + replyMessenger);
        Message message = buildInitMessage(replyMessenger);
        sendMessage(sendMessenger, message, true);
    }

    private static Message buildInitMessage(Messenger messenger) {
        Message message = Message.obtain();
        // init message
        message.what = 1;
        Bundle bundle = new Bundle();
        bundle.putString("msg", "this is message from client.");
        message.setData(bundle);
        message.replyTo = messenger;
        return message;
    }

    private static boolean sendMessage(Messenger messenger, Message message, boolean isLog){
        if (CheckUtils.isNotNull(messenger)) {
            try {
                messenger.send(message);
                if(isLog) {
                    MessengerLog.log("sendMessenger:" + messenger + ",message:" + message);
                }
                return true;
            } catch (Throwable e) {
                if(isLog) {
                    MessengerLog.logError(e);
                }
                e.printStackTrace();
            }
        }
        return false;
    }
}
