package com.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import com.game.model.GameType;
import com.game.ui.profile.SignedInUser;
import com.lanvalix.R;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.testing.ScreenCheck;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import standin.backend.Backend;

/**
 * Job: my summary and level help, from the lobby's avatar (the me drawer, which stays open and
 * fetches my profile as it opens).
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
        final GameMeProfileFragment summary = SignedInUser.fragment(lobby, GameMeProfileFragment.class);
        final View root = summary.getView();
        // The level comes with the profile reply.
        Wait.until("level shown", () -> root.findViewById(R.id.id_user_level_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.id_profile_game_activity_medal_view).getVisibility());

        // A game result after the lobby opened: the drawer fetches my profile again as it opens,
        // and the grade brings the medals entry.
        backend.addGameScore(me.getUid(), GameType.AeroChess.value, 250);
        SignedInUser.tap(lobby.findViewById(R.id.id_user_avatar_view));
        ScreenCheck.frames(lobby.getWindow().getDecorView(), 500);
        Wait.until("profile fetched on opening",
                () -> root.findViewById(R.id.id_profile_game_activity_medal_view).getVisibility() == View.VISIBLE);
        DrawerLayout drawers = lobby.findViewById(R.id.id_drawer_layout);
        assertTrue("me drawer open", drawers.isDrawerOpen(GravityCompat.START));
        assertEquals(Collections.emptyList(), ScreenCheck.faults(lobby.findViewById(R.id.id_game_slide_me_root_view)));
        assertEquals("Mia", ((TextView) root.findViewById(R.id.id_user_name_tv)).getText().toString());
        assertEquals("ID:" + me.getUserId(), ((TextView) root.findViewById(R.id.id_user_id_tv)).getText().toString());

        SignedInUser.tap(root.findViewById(R.id.id_profile_level_help_view));
        assertEquals(View.VISIBLE, root.findViewById(R.id.id_level_info_root_view).getVisibility());
        // Level 1 still (the grade is the game's), nothing earned today of the daily 1000.
        assertEquals("Current level: Lv.1", ((TextView) root.findViewById(R.id.id_level_info_level_tv)).getText().toString());
        // 100 points to the next level at most 1000 a day: a tenth of a day, rounded up to tenths.
        assertEquals("Next level in 0.1", ((TextView) root.findViewById(R.id.id_level_info_time_tv)).getText().toString());
        String today = ((TextView) root.findViewById(R.id.id_level_info_full_day_tv)).getText().toString();
        assertTrue(today, today.startsWith("1000 "));
    }
}
