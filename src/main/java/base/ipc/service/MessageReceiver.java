/*
 * Callback through which MessengerRecvHandler delivers each incoming Message to its owner.
 */
package base.ipc.service;

import android.os.Message;

public interface MessageReceiver {
    void onMessage(Message msg);
}
