/*
 * Keeps a rotating queue of loaded conversation ads and a separate splash slot, and hands out one
 * ad at a time. getAd holds a current ad for up to 30 minutes and then asks pollAd for the next
 * one. pollAd takes the queue head, drops it if it has expired or puts it back at the tail, and
 * starts another load whenever fewer than 10 ads are queued. Loads go through AdLoader, which
 * later calls enqueueAd or setSplashAd from its listener, so new ads arrive asynchronously rather
 * than as a fetch's return value.
 */
package com.lanvalix.md.ad.cache;

import base.common.util.CheckUtils;

import com.lanvalix.common.logger.AdLog;
import com.lanvalix.data.ad.wrapper.NativeAdWrapper;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.model.pref.user.AdSourceStrategy;
import com.lanvalix.model.vo.ad.MicoAdPositionTag;
import com.lanvalix.model.vo.info.AdSource;

import java.util.concurrent.ConcurrentLinkedQueue;

public class AdCache {

    static ConcurrentLinkedQueue<AdWrapper> adQueue = new ConcurrentLinkedQueue<AdWrapper>();

    public static AdWrapper splashAd = null; // 开屏广告缓存

    /**
     * Returns null for channel 16 and whenever no fresh ad is available. The same ad is returned
     * until it is 30 minutes old: created at t, a call at t+29 min returns it, and a call at t+30
     * min clears it and polls a replacement.
     */
    public static AdWrapper getAd() {
        if (ChannelUtils.isChannel16()) {
            return null;
        }

        AdWrapper adWrapper = null;
        try {
            if (CheckUtils.isNotNull(currentAd) && System.currentTimeMillis() - currentAd.createTime >= 30 * 60 * 1000) {
                currentAd = null;
            }
        } catch (Throwable e) {
            AdLog.e(e);
        } finally {
            if (CheckUtils.isNull(currentAd)) {
                currentAd = pollAd();
            }
            adWrapper = currentAd;
        }
        return adWrapper;
    }

    /**
     * 加载广告
     */
    private static NativeAdWrapper fetchNativeAds(boolean fallback, AdSource adSource, MicoAdPositionTag position) {
        NativeAdWrapper nativeAdWrapper = null;
        try {
            AdLog.d("fetchNativeAdsBasic tag:" + position + ",adSource:" + adSource);
            if (AdSource.Unknown != adSource) {
                nativeAdWrapper = fetchSourceAd(false, adSource, position);
                // With fallback, every other non-Unknown source is tried in enum order, with
                // fallback=true, until one returns a wrapper.
                if (CheckUtils.isNull(nativeAdWrapper) && fallback) {
                    AdLog.d("fetchNativeAdsBasic 修补逻辑 tag:" + position + ",adSource:" + adSource);
                    for (AdSource source : AdSource.values()) {
                        if ((adSource != source) && (AdSource.Unknown != source)) {
                            nativeAdWrapper = fetchSourceAd(true, source, position);
                            if (!CheckUtils.isNull(nativeAdWrapper)) {
                                AdLog.d("fetchNativeAdsBasic 修补成功 tag:" + position + ",adSource:" + source);
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            AdLog.e(e);
        }
        return nativeAdWrapper;
    }

    private static NativeAdWrapper fetchSourceAd(boolean fallback, AdSource adSource, MicoAdPositionTag position) {
        NativeAdWrapper nativeAdWrapper = null;
        AdLog.d("getNativeAdBasicNearby tag:" + position + ",adSource:" + adSource);
        // Only Mico has a loader, and AdLoader.fetchRichAd itself returns null, delivering its ad
        // later through enqueueAd or setSplashAd.
        if (AdSource.Mico == adSource) {
            nativeAdWrapper = AdLoader.fetchRichAd(fallback, position);
        }
        return nativeAdWrapper;
    }

    private static AdWrapper pollAd() {
        AdWrapper ad = null;
        if (!CheckUtils.isEmpty(adQueue)) { // 队列不空
            ad = adQueue.poll(); // 返回第一个元素，并在Queue中删除
            // An expired or null head is dropped for good, while a fresh head goes back to the
            // tail, so successive calls cycle through the queue: A,B,C with A fresh returns A and
            // leaves B,C,A.
            if (!CheckUtils.isNotNull(ad) || System.currentTimeMillis() - ad.createTime >= 30 * 60 * 1000) { // 1800000ms
                ad = null;
            } else {
                adQueue.offer(ad); // 添加元素，在Queue尾部追加
            }
        }
        // This check runs even after a successful poll, so with 3 ads queued another load is
        // requested, and AdLoader's loading flag stops overlapping loads.
        if (adQueue.size() < 10) {
            // 启任务加载
            fetchNativeAds(false, AdSourceStrategy.fetchAppDay(), MicoAdPositionTag.AD_CONV);
        }
        return ad;
    }

    static void enqueueAd(AdWrapper adWrapper) {
        if (CheckUtils.allNotNull(adWrapper)) {
            adQueue.add(adWrapper);
            // Uses the two-argument constructor, so the event's source is null.
            EventBus.post(new AdEvent(true, MicoAdPositionTag.AD_APP_DAY));
        }
    }

    private static AdWrapper currentAd = null;

    /**
     * 启动广告
     */
    public static void setSplashAd(AdWrapper adWrapper) {
        AdLog.d("updateSplashMicoAd:" + adWrapper);
        splashAd = adWrapper;
    }
}
