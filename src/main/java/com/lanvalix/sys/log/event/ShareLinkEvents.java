/*
 * Counts live-room entries reached from shared links, keyed by where the link was shared.
 */
package com.lanvalix.sys.log.event;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.sys.router.MicoWebRoutes;
import com.lanvalix.tools.UMengEvents;

public class ShareLinkEvents extends UMengEvents {
    public static void trackShareLinkClick(String deepLink, String path) {

        // Logged before validation, so rejected clicks still appear in the debug log.
        TagLogger.logDebug("onShareLinkClick:" + deepLink + "," + "source:" + path);
        if (CheckUtils.isBlank(path)) {
            return;
        }

        if (CheckUtils.isBlank(deepLink)) {
            return;
        }

        // Only links whose prefix is the web URL built for LIVE_PUB are counted.
        if (!deepLink.startsWith(MicoWebRoutes.buildMicoWebUrl(MicoWebRoutes.LIVE_PUB))) {
            return;
        }

        // Sources other than SOURCE_MOMENT, SOURCE_CHAT and SOURCE_GROUP fall through without
        // sending an event.
        if ("SOURCE_MOMENT".equals(path)) {
            //点击链接进入直播页面次数，source:Moment
            trackEvent("LIVE_TO_PLAY_FROM_SHARE_MOMENT");

        } else if ("SOURCE_CHAT".equals(path)) {
            //点击链接进入直播页面次数，source:Chat
            trackEvent("LIVE_TO_PLAY_FROM_SHARE_CHAT");

        } else if ("SOURCE_GROUP".equals(path)) {
            //点击链接进入直播页面次数，source:Group
            trackEvent("LIVE_TO_PLAY_FROM_SHARE_GROUP");

        }
    }

}
