/*
 * Handler that hands each posted ChattingEvent to a listener held only through a WeakReference, so
 * the handler does not keep the listener reachable. After the listener is collected, messages are
 * silently skipped.
 */
package com.lanvalix.md.chat.event;

import android.os.Handler;
import android.os.Message;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.lang.ref.WeakReference;

public class ChattingEventHandler extends Handler {
    public WeakReference<ChattingEventListener> listenerRef;

    public ChattingEventHandler(ChattingEventListener listener) {
        listenerRef = new WeakReference<ChattingEventListener>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        // Any exception from the listener or from the cast is logged and swallowed, so it never
        // leaves the message loop.
        try {
            ChattingEventListener listener = listenerRef.get();
            if (CheckUtils.allNotNull(listener)) {
                listener.onChattingEvent((ChattingEvent) msg.obj);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        super.handleMessage(msg);
    }

}
