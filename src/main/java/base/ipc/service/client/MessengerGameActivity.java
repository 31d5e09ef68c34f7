/*
 * Cocos load activity base that binds to a subclass-chosen service on creation and talks to it
 * over Messengers. When the connection arrives, the service binder is wrapped as serviceMessenger,
 * the handshake carrying clientMessenger as replyTo is sent, and then onServiceReady runs; replies
 * come back through MessengerRecvHandler to onMessage, which subclasses implement. Sends issued
 * before the connection find a null serviceMessenger and are dropped.
 */
package base.ipc.service.client;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Process;

import base.common.app.AppInfoUtils;
import base.common.device.SystemInfo;
import base.ipc.service.MessageReceiver;
import base.ipc.service.MessengerLog;
import base.ipc.service.MessengerRecvHandler;
import base.ipc.service.MessengerSender;

import org.cocos2dx.javascript.CocosLoadActivity;

public abstract class MessengerGameActivity extends CocosLoadActivity implements MessageReceiver {

    private Messenger clientMessenger = new Messenger(new MessengerRecvHandler(this));
    private Messenger serviceMessenger;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MessengerLog.log("MessengerGameActivity onServiceConnected:" + name);
            serviceMessenger = new Messenger(service);
            MessengerSender.sendInitMessage(serviceMessenger, clientMessenger);
            onServiceReady();
            AppInfoUtils.getAppContext().getPackageName();
            MessengerLog.log("onServiceConnected:" + SystemInfo.getProcessName(Process.myPid()));
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
            MessengerLog.log("MessengerGameActivity onServiceDisconnected:" + name);
        }
    };

    public abstract Class<? extends Service> getServiceClass();
    protected abstract void onServiceReady();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, getServiceClass());
        // BIND_AUTO_CREATE creates the service if needed; the returned flag is only logged.
        boolean isSuccess = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        MessengerLog.log("onCreate bindService:"+isSuccess);
    }

    protected void sendBizMessage(int what, Bundle bundle){
        MessengerSender.sendBizMessage(serviceMessenger, what, bundle, true);
    }

    /**
     * Same send path as sendBizMessage with logging switched off; the success flag is discarded in
     * both.
     */
    protected void sendSilentMessage(int what, Bundle bundle){
        MessengerSender.sendBizMessage(serviceMessenger, what, bundle, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding here pairs with the bind made in onCreate.
        unbindService(serviceConnection);
    }
}
