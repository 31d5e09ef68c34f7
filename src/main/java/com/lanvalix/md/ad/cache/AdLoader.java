/*
 * Starts asynchronous rich-ad loads for the conversation and splash positions and routes the
 * results. fetchRichAd resolves a placement key through AdKeyProvider, sets a per-position loading
 * flag so that one load per position runs at a time, and calls loadRichAds, which builds a
 * RichNativeAd with a listener on the Android main thread. On success the listener hands the ad to
 * AdCache, into the queue for conversation or the splash slot for splash, clears the flag and
 * posts a successful AdEvent. On error it clears the flag and posts a failed AdEvent.
 */
package com.lanvalix.md.ad.cache;

import base.common.util.CheckUtils;

import com.lanvalix.common.logger.AdLog;
import com.lanvalix.md.ad.rich.RichNativeAd;
import com.lanvalix.md.ad.rich.RichNativeAdListener;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.model.vo.ad.MicoAdPositionTag;
import com.lanvalix.model.vo.info.AdSource;

import java.util.concurrent.ConcurrentLinkedQueue;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AdLoader {

    private static ConcurrentLinkedQueue<AdWrapper> adQueue = new ConcurrentLinkedQueue<AdWrapper>();

    /**
     * Each flag is set before a load starts and cleared in the listener callbacks; volatile so
     * that a reset made in the callback is seen by the next fetchRichAd call.
     */
    private static volatile boolean loadingConv = false;
    private static volatile boolean loadingSplash = false;

    /**
     * 加载广告
     */
    protected static AdWrapper fetchRichAd(boolean fallback, final MicoAdPositionTag position) {
        try {
            final String key = AdKeyProvider.getKey(position);
            if (!CheckUtils.isBlank(key)) {
                if (MicoAdPositionTag.AD_CONV == position) {
                    // Fallback requests never start a conversation load; only a direct request
                    // does.
                    if (!fallback && !loadingConv) {
                        AdLog.d("Ads fetchRichNativeAdDirect: " + position);
                        loadingConv = true;
                        loadRichAds(key, position);
                    }
                } else if (MicoAdPositionTag.AD_MD_SPLASH == position) {
                    // Splash loads ignore the fallback flag.
                    if (!loadingSplash) {
                        loadingSplash = true;
                        loadRichAds(key, position);
                    }
                }
            }
        } catch (Throwable e) {
            AdLog.e(e);
        }
        return null;
    }

    /**
     * 加载广告
     */
    private static void loadRichAds(final String key, final MicoAdPositionTag position) {
        // Both scheduler calls name the main thread, so the builder, the listener setup and loadAd
        // run there whatever thread called fetchRichAd.
        Observable.just(0)
                .subscribeOn(AndroidSchedulers.mainThread()) // 指定订阅时
                .observeOn(AndroidSchedulers.mainThread()) // 指定订阅后的observer接收事
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        try {
                            RichNativeAd ad = new RichNativeAd.Builder().setPlacementId(key).setListener(new RichNativeAdListener() {
                                @Override
                                public void onAdError(RichNativeAd ad, int errorCode) {
                                    AdLog.d("Ads loadRichNativeAds onAdError tag:" + position);
                                    if (MicoAdPositionTag.AD_CONV == position) {
                                        loadingConv = false;
                                        EventBus.post(new AdEvent(false, AdSource.Mico, position));
                                    } else if (MicoAdPositionTag.AD_MD_SPLASH == position) {
                                        loadingSplash = false;
                                        EventBus.post(new AdEvent(false, AdSource.Mico, position));
                                    }
                                }

                                @Override
                                public void onAdLoaded(RichNativeAd ad) {
                                    AdLog.d("Ads loadRichNativeAds onAdLoaded tag:" + position);
                                    // A null ad returns here, before the loading flag is touched.
                                    if (CheckUtils.isNull(ad)) {
                                        return;
                                    }
                                    AdLog.d("Ads loadRichNativeAds onAdLoaded tag:" + position);
                                    // The flag is cleared before the ad is handed off, so any
                                    // fetchRichAd call from this point on may start a new load.
                                    if (MicoAdPositionTag.AD_CONV == position) {
                                        loadingConv = false;
                                        AdCache.enqueueAd(new AdWrapper(ad));
                                        EventBus.post(new AdEvent(true, AdSource.Mico, position));
                                    } else if (MicoAdPositionTag.AD_MD_SPLASH == position) {
                                        loadingSplash = false;
                                        AdCache.setSplashAd(new AdWrapper(ad));
                                        EventBus.post(new AdEvent(true, AdSource.Mico, position));
                                    }
                                }
                            }).build();
                            ad.loadAd();
                        } catch (Throwable e) {
                            AdLog.e(e);
                        }
                    }
                });
    }

}
