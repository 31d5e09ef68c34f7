/*
 * Runs the profile edit flow end to end under Robolectric, against a backend that setUp starts
 * fresh for each test. The first test signs up a user and goes from the lobby through the avatar,
 * the profile summary fragment and its edit button to the edit screen. It then changes nickname,
 * gender and birthday, saves, and checks the backend's stored name, the summary's label and a
 * newly opened edit screen. The second test opens the edit screen directly and checks that a
 * whitespace-only nickname is refused while saving the unchanged name closes the screen.
 */
package com.game.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.game.ui.GameMeProfileFragment;
import com.lanvalix.R;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Backend;

/**
 * Job: edit my nickname, birthday and gender from the me drawer; the backend keeps them and the
 * app shows them afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditJobTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The backend must be running before any test signs up, since signUp registers the user
        // with it.
        backend = TestBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after each test, even a failed one, so open screens, the socket and the backend
        // never leak into the next test.
        SignedInUser.finish(backend);
    }

    @Test
    public void editedProfileIsSavedAndShown() throws Exception {
        UserInfo me = SignedInUser.signUp(backend, "5550102", "Mia");
        FragmentActivity lobby = SignedInUser.openLobby(backend);
        SignedInUser.tap(lobby.findViewById(R.id.id_user_avatar_view));
        // The summary is found by searching child fragments too, and this same instance is checked
        // again after saving.
        GameMeProfileFragment summary = SignedInUser.fragment(lobby, GameMeProfileFragment.class);
        SignedInUser.tap(summary.getView().findViewById(R.id.id_user_edit_iv));
        // The edit screen is started by the lobby that hosts the fragment, so its intent is taken
        // from the lobby's shadow.
        Intent next = Shadows.shadowOf(lobby).getNextStartedActivity();
        final GameProfileEditActivity edit = SignedInUser.open(next);

        EditText nick = (EditText) edit.findViewById(R.id.id_newaccount_nickname_et);
        // The screen is pre-filled with the name given at sign-up.
        assertEquals("Mia", nick.getText().toString());
        nick.setText("Mia Rose");
        // Sign-up registered the user as male, so ticking female is a real change to save.
        SignedInUser.tap(edit.findViewById(R.id.id_rb_sign_female));
        SignedInUser.tap(edit.findViewById(R.id.id_profile_birthday_ll));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so (1999, 4, 17) is 17 May 1999, shown day/month/year
        // as 17/05/1999.
        picker.updateDate(1999, 4, 17);
        SignedInUser.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("17/05/1999", ((TextView) edit.findViewById(R.id.id_profile_birthday_tv)).getText().toString());

        SignedInUser.tap(edit.findViewById(R.id.id_save_view_root));
        // Saving goes to the backend first, so the test polls until the screen finishes instead of
        // checking straight after the tap.
        Wait.until("saved and closed", edit::isFinishing);
        assertEquals("Mia Rose", backend.userName(me.getUid()));
        assertEquals("Mia Rose", ((TextView) summary.getView().findViewById(R.id.id_user_name_tv)).getText().toString());

        // Opened again, the screen shows what was saved.
        GameProfileEditActivity again = SignedInUser.open(new Intent(lobby, GameProfileEditActivity.class));
        assertEquals("Mia Rose", ((EditText) again.findViewById(R.id.id_newaccount_nickname_et)).getText().toString());
        assertEquals("17/05/1999", ((TextView) again.findViewById(R.id.id_profile_birthday_tv)).getText().toString());
        assertTrue(((CompoundButton) again.findViewById(R.id.id_rb_sign_female)).isChecked());
    }

    @Test
    public void blankNicknameIsRefusedAndNoChangeJustCloses() throws Exception {
        UserInfo me = SignedInUser.signUp(backend, "5550112", "Mia");
        // Opened from the application context, with no lobby and no socket, to cover the save
        // checks alone.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GameProfileEditActivity.class);
        GameProfileEditActivity edit = SignedInUser.open(open);
        ((EditText) edit.findViewById(R.id.id_newaccount_nickname_et)).setText(" ");
        SignedInUser.tap(edit.findViewById(R.id.id_save_view_root));
        // Compared with the string resource, so the check holds whatever the locale.
        assertEquals(edit.getString(R.string.profile_nickname_illegal), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        ((EditText) edit.findViewById(R.id.id_newaccount_nickname_et)).setText("Mia");
        SignedInUser.tap(edit.findViewById(R.id.id_save_view_root));
        // No wait is needed here: with nothing changed, the screen closes within the tap's looper
        // run, and the backend keeps the sign-up name.
        assertTrue(edit.isFinishing());
        assertEquals("Mia", backend.userName(me.getUid()));
    }
}
