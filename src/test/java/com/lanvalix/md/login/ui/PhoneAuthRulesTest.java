/*
 * Robolectric tests that drive the phone login screens against a Backend that is started before
 * each test and stopped after it, through the LoginScreens helpers. Each test reaches the screen
 * it needs by walking through the login screen, the phone entry and the number check, either
 * through numberEntered or step by step. It then types into a field with enter and checks the
 * toasts, the UserPref login state and whether another activity was started. The SIM test sets the
 * shadow TelephonyManager before the login activity is launched, so the number screen opens with
 * the SIM already set.
 */
package com.lanvalix.md.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Backend;

/**
 * What the phone screens refuse: a password of the wrong length (not sent), a wrong password and
 * a wrong SMS code (the server's answer shown, the screen kept); and the calling code the SIM's
 * country picks.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneAuthRulesTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new Backend, and tearDown passes this same instance to
        // LoginScreens.stop.
        backend = LoginScreens.start();
    }

    @After
    public void tearDown() {
        LoginScreens.stop(backend);
    }

    @Test
    public void passwordOfWrongLengthOrWrongIsRefused() throws Exception {
        // The number is registered with password secret12, so numberEntered lands on the password
        // screen and not on the code screen.
        LoginScreens.registerPhone(backend, "91", "9555000111", "secret12", "Lila");
        Activity password = numberEntered("9555000111");

        // "abc" has three characters. The assert below runs with no Wait, so the length toast must
        // already be showing when the click returns.
        enter(password, R.id.id_phone_verification_password_et, "abc");
        assertEquals(password.getString(R.string.password_length), ShadowToast.getTextOfLatestToast());

        // "wrongpw1" has eight characters, the same as secret12, so it passes the length check and
        // goes to the server. Its answer arrives asynchronously, which is why this step is polled.
        enter(password, R.id.id_phone_verification_password_et, "wrongpw1");
        Wait.until("wrong password shown",
                () -> password.getString(R.string.signin_password_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserPref.isLogined());
        // No started activity means the screen stayed where it was after the refusal.
        assertNull(Shadows.shadowOf(password).getNextStartedActivity());
    }

    @Test
    public void wrongSmsCodeKeepsCodeScreen() throws Exception {
        // 9555000222 is not registered in this test, so numberEntered lands on the code screen and
        // the backend issues an SMS code for it.
        final Activity vcode = numberEntered("9555000222");
        Wait.until("sms code", () -> backend.smsCode("91", "9555000222") != null);
        // Picks a code that differs from the one sent: if the real code is "0000" the test types
        // "1111", otherwise it types "0000".
        String wrong = backend.smsCode("91", "9555000222").equals("0000") ? "1111" : "0000";
        enter(vcode, R.id.id_phone_verification_et, wrong);
        // Any toast counts here. The test checks only that some error was shown and that the
        // screen neither moved on nor finished.
        Wait.until("error shown", () -> ShadowToast.shownToastCount() > 0);
        assertNull(Shadows.shadowOf(vcode).getNextStartedActivity());
        assertFalse(vcode.isFinishing());
    }

    /** A ready SIM's country gives the calling code, and the country list opens with it marked. */
    @Test
    public void simCountryPicksTheCallingCode() throws Exception {
        // The shadow of the application's TelephonyManager. It is set before LoginScreens.launch
        // so the phone screens see a ready SIM.
        ShadowTelephonyManager sim = Shadows.shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE));
        sim.setSimState(TelephonyManager.SIM_STATE_READY);
        // The ISO code "eg" must yield "+20" on the number screen and a marked Egypt row in the
        // list.
        sim.setSimCountryIso("eg");
        Activity login = LoginScreens.next(LoginScreens.launch());
        login.findViewById(R.id.id_login_via_mobile).performClick();
        Activity numCheck = LoginScreens.next(login);
        assertEquals("+20", ((TextView) numCheck.findViewById(R.id.id_phone_area_code_tv)).getText().toString());

        numCheck.findViewById(R.id.id_phone_area_code_tv).performClick();
        Activity areas = LoginScreens.next(numCheck);
        assertTrue(country(areas, "Egypt").isSelected());
        assertFalse(country(areas, "India").isSelected());
    }

    /**
     * Uses LoginScreens.row to find the row whose country text equals name, then returns that
     * row's country TextView. The null check skips rows that lack the view.
     */
    private static TextView country(Activity areas, String name) throws Exception {
        return LoginScreens.row(areas, row -> {
            TextView country = row.findViewById(R.id.id_area_country_tv);
            return country != null && name.contentEquals(country.getText());
        }).findViewById(R.id.id_area_country_tv);
    }

    /** Login screen, phone entry, number (+91): the screen the number check opens. */
    private static Activity numberEntered(String number) throws Exception {
        // The area code is left at its default, which is why these numbers are registered and read
        // on the backend under "91".
        Activity login = LoginScreens.next(LoginScreens.launch());
        login.findViewById(R.id.id_login_via_mobile).performClick();
        Activity numCheck = LoginScreens.next(login);
        enter(numCheck, R.id.id_phone_phone_num_et, number);
        return LoginScreens.next(numCheck);
    }

    /** Types the text into the field and taps the screen's next button. */
    private static void enter(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
        // The same next button id is used on the number, code and password screens.
        screen.findViewById(R.id.id_phone_next).performClick();
    }
}
