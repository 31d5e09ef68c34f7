/*
 * Reports users, fetches an ad media item and pulls push notices through the secondary API. It
 * also inherits UserSwitchApi's switch and share calls.
 */
package com.lanvalix.net.api;

import base.common.logger.TagLogger;

import com.lanvalix.md.ad.rich.RichNativeAd;
import com.lanvalix.model.pref.user.ReqLimitPref;
import com.lanvalix.model.pref.user.UISettingPref;
import com.lanvalix.model.vo.message.ReportSourceType;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.GuideFrequencyHandler;
import com.lanvalix.net.handler.RichAdHandler;
import com.lanvalix.net.handler.UserReportHandler;

/**
 * 用户操作相关接口
 */
public class ReportPushApi extends UserSwitchApi {

    private static void sendReport(Object tag, long toUid, int type, ReportSourceType sourceType) {
        // The last argument is always an empty string. type goes both to the server and to
        // UserReportHandler.
        ApiFactory.createSecondaryApi().reportUser(toUid, type, sourceType.value(), "")
                .enqueue(new UserReportHandler(tag, type));
    }

    /**
     * 举报用户信息
     */
    public static void reportUser(Object tag, long uid, int type) {
        sendReport(tag, uid, type, ReportSourceType.DEFAULT);
    }

    public static void fetchMediaItem(RichNativeAd richNativeAd) {
        ApiFactory.createSecondaryApi().fetchMediaItem(richNativeAd.placementId).enqueue(new RichAdHandler(richNativeAd));
    }

    /**
     * 获取推送相关的通知
     */
    public static void fetchPushNotice(boolean isForce) {
        // When isForce is true the check short-circuits and ReqLimitPref is not consulted at all.
        // Otherwise the request goes out only when canInvokeNoAdmin allows the key
        // "REFRESH_PUSH_SEQ" for the current push slice.
        if (isForce || ReqLimitPref.canInvokeNoAdmin("REFRESH_PUSH_SEQ", UISettingPref.getPushSlice())) {
            TagLogger.logDebug("getPushNotice:" + UISettingPref.getPushSlice());
            ApiFactory.createSecondaryApi().getPushNotice().enqueue(new GuideFrequencyHandler());
        }
    }

}
