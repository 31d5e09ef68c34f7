/*
 * Robolectric tests for registering a new phone number. The first test drives the whole UI path:
 * an unknown number leads to the code screen, the server's SMS code, the password screen and the
 * sign-up completion screen. There a name and the first avatar from the avatar screen enable the
 * done button, which leads to the lobby. The second test opens the completion screen directly with
 * an AuthUser in its intent and checks that tapping done without an avatar only shows a tip. In
 * both tests the backend's uidOfPhone shows whether an account was created.
 */
package com.lanvalix.md.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.game.ui.MDMainActivity;
import com.lanvalix.R;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import base.auth.model.AuthUser;
import base.auth.model.LoginType;

import standin.backend.Backend;

/**
 * Registering a new phone number: code, password, then the sign-up screen (name and a default
 * avatar picked from the server's set) into the lobby. Without an avatar nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpCompleteJobTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = LoginScreens.start();
    }

    @After
    public void tearDown() {
        LoginScreens.stop(backend);
    }

    @Test
    public void newNumberSignsUpWithNameAndDefaultAvatar() throws Exception {
        Activity login = LoginScreens.next(LoginScreens.launch());
        login.findViewById(R.id.id_login_via_mobile).performClick();
        Activity numCheck = LoginScreens.next(login);
        ((EditText) numCheck.findViewById(R.id.id_phone_phone_num_et)).setText("9876543210");
        numCheck.findViewById(R.id.id_phone_next).performClick();

        Activity vcode = LoginScreens.next(numCheck);
        // The SMS is issued asynchronously, so the code is read from the backend only once it
        // exists.
        Wait.until("sms code", () -> backend.smsCode("91", "9876543210") != null);
        ((EditText) vcode.findViewById(R.id.id_phone_verification_et)).setText(backend.smsCode("91", "9876543210"));
        vcode.findViewById(R.id.id_phone_next).performClick();
        Activity password = LoginScreens.next(vcode);
        ((EditText) password.findViewById(R.id.id_phone_verification_password_et)).setText("secret12");
        password.findViewById(R.id.id_phone_next).performClick();

        final Activity complete = LoginScreens.next(password);
        assertTrue(complete instanceof MicoSignUpCompleteActivity);
        // A new number has no name yet: the empty field is not flagged before the user types.
        assertNull(((TextInputLayout) complete.findViewById(R.id.id_newaccount_nickname_tl)).getError());
        ((EditText) complete.findViewById(R.id.id_newaccount_nickname_et)).setText("Asha");
        complete.findViewById(R.id.id_profile_fl_avatar).performClick();
        LoginScreens.firstAvatar(LoginScreens.next(complete)).performClick();
        // The button is only enabled after the avatar pick comes back asynchronously, so its state
        // is polled.
        Wait.until("sign-up enabled", () -> complete.findViewById(R.id.id_sign_up_done).isEnabled());
        complete.findViewById(R.id.id_sign_up_done).performClick();

        assertTrue(LoginScreens.next(complete) instanceof MDMainActivity);
        assertTrue(UserPref.isLogined());
        // The name typed on the screen reached the server under the new account's uid.
        assertEquals("Asha", backend.userName(backend.uidOfPhone("91", "9876543210")));
    }

    @Test
    public void signUpWithoutAvatarIsNotSent() throws Exception {
        // The user that the earlier screens would hand over: the number with type MOBILE, and
        // prefix "91" set separately.
        AuthUser user = new AuthUser("9876543211", LoginType.MOBILE);
        user.setPrefix("91");
        // The screen reads its user from the "user" extra. The putExtra call compiles only if
        // AuthUser is Serializable or Parcelable.
        Activity complete = LoginScreens.open(new Intent(RuntimeEnvironment.getApplication(), MicoSignUpCompleteActivity.class)
                .putExtra("user", user));
        ((EditText) complete.findViewById(R.id.id_newaccount_nickname_et)).setText("Asha");
        // This test taps id_sign_up_done_fl, while the first test taps id_sign_up_done.
        complete.findViewById(R.id.id_sign_up_done_fl).performClick();
        assertEquals(complete.getString(R.string.string_sign_up_no_avatar_tip), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(complete).getNextStartedActivity());
        // uidOfPhone returns 0 here, so no account was created for this number on the server.
        assertEquals(0, backend.uidOfPhone("91", "9876543211"));
    }
}
