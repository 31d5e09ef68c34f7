/*
 * Callback that receives chat events on the thread of a ChattingEventHandler.
 */
package com.lanvalix.md.chat.event;

public interface ChattingEventListener {
    void onChattingEvent(final ChattingEvent chatEvent);
}
