/*
 * A Robolectric test of the forgotten-password path. It registers a number, opens that number's
 * password screen, taps forgot password and then follows the code screen and the new-password
 * screen. Afterwards it returns to the first password screen and signs in there. It records when
 * the sign-up SMS went out so it can wait out the resend hold twice: in looper time for the screen
 * and in real time for the server. The password activity stays open under the reset screens and is
 * reused at the end.
 */
package com.lanvalix.md.login.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.game.ui.MDMainActivity;
import com.lanvalix.R;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.backend.Backend;

/**
 * Forgot password: from the password screen, a new SMS code, a new password, then signing in
 * with it.
 */
@RunWith(RobolectricTestRunner.class)
public class PhonePasswordResetJobTest {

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
    public void forgotPasswordSetsNewOneBySmsCode() throws Exception {
        LoginScreens.registerPhone(backend, "91", "9988776655", "secret12", "Nina");
        // Taken right after registration, which sent the sign-up code. It is used to work out how
        // much of the server's hold is left.
        long signUpCodeSent = System.currentTimeMillis();
        // Kept so the later wait can tell the new code from this one.
        final String signUpCode = backend.smsCode("91", "9988776655");

        Activity login = LoginScreens.next(LoginScreens.launch());
        login.findViewById(R.id.id_login_via_mobile).performClick();
        Activity numCheck = LoginScreens.next(login);
        ((EditText) numCheck.findViewById(R.id.id_phone_phone_num_et)).setText("9988776655");
        numCheck.findViewById(R.id.id_phone_next).performClick();
        Activity password = LoginScreens.next(numCheck);
        password.findViewById(R.id.id_phone_verification_forgot_password_tv).performClick();

        // The sign-up's code went out a moment ago: the screen and the server both hold a new
        // one back for a minute.
        Activity vcode = LoginScreens.next(password);
        // Moves the main looper on by a minute of virtual time for the screen's countdown. This
        // does not move real time, and real time is what the sleep below covers.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        // Sleeps until 61 seconds after the sign-up code went out. For example, if 5000 ms have
        // already passed, it sleeps 56000 ms. Math.max keeps the sleep at 0 once more than 61 s
        // have gone by.
        Thread.sleep(Math.max(0, signUpCodeSent + 61000 - System.currentTimeMillis()));
        vcode.findViewById(R.id.id_phone_verification_send_code_tv).performClick();
        // The backend's code for this number changing away from the sign-up code shows that the
        // resend went through.
        Wait.until("new sms code", () -> !signUpCode.equals(backend.smsCode("91", "9988776655")));
        ((EditText) vcode.findViewById(R.id.id_phone_verification_et)).setText(backend.smsCode("91", "9988776655"));
        // The code sent fills the screen's boxes, so its button can be tapped.
        assertTrue(vcode.findViewById(R.id.id_phone_next).isEnabled());
        vcode.findViewById(R.id.id_phone_next).performClick();

        final Activity newPassword = LoginScreens.next(vcode);
        ((EditText) newPassword.findViewById(R.id.id_phone_verification_password_et)).setText("fresh123");
        newPassword.findViewById(R.id.id_phone_next).performClick();
        // The reset screen finishing shows the new password was accepted. The original password
        // screen is still open underneath.
        Wait.until("reset screen closed", newPassword::isFinishing);

        ((EditText) password.findViewById(R.id.id_phone_verification_password_et)).setText("fresh123");
        password.findViewById(R.id.id_phone_next).performClick();
        // Signing in with "fresh123" on the first password screen reaches the lobby, which proves
        // the reset took effect.
        assertTrue(LoginScreens.next(password) instanceof MDMainActivity);
    }
}
