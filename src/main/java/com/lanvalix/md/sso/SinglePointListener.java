/*
 * Callbacks SinglePointHandler invokes for a timestamp event and for a received game notification.
 */
package com.lanvalix.md.sso;

public interface SinglePointListener {
    void onSinglePoint(long timestamp);

    void onGameNotify(GameNotify gameNotify);
}
