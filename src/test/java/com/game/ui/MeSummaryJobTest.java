package com.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.game.ui.profile.SignedInUser;
import com.lanvalix.R;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Backend;

/**
 * Job: my summary and level help, from the lobby's avatar (the me drawer).
 */
@RunWith(RobolectricTestRunner.class)
public class MeSummaryJobTest {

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
    public void meDrawerShowsMySummaryAndLevelHelp() throws Exception {
        UserInfo me = SignedInUser.signUp(backend, "5550101", "Mia");
        FragmentActivity lobby = SignedInUser.openLobby(backend);
        SignedInUser.tap(lobby.findViewById(R.id.id_user_avatar_view));

        final GameMeProfileFragment summary = SignedInUser.fragment(lobby, GameMeProfileFragment.class);
        final View root = summary.getView();
        assertEquals("Mia", ((TextView) root.findViewById(R.id.id_user_name_tv)).getText().toString());
        assertEquals("ID:" + me.getUserId(), ((TextView) root.findViewById(R.id.id_user_id_tv)).getText().toString());
        // The level comes with the profile reply.
        Wait.until("level shown", () -> root.findViewById(R.id.id_user_level_view).getVisibility() == View.VISIBLE);

        SignedInUser.tap(root.findViewById(R.id.id_profile_level_help_view));
        assertEquals(View.VISIBLE, root.findViewById(R.id.id_level_info_root_view).getVisibility());
        // A new user: level 1, nothing earned today of the daily 1000.
        assertEquals("Current level: Lv.1", ((TextView) root.findViewById(R.id.id_level_info_level_tv)).getText().toString());
        // 100 points to the next level at most 1000 a day: a tenth of a day, rounded up to tenths.
        assertEquals("Next level in 0.1", ((TextView) root.findViewById(R.id.id_level_info_time_tv)).getText().toString());
        String today = ((TextView) root.findViewById(R.id.id_level_info_full_day_tv)).getText().toString();
        assertTrue(today, today.startsWith("1000 "));
    }
}
