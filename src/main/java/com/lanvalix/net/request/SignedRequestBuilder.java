/*
 * Turns a request into a signed, MD5-stamped or plain variant, each carrying the common and device
 * headers. signRequest and signWithMd5 add a nonce first and then collect the parameters. The
 * parameter map is reduced to one string by ParamsUtils. That string is either HMAC-signed with
 * the stored secret key and then encrypted, or MD5-hashed and then encrypted. The results are sent
 * in the sign, encryption and md5 headers alongside the uid.
 */
package com.lanvalix.net.request;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;

import com.lanvalix.common.util.Crypto;
import com.lanvalix.common.util.ParamsUtils;

import java.util.HashMap;

import okhttp3.Request;

public class SignedRequestBuilder extends BaseRequestBuilder {

    private static String appVersionTag;

    public static Request signRequest(Request request) {
        // The nonce is added before the parameters are collected, so it is included in the
        // signature.
        request = addNonce(request);
        HashMap<String, String> params = collectUrlParams(request);
        return buildSignedRequest(request, params);
    }

    public static Request buildSignedRequest(Request request, HashMap<String, String> params) {
        String paramsSign = ParamsUtils.getParamSignature(params);
        // The signature is computed over the canonical parameter string, not over the raw body.
        // Reordering fields therefore does not change it as long as the map contents stay the
        // same.
        String sign = SignUtils.signWithKey(paramsSign, getSecretKey());
        String encryption = Crypto.encrypt(AppInfoUtils.getAppContext(), sign);
        String md5 = SignUtils.md5Hex(paramsSign);

        Request.Builder builder = addHeaders(request);

        // Common headers from addHeaders are applied first. addDeviceParams is applied after these
        // signing headers.
        builder.header("uid", SignedRequestBuilder.getUid())
                .header("sign", sign)
                .header("encryption", encryption)
                .header("md5", md5);
        addDeviceParams(builder);

        return builder.build();
    }


    public static Request buildCommonRequest(Request request) {
        Request.Builder builder = addHeaders(request);
        addDeviceParams(builder);
        return builder.build();
    }

    public static Request signWithMd5(Request request) {
        request = addNonce(request);
        HashMap<String, String> params = collectUrlParams(request);
        return applyMd5Signature(request, params);
    }


    public static Request applyMd5Signature(Request request, HashMap<String, String> params) {
        // This variant uses no secret key. The MD5 of the parameter string is both sent as-is and
        // encrypted.
        String paramsSign = ParamsUtils.getParamSignature(params);
        String md5 = SignUtils.md5Hex(paramsSign);
        String encryption = Crypto.encrypt(AppInfoUtils.getAppContext(), md5);

        Request.Builder builder = addHeaders(request)
                .header("encryption", encryption)
                .header("md5", md5);
        addDeviceParams(builder);
        return builder.build();

    }

    public static Request buildBasicRequest(Request request) {
        Request.Builder builder = addHeaders(request);
        addDeviceParams(builder);
        return builder.build();
    }


    public static String getAppVersionTag() {
        // Built once and cached for the life of the process, so a blank tag is the only case in
        // which it is rebuilt. For example, package id 42 and version name 2.0 give
        // "vc-42-vn-2.0".
        if (CheckUtils.isBlank(appVersionTag)) {
            appVersionTag = "vc-" + AppInfoUtils.INSTANCE.getPackageId() +
                    "-vn-" + AppInfoUtils.INSTANCE.getVersionName();
        }
        return appVersionTag;
    }
}
