/*
 * Resolves a user's chat background from settings keys of the form "chatbg-" plus uid. It falls
 * back first to the signed-in user's own entry and then to a default marker.
 */
package com.lanvalix.model.service;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

public class ImageBgStoreService extends SettingService {


    public static String getChatBg(long uid) {

        String ret = getSetting(getChatBgKey(uid));

        if (CheckUtils.isBlank(ret)) {
            ret = getSetting(getChatBgKey(MeService.getMeUid()));
            if (CheckUtils.isBlank(ret)) {
            	ret = "DEFAULT_BG_CHAT";
                // The default is stored under the signed-in user's key, so a later lookup for any
                // uid without its own entry finds it at the second step.
                setChatBg(MeService.getMeUid(), "DEFAULT_BG_CHAT");
            }
        }
        
        TagLogger.logDebug("ImageBgStoreService getChatBg:" + uid + ",userBg：" + ret);
        return ret;
    }

    public static void setChatBg(long uid, String bg) {
        setSetting(getChatBgKey(uid), bg);
    }

    private static String getChatBgKey(long uid) {
    		return "chatbg-" + uid;
    }
}
