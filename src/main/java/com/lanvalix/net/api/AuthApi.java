/*
 * Sends sign-in, sign-up and phone-verification requests. Each sign-in and sign-up method builds a
 * handler holding the user's input and passes it to ensureAuth. ensureAuth either runs the handler
 * at once or adds it to keyWaiters and starts a single key request through requestAuthKey. When
 * that request ends, keyRequestCallback drains keyWaiters and calls every parked handler with the
 * outcome. keyWaiters is read and changed only under the AuthApi class lock. Phone lookup, code
 * and password-reset calls skip this step and go straight to the secondary API.
 */
package com.lanvalix.net.api;

import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.common.app.AppInfoUtils;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;

import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.AuthAccountKitVerifyHandler;
import com.lanvalix.net.handler.AuthFacebookHandler;
import com.lanvalix.net.handler.AuthSignInPwEmailHandler;
import com.lanvalix.net.handler.AuthSignInPwPhoneHandler;
import com.lanvalix.net.handler.AuthSignInSocialHandler;
import com.lanvalix.net.handler.AuthSignInVcodePhoneHandler;
import com.lanvalix.net.handler.AuthSignUpSmsHandler;
import com.lanvalix.net.handler.AuthSignUpSmsWithFidHandler;
import com.lanvalix.net.handler.AuthSignUpSocialHandler;
import com.lanvalix.net.handler.AuthSignUpSocialWithFidHandler;
import com.lanvalix.net.handler.AuthStepFirstHandler;
import com.lanvalix.net.handler.AuthStepSecondHandler;
import com.lanvalix.net.handler.KeyRenewHandler;
import com.lanvalix.net.handler.PhoneCheckHandler;
import com.lanvalix.net.handler.PhoneResetPwHandler;
import com.lanvalix.net.handler.PhoneVcodeCheckHandler;
import com.lanvalix.net.handler.PhoneVcodeGetHandler;
import com.lanvalix.net.utils.ApiStatusCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 用户授权接口
 */
public class AuthApi {

    /**
     * The first auth step sends a one-off string: the current time in milliseconds followed
     * directly by a random int in [0, Integer.MAX_VALUE). For a time of 1000 and a draw of 42 the
     * string is "100042". ensureAuth calls this method with keyRequestCallback, which
     * AuthStepFirstHandler then reports to.
     */
    static void requestAuthKey(ApiStatusCallback callback) {
        ApiFactory.createPrimaryApi()
                .authStepFirst(System.currentTimeMillis() + "" + new Random().nextInt(Integer.MAX_VALUE))
                .enqueue(new AuthStepFirstHandler(callback));
    }

    /**
     * Second auth step: only random is sent here. aesBytes is not part of the request and goes to
     * AuthStepSecondHandler together with callback.
     */
    public static void submitWithBytes(final byte[] aesBytes, final String random, final ApiStatusCallback callback) {
        ApiFactory.createPrimaryApi().authStepSecond(random).enqueue(new AuthStepSecondHandler(aesBytes, callback));
    }

    /**
     * Every sign-in and sign-up method builds its handler first and passes it to ensureAuth. The
     * handler's onComplete runs at once when a key is held, else when the key request ends.
     */
    public static void signInWithEmailPassword(Object tag, final String email, final String password) {
        ApiStatusCallback callback = new AuthSignInPwEmailHandler(tag, email, password);
        ensureAuth(callback);
    }

    /**
     * The handler takes phone before code, which is the reverse of this method's parameter order.
     */
    public static void signInWithPhonePassword(Object tag, final String code, final String phone, final String password) {
        ApiStatusCallback callback = new AuthSignInPwPhoneHandler(tag, phone, code, password);
        ensureAuth(callback);
    }

    public static void signUpWithSocial(Object tag, final String oid, final LoginType type, final byte[] bytes,
                                        final UserInfo userInfo, boolean isDefaultAvatar, final String code, long birthday) {
        // signUpWithSocialNoImage builds this same handler with null in place of bytes.
        // signUpWithSocialFid uses a handler that takes a fid instead of bytes.
        ApiStatusCallback callback = new AuthSignUpSocialHandler(tag, isDefaultAvatar, type, code, oid, userInfo, bytes, birthday);
        ensureAuth(callback);
    }

    public static void signUpWithSocialFid(Object tag, final String oid, final LoginType type, final String fid,
                                           final UserInfo userInfo, boolean isDefaultAvatar, final String code, long birthday) {
        ApiStatusCallback callback = new AuthSignUpSocialWithFidHandler(tag, isDefaultAvatar, type, code, oid, userInfo, fid, birthday);
        ensureAuth(callback);
    }

    public static void signUpWithSocialNoImage(Object tag, final String oid, final LoginType type,
                                               final UserInfo userInfo, boolean isDefaultAvatar, final String code, long birthday) {
        ApiStatusCallback callback = new AuthSignUpSocialHandler(tag, isDefaultAvatar, type, code, oid, userInfo, null, birthday);
        ensureAuth(callback);
    }

    public static void signInWithSocial(Object tag, final AuthUser authUser) {
        ApiStatusCallback callback = new AuthSignInSocialHandler(tag, authUser);
        ensureAuth(callback);
    }

    public static void signInWithFacebook(Object tag, String token, LoginType type) {
        ApiStatusCallback callback = new AuthFacebookHandler(tag, type, token);
        ensureAuth(callback);
    }

    public static void verifyAccountKit(Object tag, String code) {
        ApiStatusCallback callback = new AuthAccountKitVerifyHandler(tag, code);
        ensureAuth(callback);
    }

