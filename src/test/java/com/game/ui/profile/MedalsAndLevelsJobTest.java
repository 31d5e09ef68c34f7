/*
 * Checks the medals, game levels and rank titles reached from the me drawer. The test seeds a
 * fresh backend with a game score and two medals, one running and one expired. It then opens the
 * medals-and-levels screen and the two screens behind its section headers. Views are found with
 * all, which walks the activity's view tree and keeps only views inside a RecyclerView that have
 * the wanted id, in traversal order.
 */
package com.game.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.model.GameType;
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

import java.util.ArrayList;
import java.util.List;

import standin.backend.Backend;

/**
 * Job: my medals, levels in the games and rank titles, from the me drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class MedalsAndLevelsJobTest {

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
    public void medalsLevelsAndRankTitlesAreListed() throws Exception {
        UserInfo me = SignedInUser.signUp(backend, "5550108", "Mia");
        // 250 points in one game (grade 3), a medal of a running event and one of a past event.
        backend.addGameScore(me.getUid(), GameType.AeroChess.value, 250);
        // One day is 86400000 ms, so the first medal runs from a day ago to three days ahead, and
        // the second ran from ten days ago until five days ago.
        long now = System.currentTimeMillis();
        backend.awardMedal(me.getUid(), now - 86400000L, now + 3 * 86400000L);
        backend.awardMedal(me.getUid(), now - 10 * 86400000L, now - 5 * 86400000L);

        FragmentActivity lobby = SignedInUser.openLobby(backend);
        SignedInUser.tap(lobby.findViewById(R.id.id_user_avatar_view));
        final GameMeProfileFragment summary = SignedInUser.fragment(lobby, GameMeProfileFragment.class);
        // The wait is on the medal container, which turns visible once the profile data arrives;
        // the tap then goes to the entry inside it.
        Wait.until("medal entry shown", () -> summary.getView()
                .findViewById(R.id.id_profile_game_activity_medal_view).getVisibility() == View.VISIBLE);
        SignedInUser.tap(summary.getView().findViewById(R.id.id_profile_game_activity_medal));

        // Medal header, the running event's medal, level header, the level.
        final GameMedalAndLevelActivity medalsAndLevels = SignedInUser.openNext(lobby);
        // One grade view and one medal view: this screen lists only the running medal.
        Wait.until("medals and levels", () -> all(medalsAndLevels, R.id.id_game_grade_tv).size() == 1
                && all(medalsAndLevels, R.id.id_game_activity_medal_info_tv).size() == 1);
        // The 250 points in one game show as grade 3.
        assertEquals("3", ((TextView) all(medalsAndLevels, R.id.id_game_grade_tv).get(0)).getText().toString());
        List<View> headers = all(medalsAndLevels, R.id.id_game_medal_level_all_tv);
        // Header 0 leads the medal section and header 1 leads the level section, in list order.
        assertEquals(2, headers.size());

        // The header views still belong to the medals-and-levels screen, which stays underneath,
        // so both can be tapped in turn.
        SignedInUser.tap(headers.get(1));
        final GameRankTitleActivity rankTitles = SignedInUser.openNext(medalsAndLevels);
        Wait.until("rank titles", () -> all(rankTitles, R.id.id_game_grade_tv).size() == 1);
        // The rank-title screen shows the same grade with a "Lv. " prefix.
        assertEquals("Lv. 3", ((TextView) all(rankTitles, R.id.id_game_grade_tv).get(0)).getText().toString());

        SignedInUser.tap(headers.get(0));
        final GameActivityMedalActivity medals = SignedInUser.openNext(medalsAndLevels);
        // All medals: the valid one, then the expired one.
        Wait.until("medals", () -> all(medals, R.id.id_game_activity_medal_info_tv).size() == 2);
        List<View> titles = all(medals, R.id.id_game_activity_medal_title_tv);
        // The two section titles count one valid medal and one expired medal.
        assertEquals("Valid medals: 1", ((TextView) titles.get(0)).getText().toString());
        assertEquals("Expired medals: 1", ((TextView) titles.get(1)).getText().toString());
        String validity = ((TextView) all(medals, R.id.id_game_activity_medal_info_tv).get(0)).getText().toString();
        // The valid medal comes first, so its info line states its end of validity.
        assertTrue(validity, validity.startsWith("Valid until "));
    }

    /** The views with an id in the rows of the screen's list. */
    private static List<View> all(Activity activity, int id) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        // getParent() != null skips the detached root, and inList keeps only views that sit inside
        // a list.
        if (view.getId() == id && view.getParent() != null && inList(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }

    private static boolean inList(View view) {
        // Walks up while the parent is a View and stops at the first parent that is not a View,
        // such as the window's root.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof RecyclerView) {
                return true;
            }
        }
        return false;
    }
}
