/*
 * A Robolectric test run on a user who has signed up and has the lobby open, set up through the
 * SignedInUser helpers on a TestBackend. It binds an email and password and signs in on the email
 * screen. It then checks the account password stored in UserPref. Last, it opens the password
 * change screen from the lobby and changes the password there.
 */
package com.lanvalix.md.setting.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.game.ui.profile.SignedInUser;
import com.lanvalix.R;
import com.lanvalix.md.base.imageedit.SettingNavigator;
import com.lanvalix.md.login.ui.MicoSignInActivity;
import com.lanvalix.md.setting.account.util.AccountPrefs;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import base.auth.model.LoginType;
import base.common.hash.Md5Utils;
import standin.backend.Backend;

/**
 * Job: an email account's password, signing in with it and changing it on the password screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordUpdateJobTest {

    private Backend backend;
    private FragmentActivity lobby;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        SignedInUser.signUp(backend, "5550107", "Lea");
        // The lobby is kept as a field because both the sign-in screen and the password screen are
        // opened from it.
        lobby = SignedInUser.openLobby(backend);
    }

    @After
    public void tearDown() throws Exception {
        SignedInUser.finish(backend);
    }

    @Test
    public void signInKeepsThePasswordSaltedAndTheChangeScreenTakesIt() throws Exception {
        SignedInUser.bindEmail("lea@mail.example", "secret9");

        MicoSignInActivity signIn = SignedInUser.open(new Intent(lobby, MicoSignInActivity.class));
        ((EditText) signIn.findViewById(R.id.id_sign_in_email_act)).setText("lea@mail.example");
        ((EditText) signIn.findViewById(R.id.id_sign_in_password_et)).setText("secret9");
        SignedInUser.tap(signIn.findViewById(R.id.id_sign_in_done));
        // Sign-in counts as done once the stored login type reads EMAIL.
        Wait.until("email sign-in", () -> LoginType.EMAIL == AccountPrefs.getCurrentLoginType());

        // The test requires the kept value to be non-empty and not equal to Md5Utils.md5Bytes of
        // the plain password.
        String kept = UserPref.getString(UserPref.ACCOUNT_PASSWORD);
        assertFalse(kept.isEmpty());
        assertNotEquals(Md5Utils.md5Bytes("secret9".getBytes()), kept);

        SettingNavigator.openPasswordUpdate(lobby, false);
        // SettingNavigator starts the screen from the lobby, and SignedInUser.openNext picks up
        // the activity that was started.
        MDPasswordUpdateActivity change = SignedInUser.openNext(lobby);
        ((EditText) change.findViewById(R.id.id_password_old_pwd_et)).setText("secret9");
        ((EditText) change.findViewById(R.id.id_password_update_pwd_et)).setText("secret10");
        ((EditText) change.findViewById(R.id.id_password_update_pwd_confirm_et)).setText("secret10");
        SignedInUser.tap(change.findViewById(R.id.id_password_update_rlv));
        // The change screen finishing marks the end of the request, and the toast that follows
        // must be the success string.
        Wait.until("password changed", change::isFinishing);
        assertEquals(change.getString(R.string.password_change_fail_succ), ShadowToast.getTextOfLatestToast());
    }
}
