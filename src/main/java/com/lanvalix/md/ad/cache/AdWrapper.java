/*
 * Wraps a RichNativeAd as a NativeAdWrapper with source Mico; AdCache measures expiry from the
 * inherited createTime.
 */
package com.lanvalix.md.ad.cache;

import com.lanvalix.data.ad.wrapper.NativeAdWrapper;
import com.lanvalix.md.ad.rich.RichNativeAd;
import com.lanvalix.model.vo.info.AdSource;

public class AdWrapper extends NativeAdWrapper {

    public RichNativeAd richAd;

    public AdWrapper(RichNativeAd richAd) {
        adSource = AdSource.Mico;
        this.richAd = richAd;
    }

    @Override
    public void onExposed() {

    }
}
