package com.lanvalix.md.image.bg.utils;

import com.lanvalix.data.event.EventBus;

/**
 * Moment cover change, posted on the event bus for the screen that asked for it (tag).
 */
public class MomentBgUtils {

    public final String tag;
    public final String path;
    /**
     * true when path is a local image the user picked and cropped, false for a cover from the list
     */
    public final boolean isLocal;

    public MomentBgUtils(String tag, String path, boolean isLocal) {
        this.tag = tag;
        this.path = path;
        this.isLocal = isLocal;
    }

    public static void saveMomentBg(String tag, String path, boolean isLocal) {
        EventBus.post(new MomentBgUtils(tag, path, isLocal));
    }
}
