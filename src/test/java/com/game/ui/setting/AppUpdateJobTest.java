/*
 * Checks the update prompt that the lobby opens when the backend's config reply offers a newer
 * Android version. Each test sets the backend's update values from the installed version code,
 * then signs up and opens the lobby. It waits for the lobby to start ApkUpdateActivity, opens that
 * screen and works its buttons. nextScreen only peeks at the lobby's next started screen and
 * accepts nothing but the update prompt, so a wait can poll it and openNext can still take the
 * intent; pressBack sends a full back key press.
 */
package com.game.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.game.ui.profile.SignedInUser;
import com.lanvalix.R;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import base.common.app.AppInfoUtils;
import standin.backend.Backend;

/**
 * Job: the update prompt the config reply asks for; a forced update can't be put off.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateJobTest {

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
    public void forcedUpdateStopsTheLobbyAndCannotBeDismissed() throws Exception {
        long versionCode = AppInfoUtils.INSTANCE.getVersionCode();
        // Both values lie above the installed code; for an installed 10 they are 12 and 11. The
        // optional test passes 0 as the second value, and the test names tie a non-zero second
        // value to a forced update.
        backend.setAndroidUpdate(versionCode + 2, versionCode + 1, "Faster rooms");
        SignedInUser.signUp(backend, "5550110", "Mia");
        FragmentActivity lobby = SignedInUser.openLobby(backend);

        // The prompt comes only after the lobby has loaded, so the lobby's started screens are
        // polled.
        Wait.until("update prompt", () -> nextScreen(lobby) != null);
        final ApkUpdateActivity prompt = SignedInUser.openNext(lobby);
        assertEquals("Faster rooms", ((TextView) prompt.findViewById(R.id.id_apk_update_feature_tv)).getText().toString());
        // With the later button gone, the user has no way to put the update off.
        assertEquals(View.GONE, prompt.findViewById(R.id.id_apk_update_later_view).getVisibility());
        pressBack(prompt);
        // The back press is swallowed, so the prompt stays open.
        assertFalse(prompt.isFinishing());

        // Updating sends the user to the store, and the prompt stays.
        SignedInUser.tap(prompt.findViewById(R.id.id_apk_update_confirm_view));
        // The store screen is read from the application's record of started screens.
        Intent store = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The data string is the failure message, so a wrong store link is shown when the check
        // fails.
        assertTrue(store.getDataString(), store.getDataString().contains(RuntimeEnvironment.getApplication().getPackageName()));
        assertFalse(prompt.isFinishing());
    }

    @Test
    public void optionalUpdateCanBePutOffAndWaitsBeforeAskingAgain() throws Exception {
        long versionCode = AppInfoUtils.INSTANCE.getVersionCode();
        // Only the first value is above the installed code and the feature text is empty.
        backend.setAndroidUpdate(versionCode + 1, 0, "");
        SignedInUser.signUp(backend, "5550111", "Mia");
        FragmentActivity lobby = SignedInUser.openLobby(backend);

        // Asked once the room list has come in.
        Wait.until("update prompt", () -> nextScreen(lobby) != null);
        ApkUpdateActivity prompt = SignedInUser.openNext(lobby);
        // An empty feature text from the backend falls back to the app's default feature string.
        assertEquals(prompt.getString(R.string.string_game_apk_update_default_feature),
                ((TextView) prompt.findViewById(R.id.id_apk_update_feature_tv)).getText().toString());
        SignedInUser.tap(prompt.findViewById(R.id.id_apk_update_later_view));
        // The later button closes the prompt within the tap.
        assertTrue(prompt.isFinishing());
        // Not asked again within five minutes.
        assertFalse(com.game.sys.ApkUpdateHelper.showApkUpdateIfNeeded(lobby));
    }

    /**
     * Returns null for any other screen, or for none, so Wait keeps polling until the update
     * prompt is the next one.
     */
    static Intent nextScreen(FragmentActivity activity) {
        Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
        return next != null && next.getComponent() != null
                && ApkUpdateActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
    }

    static void pressBack(android.app.Activity activity) {
        // Both key events are sent because an Activity acts on back when the key is released after
        // being pressed.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
