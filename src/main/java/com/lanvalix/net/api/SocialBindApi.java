package com.lanvalix.net.api;

import com.lanvalix.live.utils.SwitchAction;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.SocialBindUpdateHandler;
import com.lanvalix.net.handler.SocialUnBindHandler;

public class SocialBindApi extends LocationApi {
    /**
     * The profile screen asks for the user's location here; the answer is the
     * LocationLocateGetHandler.Result it subscribes to.
     */
    public static void fetchSocialBind(Object tag, long uid) {
        getLocation(tag, uid);
    }

    /**
     * The invisible switch goes through changeSwitch.
     */
    public static void updateInvisibleState(String key, SwitchAction action, boolean open) {
        changeSwitch(key, action, open);
    }

    public static void updateSocialBind(Object tag, String platformId, String bindId) {
        // parseInt runs before the handler is attached, so a non-numeric bindId throws
        // NumberFormatException here.
        ApiFactory.createSecondaryApi().updateSocialBind(platformId, bindId).enqueue(new SocialBindUpdateHandler(tag, platformId, Integer.parseInt(bindId)));
    }

    public static void unbindSocial(Object tag, String bindId, String platformId) {
        // Here platformId is the value that gets parsed. The argument order is bindId then
        // platformId, which is the reverse of updateSocialBind.
        ApiFactory.createSecondaryApi().unbindSocial(bindId, platformId).enqueue(new SocialUnBindHandler(tag, bindId, Integer.parseInt(platformId)));
    }
}
