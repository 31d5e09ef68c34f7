package com.lanvalix.common.image;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Sizes of GIF stickers already loaded in this process, so the view can be sized before the
 * image loads again. Key: the sticker URI; value: width and height joined by "_", e.g. "240_180".
 */
public class GIFStore {
    public static final ConcurrentHashMap<String, String> gifWh = new ConcurrentHashMap<>();
}
