/*
 * Chooses how each outgoing request is signed or wrapped, based on its host and exact path.
 * Requests to the API host are matched case-insensitively against fixed path lists and handed to
 * SignedRequestBuilder or SessionRequestBuilder. Asset-host requests get a common wrapper, and
 * anything else passes unchanged. Installed as a network interceptor, it runs for every network
 * attempt, including each redirect hop, and the rewritten request is what is sent.
 */
package com.lanvalix.net;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.constants.ApiConstants;
import com.lanvalix.net.request.SessionRequestBuilder;
import com.lanvalix.net.request.SignedRequestBuilder;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 根据地址选择签名方式
 *
 */
public class ApiRouteInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        // Only the host picks the outer branch; scheme and port play no part.
        String hostName = url.host();
        // The path from java.net.URL excludes the query, so "/API/v2/SIGNIN?x=1" still matches the
        // sign-in entry below.
        String apiPath = url.url().getPath();
        HttpLog.httpD("path:" + apiPath);
        if (ApiConstants.isApiUrl(hostName)) {
            // Branches are tested top to bottom and each path appears in one list only, so order
            // matters only for the final else, which catches every unlisted API path.
            if ("/api/circle/post".equalsIgnoreCase(apiPath)
                    || "/api/users/audio_intro".equalsIgnoreCase(apiPath) // 音频介绍上传
                    || "/api/file/upload".equalsIgnoreCase(apiPath) // 图片上传
                    || "/api/file/report/log".equalsIgnoreCase(apiPath) // 记录上传
                    || "/api/connect/phone/signup".equalsIgnoreCase(apiPath) // 手机号邮箱或密码注册
                    || "/api/connect/facebook/signup".equalsIgnoreCase(apiPath) // facebook 注册
                    || "/api/users/avatar".equalsIgnoreCase(apiPath) // 更新用户头像
            ) {
                // 原样发送
                return chain.proceed(request);
            } else if (
                    "/api/users/password/reset".equalsIgnoreCase(apiPath) // 重设密码
                            || "/api/connect/phone/status/check".equalsIgnoreCase(apiPath) // 查询手机号或邮箱状态已注册或者未注册
                            || "/api/connect/phone/verifycode".equalsIgnoreCase(apiPath) // 请求验证码
                            || "/api/connect/phone/verifycode/check".equalsIgnoreCase(apiPath) // 验证验证码是否正确
                            || "/api/connect/phone/password/update".equalsIgnoreCase(apiPath) // 更新手机号密码
            ) {
                // Password reset and phone verify-code paths use MD5 signing instead of the
                // default signRequest.
                return chain.proceed(SignedRequestBuilder.signWithMd5(request));
            } else if ("/api/client_error".equalsIgnoreCase(apiPath)) {
                // 上传日志
                return chain.proceed(SignedRequestBuilder.buildBasicRequest(request));
            } else if ("/api/keyexchange/one".equalsIgnoreCase(apiPath)) {
                // 第一次握手, 交换密钥
                return chain.proceed(SessionRequestBuilder.buildAppInfoRequest(request));
            } else if ("/api/keyexchange/two".equalsIgnoreCase(apiPath)) {
                // 第二次握手
                return chain.proceed(SessionRequestBuilder.buildSessionRequest(request));
            } else if (
                    "/api/v2/signin".equalsIgnoreCase(apiPath) // 登录
                            || "/api/connect/phone/signin_with_password".equalsIgnoreCase(apiPath) // 手机号密码登录
                            || "/api/v2/signin/social".equalsIgnoreCase(apiPath) // 第三方登陆
                            || "/api/v2/signup/social/v2".equalsIgnoreCase(apiPath) // 第三方注册
                            || "/api/connect/facebook/signup/default/avatar".equalsIgnoreCase(apiPath) // 第三方注册时没有上传头像
                            || "/api/connect/facebook".equalsIgnoreCase(apiPath) // 绑定facebook帐号
                            || "/api/v2/accountkit/verify".equalsIgnoreCase(apiPath) // 手机号登录第一步验证
                            || "/api/connect/phone/signin".equalsIgnoreCase(apiPath) // 手机号登录第一个步骤
                            || "/api/v2/accountkit/signup_without_avatar".equalsIgnoreCase(apiPath) // 手机号注册-不上传头像
                            || "/api/connect/phone/signup/default/avatar".equalsIgnoreCase(apiPath) // 手机号注册时没有上传默认头像
                            || "/api/keyexchange/renew".equalsIgnoreCase(apiPath) // 更新密钥
            ) {
                // 注册、登录、更新密钥
                return chain.proceed(SessionRequestBuilder.buildAnonymousRequest(request));
            } else {
                // The default for every other API-host path; a path such as "/api/users/profile",
                // found in no list above, ends up here.
                return chain.proceed(SignedRequestBuilder.signRequest(request));
            }
        } else if (ApiConstants.isAssetUrl(hostName)) {
            // Asset-host requests get buildCommonRequest whatever their path.
            return chain.proceed(SignedRequestBuilder.buildCommonRequest(request));
        } else {
            // Hosts accepted by neither ApiConstants check go out untouched.
            return chain.proceed(request);
        }
    }
}
