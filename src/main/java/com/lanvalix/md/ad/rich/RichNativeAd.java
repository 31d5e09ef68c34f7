/*
 * Describes one native ad slot. The builder fixes the placement id and listener, and loadAd fills
 * the ad either from CacheTags or through ReportPushApi.fetchMediaItem. notifyAdLoaded and
 * notifyAdError report the outcome to the listener. The click listener records the click, tells
 * the listener and opens clickUrl. Each instance starts a load at most once.
 */
package com.lanvalix.md.ad.rich;

import android.view.View;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.link.LinkOpener;

import com.lanvalix.data.event.EventBus;
import com.lanvalix.md.ad.cache.AdHelper;
import com.lanvalix.model.pref.user.ReqLimitPref;
import com.lanvalix.net.api.ReportPushApi;
import com.lanvalix.sys.cache.CacheTags;

public class RichNativeAd {

    public static class Builder {
        private String placementId;
        private RichNativeAdListener listener;

        public Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public Builder setListener(RichNativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RichNativeAd build() {
            // A blank or null id fails fast with a RuntimeException, so loadAd always builds its
            // limiter key from a non-blank id.
            if (CheckUtils.isBlank(placementId)) {
                throw new RuntimeException("RichNativeAd build error! placementId can't be empty");
            }
            return new RichNativeAd(this);
        }
    }

    private volatile boolean loadStarted = false;
    private volatile boolean fromCache = false;

    public RichNativeAdListener listener;
    public String placementId;  // 广告位编号
    public String clickId;

    public String title;
    public String iconUrl;
    public String imageUrl;
    public String description;
    public String callToAction;
    public String clickUrl;      //点击后的跳转url

    private RichNativeAd(Builder builder) {
        this.placementId = builder.placementId;
        this.listener = builder.listener;
        // Registered on the EventBus at construction, so every built instance is an event
        // subscriber.
        EventBus.register(this);
    }

    /**
     * A second call only logs an error. When ReqLimitPref.canInvoke refuses the key
     * "REFRESH_RICH_AD" plus the placement id for the 10-minute window, a fill from CacheTags is
     * tried first and reported at once. If that fill fails, or the limiter allows the request,
     * fetchMediaItem is called.
     */
    public void loadAd() {
        if (loadStarted) {
            TagLogger.logError("RichNativeAd loadAd error! loadAd cannot be called more than once");
            return;
        }
        loadStarted = true;
        if (!ReqLimitPref.canInvoke("REFRESH_RICH_AD" + placementId, 10 * 60 * 1000L)) { // 10min请求
            if (CacheTags.fillRichNativeAd(this)) {
                notifyAdLoaded();
                return;
            }
        }
        ReportPushApi.fetchMediaItem(this);
    }

    public void notifyAdLoaded() {
        // Marks the instance as served from cache before the listener runs.
        fromCache = true;
        if (!CheckUtils.isNull(listener)) {
            listener.onAdLoaded(this);
        }
    }

    public void notifyAdError(int errorCode) {
        if (!CheckUtils.isNull(this.listener)) {
            listener.onAdError(this, errorCode);
        }
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A blank click id becomes an empty string, so placement "conversation001" with no
            // click id is tracked as "conversation001-".
            if (CheckUtils.isBlank(clickId)) {
                TagLogger.logError("clickId or placementId is empty string");
                clickId = "";
            }
            if (CheckUtils.allNotNull(listener)) {
                listener.onAdClicked(RichNativeAd.this);
            }
            AdHelper.trackEventWithResult("RICH_NATIVE_AD_CLICK", placementId + "-" + clickId);
            LinkOpener.openSystemLink(clickUrl); // 跳转
        }
    };
}
