/*
 * Covers the settings, contact and about screens that are reached from the me drawer. setUp starts
 * a backend, signs up a user, opens the lobby and taps the avatar, so each test begins with the
 * profile summary fragment ready. openSettings taps the summary's settings entry and opens the
 * screen the lobby started. The tests cover log out, account deletion behind a checkbox, choosing
 * a language and its effect on the instructions page, the language shown for a simplified Chinese
 * device, contact messages, and the about screen's terms link. tearDown closes everything through
 * SignedInUser.finish.
 */
package com.game.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.game.ui.GameMeProfileFragment;
import com.game.ui.profile.SignedInUser;
import com.lanvalix.R;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.md.login.ui.MicoLoginActivity;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.api.AuthApi;
import com.lanvalix.net.handler.AuthSignInPwPhoneHandler;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import base.sys.web.WebViewActivity;
import standin.backend.Backend;

/**
 * Job: settings from the me drawer (log out, delete the account, language), contact us and about.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    private Backend backend;
    /**
     * Set anew before each test; openSettings and the tests use it to read the screens it starts.
     */
    private FragmentActivity lobby;
    private GameMeProfileFragment summary;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        SignedInUser.signUp(backend, "5550106", "Mia");
        lobby = SignedInUser.openLobby(backend);
        SignedInUser.tap(lobby.findViewById(R.id.id_user_avatar_view));
        summary = SignedInUser.fragment(lobby, GameMeProfileFragment.class);
    }

    @After
    public void tearDown() throws Exception {
        SignedInUser.finish(backend);
    }

    private GameUserSettingActivity openSettings() throws Exception {
        // The settings screen is started by the lobby, not by the fragment, so the next screen is
        // read from the lobby.
        SignedInUser.tap(summary.getView().findViewById(R.id.id_profile_setting_view));
        return SignedInUser.openNext(lobby);
    }

    @Test
    public void logOutLeadsToTheLoginScreen() throws Exception {
        GameUserSettingActivity settings = openSettings();
        SignedInUser.tap(settings.findViewById(R.id.id_game_setting_logout_view));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        SignedInUser.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        // Logging out clears the stored login within the confirm tap, with no wait needed.
        assertFalse(UserPref.isLogined());
        assertTrue(settings.isFinishing());
        // The main screen it opens sees no user and hands over to the login screen.
        FragmentActivity main = SignedInUser.openNext(settings);
        // The main screen was started by settings and starts the login screen itself.
        Intent login = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MicoLoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void deletingTheAccountNeedsTheCheckboxAndEndsTheAccount() throws Exception {
        GameUserSettingActivity settings = openSettings();
        SignedInUser.tap(settings.findViewById(R.id.id_game_setting_delete_account_view));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Without the box ticked the confirm button does nothing.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A dialog still showing means the confirm click without a tick was ignored.
        assertTrue(confirm.isShowing());
        // tap accepts the checkbox even if no click listener reports handling it, because it is
        // Checkable.
        SignedInUser.tap(confirm.findViewById(R.id.account_delete_checkbox));
        assertTrue(((CheckBox) confirm.findViewById(R.id.account_delete_checkbox)).isChecked());
        SignedInUser.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        // Deletion waits for the backend before logging out, so both conditions are polled
        // together.
        Wait.until("account deleted and logged out", () -> settings.isFinishing() && !UserPref.isLogined());
        // The account is gone on the backend: signing in with it is refused (USER_DELETE).
        final AtomicReference<AuthSignInPwPhoneHandler.Result> signIn = new AtomicReference<>();
        // Catches the sign-in reply posted on the event bus; it is registered before the call so
        // the reply can't be missed.
        Object listener = new Object() {
            @com.squareup.otto.Subscribe
            public void on(AuthSignInPwPhoneHandler.Result result) {
                signIn.set(result);
            }
        };
        EventBus.register(listener);
        try {
            // Uses the prefix, phone and password that setUp's sign-up used.
            AuthApi.signInWithPhonePassword("again", SignedInUser.PREFIX, "5550106", "secret1");
            Wait.until("sign-in answered", () -> signIn.get() != null);
        } finally {
            // Unregistered in finally, so a timed-out wait does not leave the listener on the bus
            // for later tests.
            EventBus.unregister(listener);
        }
        assertFalse(signIn.get().flag);
        assertEquals(20215, signIn.get().errorCode);
    }

    @Test
    public void arabicChoiceShowsAndSwitchesTheInstructionsPage() throws Exception {
        GameUserSettingActivity settings = openSettings();
        SignedInUser.tap(settings.findViewById(R.id.id_game_setting_language_view));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter items = picker.getListView().getAdapter();
        // Index of the list item whose label is the Arabic name; it stays -1 only if no item
        // matches.
        int arabic = -1;
        for (int i = 0; i < items.getCount(); i++) {
            if ("العربية".equals(items.getItem(i).toString())) {
                arabic = i;
            }
        }
        // Selects the item as a user's tap on the list would, and the positive button then applies
        // the choice.
        picker.getListView().performItemClick(null, arabic, arabic);
        SignedInUser.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));

        final TextView language = (TextView) settings.findViewById(R.id.id_game_setting_language_tv);
        // The language label updates after the tap, so it is polled.
        Wait.until("language shown", () -> "العربية".equals(language.getText().toString()));
        // Settings is closed so that the summary's instructions entry is used from the lobby.
        settings.finish();
        SignedInUser.tap(summary.getView().findViewById(R.id.id_profile_instructions));
        WebViewActivity page = SignedInUser.openNext(lobby);
        // After the switch, the instructions page is the Arabic one.
        assertEquals("https://www.gamesite.example/introduction_ar.html",
                Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.load_webview)).getLastLoadedUrl());
    }

    /**
     * The qualifier gives the device a locale with a script, zh-Hans-CN.
     */
    @Test
    @Config(qualifiers = "b+zh+Hans+CN")
    public void simplifiedChineseDeviceWithScriptShowsSimplifiedChinese() throws Exception {
        GameUserSettingActivity settings = openSettings();
        TextView language = (TextView) settings.findViewById(R.id.id_game_setting_language_tv);
        assertEquals("中文 (中国)", language.getText().toString());
        // The script-tagged device locale is stored in the plain language_region form.
        assertEquals("zh_CN", LangPref.getLanguage());
    }

    @Test
    public void contactUsSendsTheMessageToTheFeedbackServiceAndCloses() throws Exception {
        // Android names no carrier as "" when there is no SIM; Robolectric answers null unless set.
        Shadows.shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE)).setSimOperatorName("");
        // Contact us is reached straight from the summary, not through settings.
        SignedInUser.tap(summary.getView().findViewById(R.id.id_setting_contact_us_view));
        GameContactUsActivity contact = SignedInUser.openNext(lobby);
        ((EditText) contact.findViewById(R.id.id_game_contact_content_et)).setText("The dice froze in Ludo");
        SignedInUser.tap(contact.findViewById(R.id.id_game_contact_send_view));

        // Sending goes through the backend, so the screen's finishing is polled.
        Wait.until("message sent", contact::isFinishing);
        // The backend recorded exactly one message from this user, with the typed text.
        assertEquals(Collections.singletonList("The dice froze in Ludo"), backend.feedbackFrom(MeService.getMeUid()));
        assertEquals(contact.getString(R.string.string_game_contact_us_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactUsRefusesAnEmptyMessageAndAboutOpensTheServersTerms() throws Exception {
        SignedInUser.tap(summary.getView().findViewById(R.id.id_setting_contact_us_view));
        GameContactUsActivity contact = SignedInUser.openNext(lobby);
        ((EditText) contact.findViewById(R.id.id_game_contact_content_et)).setText("   ");
        SignedInUser.tap(contact.findViewById(R.id.id_game_contact_send_view));
        // A whitespace-only message counts as empty and is refused with a toast.
        assertEquals(contact.getString(R.string.string_game_contact_us_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(contact.isFinishing());

        // Settings opens while the refused contact screen is still open.
        GameUserSettingActivity settings = openSettings();
        SignedInUser.tap(settings.findViewById(R.id.id_game_setting_about_view));
        GameAboutActivity about = SignedInUser.openNext(settings);
        SignedInUser.tap(about.findViewById(R.id.id_game_about_terms_view));
        Intent terms = Shadows.shadowOf(about).getNextStartedActivity();
        // The terms link is the backend's API base URL, taken from the config reply, plus the
        // terms page path, passed in the url extra.
        assertEquals(backend.apiBaseUrl() + "/web/terms.html", terms.getStringExtra("url"));
        // The terms tap started exactly one screen.
        assertNull(Shadows.shadowOf(about).getNextStartedActivity());
    }
}
