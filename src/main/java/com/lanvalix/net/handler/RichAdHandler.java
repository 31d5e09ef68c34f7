/*
 * Fills a RichNativeAd from the ad configuration reply and requires seven string fields to be
 * non-blank. When all are present, the raw reply is cached under richNativeAdTag plus the
 * placement id, that placement's refresh time is saved and the ad is told it loaded. A null ad, a
 * null reply, a blank field or a request error goes to notifyAdError instead.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.md.ad.rich.RichNativeAd;
import com.lanvalix.model.pref.user.ReqLimitPref;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import com.lanvalix.sys.cache.CacheTags;

//处理后台返回的广告配置
public class RichAdHandler extends RetrofitResponseHandler {
    private RichNativeAd richAd;

    public RichAdHandler(RichNativeAd ad) {
        super("DEFAULT_NET_TAG");
        this.richAd = ad;
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        if (CheckUtils.isNull(richAd) || CheckUtils.isNull(jsonWrapper)) {
            notifyFailure(1000);
            return;
        }

        // Fields are written to the ad before validation, so a rejected reply still leaves its
        // values on the ad object.
        richAd.title = jsonWrapper.getString("icon");
        richAd.description = jsonWrapper.getString("image");

        richAd.callToAction = jsonWrapper.getString("title");
        richAd.iconUrl = jsonWrapper.getString("desc");
        richAd.imageUrl = jsonWrapper.getString("btnText");
        richAd.clickUrl = jsonWrapper.getString("link");
        richAd.clickId = jsonWrapper.getString("clickId");

        if (CheckUtils.isBlank(richAd.title)
                || CheckUtils.isBlank(richAd.description)

                || CheckUtils.isBlank(richAd.callToAction)
                || CheckUtils.isBlank(richAd.iconUrl)

                || CheckUtils.isBlank(richAd.imageUrl)
                || CheckUtils.isBlank(richAd.clickId)
                || CheckUtils.isBlank(richAd.clickUrl)
                ){
            notifyFailure(1000);
            return;
        }

        if (!CheckUtils.isNull(richAd)) {
            // The cache key and the refresh key both end in placementId, keeping one entry per
            // placement.
            CacheTags.saveTagJson(CacheTags.richNativeAdTag + richAd.placementId, jsonWrapper.toString());
            ReqLimitPref.saveRefreshTime("REFRESH_RICH_AD" + richAd.placementId);
            richAd.notifyAdLoaded();
        }
    }

    @Override
    public void onError(int code) {
        notifyFailure(code);
    }

    /**
     * Null-safe error path shared by onSuccess and onError; code 1000 marks a reply that was null
     * or incomplete.
     */
    private void notifyFailure(int code) {
        if (!CheckUtils.isNull(richAd)) {
            richAd.notifyAdError(code);
        }
    }
}
