package com.lanvalix.testing;

import com.squareup.otto.Subscribe;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.api.AuthApi;
import com.lanvalix.net.handler.AuthSignUpSmsHandler;
import com.lanvalix.net.handler.PhoneVcodeCheckHandler;

import standin.backend.Backend;

/**
 * A new phone user signed up on the backend stand-in through the app's own calls, as the phone
 * sign-up screens call them (AuthApi): code requested, code checked, account made. What the app
 * does with the new user afterwards is up to the caller.
 */
public final class PhoneSignUp {

    private PhoneSignUp() {
    }

    /** Returns the sign-up's result; fails when the code check or the sign-up is refused. */
    public static AuthSignUpSmsHandler.Result signUp(final Backend backend, final String prefix, final String phone,
                                                     UserInfo info, String password) throws Exception {
        final Object tag = "sign-up-" + prefix + phone;
        final PhoneVcodeCheckHandler.Result[] checked = new PhoneVcodeCheckHandler.Result[1];
        final AuthSignUpSmsHandler.Result[] signedUp = new AuthSignUpSmsHandler.Result[1];
        Object listener = new Object() {
            @Subscribe
            public void onChecked(PhoneVcodeCheckHandler.Result result) {
                if (result.isSenderEqualTo(tag)) {
                    checked[0] = result;
                }
            }

            @Subscribe
            public void onSignedUp(AuthSignUpSmsHandler.Result result) {
                if (result.isSenderEqualTo(tag)) {
                    signedUp[0] = result;
                }
            }
        };
        EventBus.register(listener);
        try {
            AuthApi.requestPhoneVcode(tag, prefix, phone);
            Wait.until("sms code", () -> backend.smsCode(prefix, phone) != null);
            AuthApi.verifyPhoneVcode(tag, prefix, phone, backend.smsCode(prefix, phone));
            Wait.until("code checked", () -> checked[0] != null);
            if (!checked[0].flag) {
                throw new AssertionError("code refused: " + checked[0].errorCode);
            }
            // The sign-up screen passes its AuthUser's oid (the number) and prefix in this order.
            AuthApi.signUpWithSmsNoImage(tag, phone, prefix, info, password);
            Wait.until("signed up", () -> signedUp[0] != null);
            if (!signedUp[0].flag || signedUp[0].user == null) {
                throw new AssertionError("sign-up refused: " + signedUp[0].errorCode);
            }
            return signedUp[0];
        } finally {
            EventBus.unregister(listener);
        }
    }
}
