/*
 * Posts a new RefreshEvent, which carries no data, on the EventBus each time postRefresh is
 * called.
 */
package com.lanvalix.md.base.event;

import com.lanvalix.data.event.EventBus;

public class RefreshEvent {

    public static void postRefresh() {
        EventBus.post(new RefreshEvent());
    }
}
