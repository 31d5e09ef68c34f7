/*
 * Runs Facebook sign-up and sign-in through the app's real screens, following each started
 * activity with LoginScreens.next. The identity the Facebook login answers with comes from
 * LoginManager system properties: setUp sets them and tearDown clears them, so none carries into
 * the next test. The first test signs up, logs out and signs in on the same backend, so the second
 * login finds the account the first one created.
 */
package com.lanvalix.md.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.facebook.login.LoginManager;
import com.game.ui.MDMainActivity;
import com.lanvalix.R;
import com.lanvalix.md.setting.account.util.LogoutHelper;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import base.auth.library.FacebookAuthActivity;
import standin.backend.Backend;

/**
 * Facebook sign-up of a new user (through the sign-up screen) and sign-in of the known user; a
 * failed Facebook login leaves the user on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookSignInJobTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The identity the Facebook stand-in answers with; the backend knows it as Facebook would.
        System.setProperty(LoginManager.TOKEN_PROPERTY, "fb-token-ravi");
        // Together with the token, this user id and name form the identity the Facebook login
        // returns.
        System.setProperty(LoginManager.USER_ID_PROPERTY, "1000200030");
        System.setProperty(LoginManager.NAME_PROPERTY, "Ravi Kumar");
        // Starts a fresh backend and resets the app state shared with earlier tests.
        backend = LoginScreens.start();
    }

    @After
    public void tearDown() {
        LoginScreens.stop(backend);
        // Clears the properties after the backend stops, so nothing set here is seen by the next
        // test.
        System.clearProperty(LoginManager.TOKEN_PROPERTY);
        System.clearProperty(LoginManager.USER_ID_PROPERTY);
        System.clearProperty(LoginManager.NAME_PROPERTY);
    }

    @Test
    public void newUserSignsUpThenKnownUserSignsIn() throws Exception {
        // launch shows the splash and next reaches the login screen; for an unknown Facebook user,
        // the login leads to the sign-up completion screen.
        final Activity complete = facebookLogin(LoginScreens.next(LoginScreens.launch()));
        assertTrue(complete instanceof MicoSignUpCompleteActivity);
        // The nickname is prefilled from the Facebook name.
        assertEquals("Ravi Kumar", ((EditText) complete.findViewById(R.id.id_newaccount_nickname_et)).getText().toString());
        complete.findViewById(R.id.id_profile_fl_avatar).performClick();
        // Tapping the avatar opens the avatar screen, where the first default avatar is chosen.
        LoginScreens.firstAvatar(LoginScreens.next(complete)).performClick();
        // The done button is polled until it becomes enabled after the avatar pick.
        Wait.until("sign-up enabled", () -> complete.findViewById(R.id.id_sign_up_done).isEnabled());
        complete.findViewById(R.id.id_sign_up_done).performClick();
        assertTrue(LoginScreens.next(complete) instanceof MDMainActivity);
        assertTrue(UserPref.isLogined());

        LogoutHelper.logout(complete, false);
        assertFalse(UserPref.isLogined());
        // The same Facebook identity is now known to the backend, so the login goes straight to
        // the lobby without the sign-up screen.
        assertTrue(facebookLogin(LoginScreens.next(LoginScreens.launch())) instanceof MDMainActivity);
        assertTrue(UserPref.isLogined());
    }

    @Test
    public void failedFacebookLoginKeepsLoginScreen() throws Exception {
        // No Facebook identity on the device: the Facebook login fails.
        System.clearProperty(LoginManager.TOKEN_PROPERTY);
        Activity login = LoginScreens.next(LoginScreens.launch());
        login.findViewById(R.id.id_login_via_facebook).performClick();
        Activity facebook = LoginScreens.next(login);
        // Without a token, the login shows an error toast.
        Wait.until("error shown", () -> ShadowToast.shownToastCount() > 0);
        // The Facebook screen finishes, and the login screen starts nothing, so the user stays on
        // it.
        assertTrue(facebook.isFinishing());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertFalse(UserPref.isLogined());
    }

    /** Taps the Facebook button of the login screen; returns the screen the sign-in opens. */
    private static Activity facebookLogin(Activity login) throws Exception {
        login.findViewById(R.id.id_login_via_facebook).performClick();
        Activity facebook = LoginScreens.next(login);
        // The login button must open the Facebook login screen; the screen it goes on to start is
        // returned.
        assertTrue(facebook instanceof FacebookAuthActivity);
        return LoginScreens.next(facebook);
    }
}
