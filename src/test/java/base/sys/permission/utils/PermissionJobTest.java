/*
 * Drives the storage permission path from the login screen's log-copy button. ask taps the button
 * and returns the PermissionRequestDialog fragment, and each test then hands it a grant or a
 * refusal as the system would. A refusal starts PermissionAppActivity, built here from the intent
 * the login screen started. Its dialog either cancels and reports back, or opens the app's
 * settings page.
 */
package base.sys.permission.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.lanvalix.R;
import com.lanvalix.md.login.ui.MicoLoginActivity;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionJobTest {

    /**
     * The log copy asks for this one permission, and ask asserts it was the first one requested.
     */
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private FragmentActivity login;

    @Before
    public void setUp() {
        // A device's player reports a start before it is prepared to its error listener.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // The login screen is built after the player listener is set, so any player it creates
        // gets the emulated behaviour.
        login = Robolectric.buildActivity(MicoLoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Runs work still posted to the main looper before the next test; the player listener is
        // static, so it is cleared too.
        ShadowLooper.idleMainLooper();
        ShadowMediaPlayer.setCreateListener(null);
    }

    /**
     * Storage refused for good: the permission screen names it, and cancelling it reports the
     * refusal to the screen that asked.
     */
    @Test
    public void refusedPermissionIsExplained() {
        PermissionRequestDialog request = ask();
        // The result goes straight to the dialog, as the system's answer would.
        request.onRequestPermissionsResult(0, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});

        Intent explain = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(PermissionAppActivity.class.getName(), explain.getComponent().getClassName());
        // Building the screen from the started intent gives it the same extras the dialog sent.
        Activity screen = Robolectric.buildActivity(PermissionAppActivity.class, explain).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains(screen.getString(lib.basement.R.string.permission_request_storage)));

        // Cancelling finishes the screen, and the idle runs any posted work before the toast is
        // checked.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        assertEquals("没有存储权限", ShadowToast.getTextOfLatestToast());
    }

    /** A granted permission goes on with the work that needed it: the log is copied out. */
    @Test
    public void grantedPermissionGoesOn() throws Exception {
        PermissionRequestDialog request = ask();
        // The grant goes into the shadow app first, so a later permission check agrees with the
        // result handed in.
        Shadows.shadowOf(login.getApplication()).grantPermissions(STORAGE);
        request.onRequestPermissionsResult(0, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});

        // The copy may finish later; the wait ends at the first toast, which must be the success
        // one.
        Wait.until("log copied", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Copy Success!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Storage refused for good, then granted on the app's page of the system settings, which the
     * permission screen opens: the work that needed it goes on.
     */
    @Test
    public void permissionGrantedInSettingsGoesOn() throws Exception {
        PermissionRequestDialog request = ask();
        request.onRequestPermissionsResult(0, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        Activity screen = Robolectric.buildActivity(PermissionAppActivity.class,
                Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's click start the settings page before it is looked up.
        ShadowLooper.idleMainLooper();

        Intent settings = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI names this app, so settings opens on its own page.
        assertEquals("package:" + screen.getPackageName(), settings.getDataString());
        Shadows.shadowOf(login.getApplication()).grantPermissions(STORAGE);
        // The settings page answers RESULT_CANCELED whatever the user did there, so the screen
        // must recheck the permission itself rather than trust the result code.
        Shadows.shadowOf(screen).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue(screen.isFinishing());
        Wait.until("log copied", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Copy Success!", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the login screen's log copy, which needs storage; returns the request it shows. */
    private PermissionRequestDialog ask() {
        login.findViewById(R.id.id_copy_log).performClick();
        // The idle runs the click's posted work, so the request fragment is attached before the
        // lookup.
        ShadowLooper.idleMainLooper();
        PermissionRequestDialog request = (PermissionRequestDialog) login.getSupportFragmentManager()
                .findFragmentByTag(PermissionRequestDialog.class.getName());
        assertEquals(STORAGE, Shadows.shadowOf(login).getLastRequestedPermission().requestedPermissions[0]);
        return request;
    }
}
