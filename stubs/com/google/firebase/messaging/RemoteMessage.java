/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.RemoteMessage): a message as it
 * arrives in the extras of a MESSAGING_EVENT intent. "from" is the sender (a topic sender starts with
 * "/topics/"); the notification part, if any, is in "gcm.notification.title" and "gcm.notification.body";
 * every other extra that is not reserved ("google.*", "gcm.*", "collapse_key", "message_type") is data.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_NOTIFICATION_TITLE = "gcm.notification.title";
    public static final String EXTRA_NOTIFICATION_BODY = "gcm.notification.body";

    private final Bundle extras;
    private Map<String, String> data;

    public RemoteMessage(Bundle extras) {
        this.extras = extras != null ? new Bundle(extras) : new Bundle();
    }

    public String getFrom() {
        return extras.getString(EXTRA_FROM);
    }

    public synchronized Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : extras.keySet()) {
                if (isReserved(key)) {
                    continue;
                }
                Object value = extras.get(key);
                if (value instanceof String) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    public Notification getNotification() {
        if (!extras.containsKey(EXTRA_NOTIFICATION_TITLE) && !extras.containsKey(EXTRA_NOTIFICATION_BODY)) {
            return null;
        }
        return new Notification(extras.getString(EXTRA_NOTIFICATION_BODY));
    }

    private static boolean isReserved(String key) {
        return key.startsWith("google.") || key.startsWith("gcm.") || EXTRA_FROM.equals(key)
                || "collapse_key".equals(key) || "message_type".equals(key);
    }

    public static final class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
