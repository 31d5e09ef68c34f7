/*
 * Posted on the EventBus after ad loads, carrying the success flag, the ad source and the position
 * tag. The two-argument constructor leaves source null, as AdCache.enqueueAd uses it.
 */
package com.lanvalix.md.ad.cache;

import com.lanvalix.model.vo.ad.MicoAdPositionTag;
import com.lanvalix.model.vo.info.AdSource;

public class AdEvent {
    public boolean success;
    public AdSource source;
    public MicoAdPositionTag tag;

    public AdEvent(boolean success, AdSource source, MicoAdPositionTag tag) {
        this.success = success;
        this.source = source;
        this.tag = tag;
    }

    public AdEvent(boolean success, MicoAdPositionTag tag) {
        this.success = success;
        this.tag = tag;
    }
}
