package com.lanvalix.md.image.select.adapter;

import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.data.event.EventBus;

/**
 * Posted on EventBus only after a selection toggle is accepted; carries the toggled item.
 */
public class ImageSelectEvent {
    public GalleryInfo galleryInfo;

    public ImageSelectEvent(GalleryInfo galleryInfo) {
        this.galleryInfo = galleryInfo;
    }

    public static void postEvent(GalleryInfo galleryInfo) {
        EventBus.post(new ImageSelectEvent(galleryInfo));
    }
}
