/*
 * Base bound service that receives messages from a client over a Messenger and answers through the
 * client's own Messenger. onBind hands out the binder of a Messenger whose handler routes messages
 * to onMessage; a what of 1 is the handshake that stores the client's replyTo, and every other
 * code goes to the subclass's onBizMessage. sendBizMessage can reach the client only after that
 * handshake has stored its Messenger.
 */
package base.ipc.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Process;

import base.common.app.AppInfoUtils;
import base.common.device.SystemInfo;
import base.common.util.CheckUtils;
import base.sys.utils.IdGenerator;

public abstract class MessengerService extends Service implements MessageReceiver {

    /**
     * Handler created with the service, so it is tied to the constructing thread's Looper.
     */
    private Messenger messenger = new Messenger(new MessengerRecvHandler(this));
    private Messenger clientMessenger;
    private String processName;

    @Override
    public void onMessage(Message message) {
        // message 100 is not logged
        if (message.what != 100) {
            MessengerLog.log("MessengerService onRecvMessage：" + message.what);
        }
        switch (message.what) {
            case 1://初始化
                AppInfoUtils.getAppContext().getPackageName();
                MessengerLog.log("MessengerService onInitMessanger-processName：" + SystemInfo.getProcessName(Process.myPid()));

                Messenger replyMessenger = message.replyTo;
                // A handshake without replyTo leaves any earlier client messenger in place.
                if (CheckUtils.isNull(replyMessenger)) {
                    MessengerLog.log("MessengerService onInitMessanger error replyMessenger is null");
                } else {
                    this.clientMessenger = replyMessenger;
                }

                break;
            default:
                if (message.what != 100) {
                    MessengerLog.log("MessengerService onRecvBizMessage：" + message.what);
                }
                onBizMessage(message);
                break;
        }
    }

    protected abstract void onBizMessage(Message message);

    /**
     * Sends through the stored client messenger with logging on; returns false while none is
     * stored.
     */
    protected boolean sendBizMessage(int what, Bundle bundle){
        return MessengerSender.sendBizMessage(clientMessenger, what, bundle, true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    /**
     * Lazily builds an identifier from IdGenerator and the concrete subclass name, then caches it
     * for later calls.
     */
    protected String getProcessName(){
        if(CheckUtils.isNull(processName)) {
            processName = IdGenerator.nextId(MessengerService.this.getClass().getName());
        }
        return processName;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MessengerLog.log("MessengerService onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessengerLog.log("MessengerService onDestroy");
    }
}
