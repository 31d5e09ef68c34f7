/*
 * Each test gets a backend from LoginScreens.start and releases it in tearDown. The screen the
 * launched splash opens next is checked by type, then the stored terms URL or the socket sign-in
 * is checked against that backend.
 */
package com.lanvalix.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.game.ui.MDMainActivity;
import com.lanvalix.md.login.ui.LoginScreens;
import com.lanvalix.md.login.ui.MicoLoginActivity;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Backend;

/**
 * The splash screen fetches the config and opens the login screen, or the lobby for a signed-in
 * user.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {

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
    public void loggedOutOpensLoginWithConfig() throws Exception {
        assertTrue(LoginScreens.next(LoginScreens.launch()) instanceof MicoLoginActivity);
        // The terms URL kept in preferences must point at this backend's base URL, which shows the
        // config came from it.
        assertEquals(backend.apiBaseUrl() + "/web/terms.html", GameDevPref.getTermsUrl());
    }

    @Test
    public void signedInOpensLobbyOnline() throws Exception {
        LoginScreens.signUpPhone(backend, "91", "9123456780", "secret12", "Dev");
        assertTrue(LoginScreens.next(LoginScreens.launch()) instanceof MDMainActivity);
        // Runs the services the lobby started. The socket sign-in awaited below depends on them
        // running.
        LoginScreens.runServices();
        final long uid = backend.uidOfPhone("91", "9123456780");
        Wait.until("socket signed in", () -> backend.isOnline(uid));
    }
}
