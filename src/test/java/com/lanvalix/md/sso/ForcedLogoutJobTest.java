package com.lanvalix.md.sso;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.game.ui.MDMainActivity;
import com.lanvalix.md.dialog.extend.AlertDialogSsoActivity;
import com.lanvalix.md.login.ui.LoginScreens;
import com.lanvalix.md.login.ui.MicoLoginActivity;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.testing.Peer;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ixdevik.micosocket.AuthHandler;
import standin.backend.Backend;

/**
 * The account signs in on another device: the server tells this one (socket 0x10A), which is
 * logged out and shows the notice; its button leads to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedLogoutJobTest {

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
    public void signInElsewhereLogsOutWithNotice() throws Exception {
        LoginScreens.signUpPhone(backend, "91", "9011223344", "secret12", "Omar");
        Activity lobby = LoginScreens.next(LoginScreens.launch());
        assertTrue(lobby instanceof MDMainActivity);
        LoginScreens.runServices();
        final long uid = backend.uidOfPhone("91", "9011223344");
        Wait.until("socket signed in", () -> backend.isOnline(uid));

        // Another device signed in to the same account, with the socket credentials this one was given.
        Peer otherDevice = new Peer(backend, uid, AuthHandler.getToken());
        try {
            Activity notice = LoginScreens.next(lobby);
            assertTrue(notice instanceof AlertDialogSsoActivity);
            assertFalse(UserPref.isLogined());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(LoginScreens.next(LoginScreens.next(notice)) instanceof MicoLoginActivity);
        } finally {
            otherDevice.close();
        }
    }
}
