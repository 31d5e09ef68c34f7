/*
 * Callback base with empty defaults, so subclasses override only the events they need.
 */
package com.lanvalix.md.ad.rich;

public class RichNativeAdListener {
    public void onAdError(RichNativeAd ad, int errorCode) {
    }

    public void onAdLoaded(RichNativeAd ad) {
    }

    public void onAdClicked(RichNativeAd ad) {
    }
}
