package com.lanvalix.md.image.bg.utils;

import com.lanvalix.data.event.EventBus;

/**
 * Chat background result, posted on the event bus: the background path of chat uid, or a blank
 * path when loading it failed. The chat, chat setting and background screens redraw on it.
 */
public class BgImageUtils {

    public final String path;
    public final long uid;

    public BgImageUtils(String path, long uid) {
        this.path = path;
        this.uid = uid;
    }

    /**
     * A background download for chat uid ended: path on success, "" on failure.
     */
    public static void notifyChatBgResult(String path, long uid) {
        EventBus.post(new BgImageUtils(path, uid));
    }

    /**
     * The background of chat uid was changed to path (already stored): tell the screens.
     */
    public static void updateChatBg(String path, long uid) {
        EventBus.post(new BgImageUtils(path, uid));
    }
}
