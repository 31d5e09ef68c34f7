/*
 * Builds request variants that identify the caller by session rather than by signature. Each
 * variant starts from addHeaders and then adds its own set of session, device, version or uid
 * headers. No nonce or signature is added on any of these paths.
 */
package com.lanvalix.net.request;

import base.common.app.AppInfoUtils;
import base.common.device.DeviceIds;
import base.common.time.TimeZoneType;
import base.common.util.CheckUtils;
import base.sys.utils.ChannelUtils;

import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.model.service.MeService;

import okhttp3.Request;

public class SessionRequestBuilder extends BaseRequestBuilder {


    public static Request buildAppInfoRequest(Request request) {
        return addHeaders(request)
                .header("v", "1")
                .header("did", DeviceIds.getAndroidId())
                .header("pkg", AppInfoUtils.INSTANCE.getApplicationId())
                .header("channel", ChannelUtils.getChannel())
                .header("os", DeviceIds.getSystemInfo())
                .header("version", SignedRequestBuilder.getAppVersionTag())
                .header("t", String.valueOf(AppInfoUtils.INSTANCE.getLoginCode()))
                .build();
    }

    public static Request buildSessionRequest(Request request) {
        return addHeaders(request)
                .header("sessionId", NetSecurityUtils.getSessionId())
                .build();
    }

    public static Request buildAnonymousRequest(Request request) {
        // Passes 0, so a uid header is sent only when a user is logged in.
        return buildUidRequest(request, 0L);
    }

    public static Request buildUidRequest(Request request, long anonymousUid) {
        Request.Builder builer = addHeaders(request)
                .header("sessionId", NetSecurityUtils.getSessionId())
                .header("timezone", String.valueOf(TimeZoneType.getDeviceTimeZoneCode()))
                .header("did", DeviceIds.getAndroidId())
                .header("pkg", AppInfoUtils.INSTANCE.getApplicationId())
                .header("channel",ChannelUtils.getChannel())
                .header("os", DeviceIds.getSystemInfo())
                .header("version", SignedRequestBuilder.getAppVersionTag());

        // The logged-in uid from MeService takes priority over anonymousUid, and a zero value
        // means none. For example, with no logged-in user and anonymousUid 55 the header is "55".
        // When both are zero, no uid header is sent.
        if (!CheckUtils.isZero(MeService.getMeUid())) {
            builer.header("uid","" + MeService.getMeUid());
        } else if (!CheckUtils.isZero(anonymousUid)){
            builer.header("uid","" + anonymousUid);
        }
        return builer.build();
    }
}
