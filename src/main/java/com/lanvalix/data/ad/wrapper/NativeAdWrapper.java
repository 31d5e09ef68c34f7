package com.lanvalix.data.ad.wrapper;

import com.lanvalix.model.vo.info.AdSource;

/**
 * A loaded native ad, with the network it came from and the time it was loaded (ads expire after
 * a while).
 */
public abstract class NativeAdWrapper {

    public AdSource adSource = AdSource.Unknown;
    public long createTime = System.currentTimeMillis();

    /**
     * Called when the ad was shown to the user.
     */
    public abstract void onExposed();
}
