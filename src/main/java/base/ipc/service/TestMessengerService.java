/*
 * Minimal bound service whose Messenger logs every incoming message; the what 1 case is present
 * but takes no action, and nothing is sent back.
 */
package base.ipc.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

public class TestMessengerService extends Service{
    private Messenger messenger = new Messenger(new MessengerHandler());
    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    /**
     * Static nested class, so the handler holds no reference to the service.
     */
    private static class MessengerHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            MessengerLog.log("MessengerHandler："+msg);
            switch (msg.what) {
                case 1:
                    break;
            }
        }
    }
}
