/*
 * Reads and reports the user's location and flips server-side switches, all through the secondary
 * API.
 */
package com.lanvalix.net.api;

import com.lanvalix.live.utils.SwitchAction;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.EmptyHandler;
import com.lanvalix.net.handler.LocationLocateGetHandler;
import com.lanvalix.net.handler.SwitchChangeHandler;

public class LocationApi {
    public static void getLocation(Object tag, long chatId) {
        ApiFactory.createSecondaryApi().getLocation(1, chatId).enqueue(new LocationLocateGetHandler(tag));
    }

    /**
     * The user's stored location, answered like getLocation.
     */
    public static void requestLocaleHistory(Object tag, long uid) {
        // The uid is passed where getLocation expects a chatId.
        getLocation(tag, uid);
    }

    public static void updateLocation(double lat, double lng, int accuracy) {
        ApiFactory.createSecondaryApi().updateLocation(lat, lng, accuracy).enqueue(new EmptyHandler());
    }

    public static void changeSwitch(String key, SwitchAction action, boolean open) {
        // A null action sends nothing. Otherwise open is sent as 2 and closed as 1, and the
        // handler gets the caller's key, the action's code and open.
        if (action != null) {
            int value = 1;
            if (open) {
                value = 2;
            }
            ApiFactory.createSecondaryApi().changeSwitch(action.getKey(), value).enqueue(new SwitchChangeHandler(key, action.getCode(), open));
        }
    }
}
