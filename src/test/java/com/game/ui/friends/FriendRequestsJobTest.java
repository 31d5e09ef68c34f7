/*
 * Files two friend requests to the signed-up user, opens them from the header of the drawer's
 * conversation list, accepts one with its row button and ignores the other through its long-press
 * menu. Each outcome is checked on the backend. rowOf() walks the requests screen's view tree
 * depth first for a name text and climbs to its list item. Both peers are closed in tearDown
 * before the app and the backend.
 */
package com.game.ui.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.ui.MDMainActivity;
import com.lanvalix.R;
import com.lanvalix.md.chat.ChatJobUsers;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.testing.Peer;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.Backend;

/**
 * Job 18: two users ask the app's user to be friends; the header of the conversation list opens
 * the requests (0x230007); one is accepted (0x230001 accept), the other deleted (ignore).
 */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestsJobTest {

    private Backend backend;
    private Peer bob;
    private Peer carol;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        if (bob != null) {
            bob.close();
        }
        if (carol != null) {
            carol.close();
        }
        ChatJobUsers.closeApp();
        backend.stop();
    }

    @Test
    public void acceptOneRequestAndIgnoreTheOther() throws Exception {
        bob = ChatJobUsers.signUpPeer(backend, "Bob");
        carol = ChatJobUsers.signUpPeer(backend, "Carol");
        long me = ChatJobUsers.signUp(backend, "Alice");
        MDMainActivity lobby = ChatJobUsers.openLobby(backend, me);
        // Both peers apply after the lobby is open, and each call is expected to return 0.
        assertEquals(0, bob.relation(bob.uid, me, PbGameBuddy.GameBuddyRelationOpt.kApply));
        assertEquals(0, carol.relation(carol.uid, me, PbGameBuddy.GameBuddyRelationOpt.kApply));

        assertTrue(lobby.findViewById(R.id.id_app_icon_notice_view).performClick());
        View drawer = lobby.findViewById(R.id.id_game_message_layout);
        // The drawer's slide is drawn frame by frame, which this host does not do: its views are
        // checked as they are laid out.
        Wait.until("requests header", () -> drawer.findViewById(R.id.id_notice_count_tv) != null
                && drawer.findViewById(R.id.id_notice_count_tv).getVisibility() == View.VISIBLE);
        // The header's count must read 2, one for each peer that applied.
        assertEquals("2", ((TextView) drawer.findViewById(R.id.id_notice_count_tv)).getText().toString());
        // The count text's parent is the header, and tapping it opens the requests screen.
        ChatJobUsers.tap((View) drawer.findViewById(R.id.id_notice_count_tv).getParent());
        FriendsApplyActivity requests = ChatJobUsers.follow(lobby, FriendsApplyActivity.class);
        Wait.until("two requests", () -> rowOf(requests, "Bob") != null && rowOf(requests, "Carol") != null);

        ChatJobUsers.tap(rowOf(requests, "Bob").findViewById(R.id.id_user_relation_ship_opt_tv));
        // Acceptance is confirmed on the backend, not on the screen.
        Wait.until("accepted", () -> backend.areBuddies(me, bob.uid));

        rowOf(requests, "Carol").performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // The item at position 0 of the long-press menu is the one used to ignore the request.
        menu.getListView().performItemClick(menu.getListView().getChildAt(0), 0, 0);
        Wait.until("ignored request gone", () -> rowOf(requests, "Carol") == null);
        // Ignoring must remove Carol's row without making her a friend.
        assertFalse(backend.areBuddies(me, carol.uid));
    }

    /** The request row of a user. */
    private static View rowOf(FriendsApplyActivity activity, String name) {
        // The search starts at the refresh layout, so only views inside it are found.
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.id_refresh_layout);
        return find(list, name);
    }

    private static View find(View view, String name) {
        // A row matches when a name text with this id holds exactly the given name.
        if (view instanceof TextView && view.getId() == R.id.id_user_name_tv && name.contentEquals(((TextView) view).getText())) {
            View row = view;
            // Climbs parents until the view whose parent is the RecyclerView, which is the request
            // row.
            while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (view instanceof ViewGroup) {
            // Children are searched depth first in order, and the first match is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means no row with the name exists, which the ignore step waits for.
        return null;
    }
}
