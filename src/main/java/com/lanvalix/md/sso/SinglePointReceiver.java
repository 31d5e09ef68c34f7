/*
 * Carries two kinds of events over LocalBroadcastManager within the app. sendSinglePoint and the
 * static sendGameBroadcast post intents with the actions SINGLE_POINT and GAME_INVITE. An instance
 * built with a handler and registered turns each matching intent into a Message for its
 * SinglePointHandler, what 0 or 1. Broadcasts are delivered only between register and unregister,
 * and unregister also drops the handler.
 */
package com.lanvalix.md.sso;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;

import base.common.util.CheckUtils;
import base.common.logger.TagLogger;

import com.lanvalix.micosocket.ConnStateNotifier;

public class SinglePointReceiver extends BroadcastReceiver {
    private SinglePointHandler handler;
    /**
     * Set to this only by the handler constructor; with the no-arg constructor it stays null and
     * unregister does nothing.
     */
    private SinglePointReceiver receiver;

    public SinglePointReceiver(SinglePointHandler handler) {
        this.handler = handler;
        this.receiver = this;
    }

    public SinglePointReceiver() {
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception is caught and logged instead of propagating, including the null handler
        // left by unregister or by the no-arg constructor.
        try {
            String action = intent.getAction();
            if (SINGLE_POINT.equals(action)) {
                Message message = handler.obtainMessage(0);
                // A missing extra yields timestamp 0.
                long timestamp = intent.getLongExtra("timestamp", 0);
                message.obj = timestamp;
                handler.sendMessage(message);
            } else if(GAME_INVITE.equals(action)){
                if(CheckUtils.isNotNull(intent)){
                    Message message = handler.obtainMessage(1);
                     Bundle bundle = new Bundle();
                    // Moves the serializable extra into a Bundle under "data", the key the handler
                    // reads; a null extra is passed on and the handler skips it.
                    bundle.putSerializable("data",intent.getSerializableExtra("data"));
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    public void register(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SINGLE_POINT);
        intentFilter.addAction(GAME_INVITE);
        // Registers the receiver field for both actions on the local broadcast manager only.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver,
                intentFilter);
    }

    public void unregister(Context context) {
        if (!CheckUtils.isNull(receiver)) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
            // Clearing the handler after unregistering means a late onReceive fails inside the try
            // and is only logged.
            handler = null;
        }
    }

    public void sendSinglePoint(Context context, long timestamp) {
        // Connection-state listeners hear SINGLE_POINT_EVENT before the local broadcast goes out.
        ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.SINGLE_POINT_EVENT);
        Intent intent = new Intent();
        intent.setAction(SINGLE_POINT);
        intent.putExtra("timestamp", timestamp);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Static, so it can be called without a registered receiver instance; the GameNotify travels
     * as a Serializable extra.
     */
    public static void sendGameBroadcast(Context context,GameNotify gameNotify) {
        Intent intent = new Intent();
        intent.setAction(GAME_INVITE);
        TagLogger.logDebug("AppLinkLog sendGameBroadcast:"+gameNotify);
        intent.putExtra("data",gameNotify);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }


    /**
     * Each action string is shared by the intent filter and the senders, so the two must stay
     * identical.
     */
    private static final String SINGLE_POINT = "SINGLE_POINT";
    private static final String GAME_INVITE = "GAME_INVITE";
}
