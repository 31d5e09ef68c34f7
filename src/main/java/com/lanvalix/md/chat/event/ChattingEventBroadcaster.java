/*
 * Carries chat events over the app-local LocalBroadcastManager, using the action CHAT_EVENT_BID
 * and three string extras for type, info and message id. sendEvent builds and broadcasts the
 * intent. A receiver created by registerReceiver calls dispatchIntent, which rebuilds a
 * ChattingEvent from the intent and posts it to the given Handler, so the listener runs on that
 * handler's thread. Each receiver must be paired with a call to unregisterReceiver.
 */
package com.lanvalix.md.chat.event;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

public class ChattingEventBroadcaster {

    /**
     * Each call registers a new receiver. The caller keeps the returned receiver and must pass it
     * to unregisterReceiver later.
     */
    public static ChattingEventReceiver registerReceiver(Context context, ChattingEventHandler handler) {
        IntentFilter intentFilter = new IntentFilter();
        ChattingEventReceiver chattingEventReceiver = new ChattingEventReceiver(handler);
        intentFilter.addAction("CHAT_EVENT_BID");
        LocalBroadcastManager.getInstance(context).registerReceiver(chattingEventReceiver, intentFilter);
        return chattingEventReceiver;
    }

    public static void unregisterReceiver(Context context, ChattingEventReceiver chattingEventReceiver) {
        if (CheckUtils.isNull(chattingEventReceiver)) {
            return;
        }
        LocalBroadcastManager.getInstance(context).unregisterReceiver(chattingEventReceiver);
    }

    public static void dispatchIntent(final Intent intent, final ChattingEventHandler handler) {
        String action = intent.getAction();

        if ("CHAT_EVENT_BID".equals(action)) {
            String event = intent.getStringExtra("CHAT_EVENT_TYPE");
            // Blank event types and CONV_INIT are dropped before they reach the handler.
            if (CheckUtils.isBlank(event) || "CONV_INIT".equals(event)) {
                return;
            }
            try {
                // valueOf throws IllegalArgumentException for a name not in ChattingEventType, and
                // the catch below logs it and drops the event.
                ChattingEventType eventType = ChattingEventType.valueOf(event);
                String info = intent.getStringExtra("CHAT_EVENT_INFO");
                String msgId = intent.getStringExtra("CHAT_MSGID");

                // Uses what 0 with the event as obj. ChattingEventHandler.handleMessage casts obj
                // back to ChattingEvent.
                Message message = handler.obtainMessage(0, new ChattingEvent(eventType, info, msgId));
                message.sendToTarget();
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
    }


    public static void sendEvent(ChattingEventType chattingEventType) {
        // Info defaults to a single space and the message id to an empty string.
        sendEvent(chattingEventType, " ");
    }

    public static void sendEvent(ChattingEventType chattingEventType, String info) {
        sendEvent(chattingEventType, info,"");
    }

    /**
     * chattingEventType must be non-null because name() is called on it.
     */
    public static void sendEvent(ChattingEventType chattingEventType, String info,String chattingMsgId) {
        Intent intent = new Intent();
        intent.setAction("CHAT_EVENT_BID");
        intent.putExtra("CHAT_EVENT_TYPE", chattingEventType.name());
        intent.putExtra("CHAT_EVENT_INFO", info);
        intent.putExtra("CHAT_MSGID",chattingMsgId);
        LocalBroadcastManager.getInstance(AppInfoUtils.getAppContext()).sendBroadcast(intent);
    }


}
