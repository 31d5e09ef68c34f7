/*
 * Checks sharing the app from the me drawer to WhatsApp. The test registers a WhatsApp share
 * screen with Robolectric's package manager, signs up, opens the lobby and the profile summary,
 * and taps share. It finds the WhatsApp option in the share sheet by its label, taps its clickable
 * ancestor, and checks the chooser intent the lobby started. installWhatsApp is also used by the
 * room invite test, and withText is a depth-first search for a TextView by its text.
 */
package com.game.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.ui.GameMeProfileFragment;
import com.game.ui.profile.SignedInUser;
import com.lanvalix.R;
import com.lanvalix.model.service.MeService;
import com.lanvalix.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

import base.sys.share.sheet.panel.ShareDialogFragment;
import standin.backend.Backend;

/**
 * Job: share the app from the me drawer to another app on the phone (WhatsApp, whose share
 * screen is registered on the test's phone).
 */
@RunWith(RobolectricTestRunner.class)
public class AppShareJobTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        SignedInUser.finish(backend);
    }

    @Test
    public void appLinkIsSharedToWhatsApp() throws Exception {
        // Registered before the app starts, so the share screen is already known when the app
        // looks for it.
        installWhatsApp();
        SignedInUser.signUp(backend, "5550107", "Mia");
        FragmentActivity lobby = SignedInUser.openLobby(backend);
        SignedInUser.tap(lobby.findViewById(R.id.id_user_avatar_view));
        GameMeProfileFragment summary = SignedInUser.fragment(lobby, GameMeProfileFragment.class);
        SignedInUser.tap(summary.getView().findViewById(R.id.id_profile_share_view));

        // The sheet is looked up by a tag equal to its class name.
        ShareDialogFragment sheet = (ShareDialogFragment) lobby.getSupportFragmentManager()
                .findFragmentByTag(ShareDialogFragment.class.getName());
        assertNotNull(sheet);
        // Searched in the sheet's dialog window, because the sheet's views live there and not in
        // the lobby's view tree.
        View whatsApp = withText(sheet.getDialog().getWindow().getDecorView(), lobby.getString(R.string.share_option_what_app));
        // The label itself may have no listener, so the search walks up to the parent that handles
        // the click.
        while (!whatsApp.hasOnClickListeners()) {
            whatsApp = (View) whatsApp.getParent();
        }
        SignedInUser.tap(whatsApp);

        // The lobby starts a chooser that wraps the real send intent in EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(lobby).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared link carries the signed-in user's uid and platform=whatsapp; the text is the
        // failure message.
        assertTrue(text, text.contains("https://www.share-app.example/share_app_in.html?uid=" + MeService.getMeUid() + "&platform=whatsapp"));
    }

    /** WhatsApp on the test's phone: a package with a screen that takes shared text. */
    static void installWhatsApp() {
        ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName share = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        // Adds the component only if the package manager doesn't already have it.
        pm.addActivityIfNotPresent(share);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        // The default category is needed for an activity to receive implicit intents from
        // startActivity.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // addDataType throws its checked exception only for a malformed type, which a fixed
            // literal can't be, so it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        pm.addIntentFilterForActivity(share, filter);
    }

    static View withText(View view, String text) {
        // contentEquals compares the CharSequence directly, so styled text matches without
        // toString.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no TextView in this subtree has the text.
        return null;
    }
}