    public static void signUpWithSms(Object tag, final byte[] bytes, final String code,
                                     final String phone, final UserInfo userInfo, final String smsPw) {
        ApiStatusCallback callback = new AuthSignUpSmsHandler(tag, code, phone, userInfo, bytes, smsPw);
        ensureAuth(callback);
    }

    public static void signUpWithSmsFid(Object tag, final String fid, final String phone, final String smsPw, final UserInfo userInfo, final String code) {
        // The handler's argument order differs from this method's: phone, smsPw, userInfo, fid,
        // code.
        ApiStatusCallback callback = new AuthSignUpSmsWithFidHandler(tag, phone, smsPw, userInfo, fid, code);
        ensureAuth(callback);
    }

    /**
     * Same as signUpWithSms with null bytes; pw is passed through as smsPw.
     */
    public static void signUpWithSmsNoImage(Object tag, final String code,
                                            final String phone, final UserInfo userInfo, final String pw) {
        signUpWithSms(tag, null, code, phone, userInfo, pw);
    }

    public static void signInWithPhoneVcode(Object tag, final String code,
                                            final String phone, final String vCode) {
        ApiStatusCallback callback = new AuthSignInVcodePhoneHandler(tag, code, phone, vCode);
        ensureAuth(callback);
    }

    public static void requestAnonymousAuth() {
        // KeyRenewHandler is built with no tag or user input, so this call only drives ensureAuth,
        // which starts a key request when needed.
        ApiStatusCallback callback = new KeyRenewHandler();
        ensureAuth(callback);
    }

    /**
     * The handlers waiting for the key request in flight, in the order they arrived.
     */
    private static final List<ApiStatusCallback> keyWaiters = new ArrayList<>();

    /**
     * Runs every waiting handler once the key request ends: onComplete when the key arrives,
     * onError with its code when it fails.
     */
    private static final ApiStatusCallback keyRequestCallback = new ApiStatusCallback() {
        // takeKeyWaiters copies the list and clears it before the loop. Each waiter is therefore
        // called at most once per drain, and a handler added while the loop runs stays in
        // keyWaiters.
        @Override
        public void onComplete() {
            for (ApiStatusCallback waiter : takeKeyWaiters()) {
                waiter.onComplete();
            }
        }

        // Left empty: waiters are released only by onComplete or onError, so a success response by
        // itself calls none of them.
        @Override
        public void onSuccess(JsonWrapper response) {
        }

        // Every waiter receives the same flag.
        @Override
        public void onError(int flag) {
            for (ApiStatusCallback waiter : takeKeyWaiters()) {
                waiter.onError(flag);
            }
        }
    };

    /**
     * As a synchronized static method it shares the AuthApi class lock with the block in
     * ensureAuth. Callers loop over the returned copy after the lock is released, so the waiters
     * run without holding it. An empty list yields an empty copy and no calls.
     */
    private static synchronized List<ApiStatusCallback> takeKeyWaiters() {
        List<ApiStatusCallback> waiters = new ArrayList<>(keyWaiters);
        keyWaiters.clear();
        return waiters;
    }

    /**
     * If isNeedAuth() returns false, callback waits for the key request, which starts unless one
     * is already in flight. If it returns true, callback runs immediately on the calling thread.
     */
    protected static void ensureAuth(final ApiStatusCallback callback) {
        if (!NetSecurityUtils.isNeedAuth()) {//判断是否需要认证
            TagLogger.logDebug("checkAuth isNeedAuth");
            synchronized (AuthApi.class) {
                // A caller that arrives while isGettingKey is already set waits with the first
                // one and is called back when that key request ends.
                keyWaiters.add(callback);
                if (!NetSecurityUtils.isGettingKey.get()) {
                    TagLogger.logDebug("checkAuth 如果没有正在获得秘钥");
                    // The flag is set under the lock before the request starts. A caller that
                    // takes the lock next sees it set and only adds itself to the list.
                    NetSecurityUtils.isGettingKey.set(true);

                    // One keyRequestCallback serves every key request, so it drains whatever
                    // keyWaiters holds at the moment it fires.
                    requestAuthKey(keyRequestCallback);
                }
            }
        } else {
            callback.onComplete();
        }
    }

    /**
     * The phone check, code and reset calls do not pass through ensureAuth.
     */
    public static void checkPhone(Object tag, final String nationCode, final String phone) {
        ApiFactory.createSecondaryApi().checkPhone(nationCode, phone).enqueue(new PhoneCheckHandler(tag, nationCode, phone));
    }

    public static void requestPhoneVcode(Object tag, final String nationCode, final String phone) {
        // Both code requests send the app's application id together with the nation code and
        // phone.
        ApiFactory.createSecondaryApi().getPhoneVcode(nationCode, phone, AppInfoUtils.INSTANCE.getApplicationId()).enqueue(new PhoneVcodeGetHandler(tag, nationCode, phone));
    }

    public static void verifyPhoneVcode(Object tag, final String nationCode, final String phone, final String vCode) {
        ApiFactory.createSecondaryApi().checkPhoneVcode(nationCode, phone, AppInfoUtils.INSTANCE.getApplicationId(), vCode).enqueue(new PhoneVcodeCheckHandler(tag, nationCode, phone));
    }

    public static void resetPhonePassword(Object tag, final String nationCode, final String phone, final String pw) {
        ApiFactory.createSecondaryApi().resetPhonePassword(nationCode, phone, pw).enqueue(new PhoneResetPwHandler(tag));
    }
}
