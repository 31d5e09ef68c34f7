/*
 * Carries a share platform and success flag on the app EventBus. post ignores null sources and
 * every source other than LIVE_SHARE_ROOM, and logs the platform before posting.
 */
package com.lanvalix.live.utils;

import base.common.util.CheckUtils;
import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareSource;

import com.lanvalix.common.logger.ShareLog;
import com.lanvalix.data.event.EventBus;

public class ShareResultEvent {

    public final SharePlatform platform;
    public final boolean success;

    /**
     * The second parameter, despite its name, is the success flag.
     */
    private ShareResultEvent(SharePlatform sharePlatform, boolean sharePlatform1) {
        this.platform = sharePlatform;
        this.success = sharePlatform1;
    }


    public static void post(SharePlatform sharePlatform, ShareSource shareSource, boolean success) {
        if (CheckUtils.isNull(shareSource)) {
            return;
        }
        if (ShareSource.LIVE_SHARE_ROOM == shareSource) {
            ShareLog.d("RoomShareResultEvent,sharePlatform:" + sharePlatform);
            EventBus.post(new ShareResultEvent(sharePlatform, success));
        }
    }
}
