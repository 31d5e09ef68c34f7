/*
 * BroadcastReceiver that forwards every intent to ChattingEventBroadcaster.dispatchIntent together
 * with the handler given at construction. dispatchIntent then filters the intent by action and
 * posts the event.
 */
package com.lanvalix.md.chat.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ChattingEventReceiver extends BroadcastReceiver {
    private ChattingEventHandler handler;

    public ChattingEventReceiver(ChattingEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, final Intent intent) {
        ChattingEventBroadcaster.dispatchIntent(intent, handler);
    }

}
