/*
 * Reads user switches and binds or unbinds share platforms for the current user through the
 * secondary API.
 */
package com.lanvalix.net.api;

import base.common.util.CheckUtils;
import base.sys.share.model.SharePlatform;

import com.lanvalix.model.service.MeService;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.GameStatShareHandler;
import com.lanvalix.net.handler.UserSwitchGetHandler;

public class UserSwitchApi  {

    public static void getUserSwitch(String key) {
        ApiFactory.createSecondaryApi().getUserSwitch().enqueue(new UserSwitchGetHandler(key));
    }

    /**
     * 绑定分享信息
     * */
    public static void bindShare(int activityType, long activityID, SharePlatform plat) {
        // If either id is zero the method returns before any request. Otherwise the platform's
        // shareName is sent with the current uid.
        if (CheckUtils.isZero(activityType) || CheckUtils.isZero(activityID)) {
            return;
        }

        ApiFactory.createSecondaryApi().bindShare(MeService.getMeUid(), activityType, activityID, plat.shareName).enqueue(new GameStatShareHandler(false));
    }

    /**
     * 解绑分享信息
     * */
    public static void unbindShare(final SharePlatform plat) {
        // Unbinding has no zero check. GameStatShareHandler gets true here and false when binding.
        ApiFactory.createSecondaryApi().unbindShare(MeService.getMeUid(), plat.shareName).enqueue(new GameStatShareHandler(true));
    }



}
