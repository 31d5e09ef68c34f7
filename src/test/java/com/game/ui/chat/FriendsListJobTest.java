/*
 * Drives the message drawer's friends tab end to end against a test backend. A peer befriends the
 * signed-up user and enters a game room, the lobby opens, and the test goes from the friend's row
 * to his card, the card's room link, the chat, and finally deletion by long press. Each step waits
 * on the screen or the backend instead of sleeping. row() finds the friend row again by climbing
 * from its status text to the list item. The peer is kept in a field so tearDown can close it
 * before the app closes and the backend stops.
 */
package com.game.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.game.model.GameType;
import com.game.ui.MDMainActivity;
import com.lanvalix.R;
import com.lanvalix.md.chat.ChatJobUsers;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.testing.Peer;
import com.lanvalix.testing.ScreenCheck;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;

import standin.backend.Backend;

/**
 * Job 16: the friends tab of the message drawer lists a friend who is playing (0x230005), the row
 * opens the friend's card, whose room button asks the main screen to open the friend's room, and a
 * long press deletes the friend (0x230001 unbuddy).
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsListJobTest {

    /**
     * A fresh backend is started before each test; tearDown stops it only after the peer and the
     * app are closed.
     */
    private Backend backend;
    /**
     * Kept as a field so tearDown can close the peer even when an assertion fails partway through.
     */
    private Peer friend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        // Null when the test failed before the peer was signed up.
        if (friend != null) {
            friend.close();
        }
        ChatJobUsers.closeApp();
        backend.stop();
    }

    @Test
    public void friendPlayingIsListedOpensCardAndIsDeleted() throws Exception {
        friend = ChatJobUsers.signUpPeer(backend, "Bob");
        long me = ChatJobUsers.signUp(backend, "Alice");
        friend.befriend(me);
        // The room id is kept so the card's room link can later be checked to carry this same id.
        long friendsRoom = friend.enterRoomOfGame(GameType.AeroChess.value);
        MDMainActivity lobby = ChatJobUsers.openLobby(backend, me);

        // The notices control opens the message drawer.
        ChatJobUsers.tap(lobby.findViewById(R.id.id_app_icon_notice_view));
        // Frames are run on the decor view after each tap so the drawer, and then the chosen tab,
        // are laid out before their views are searched.
        ScreenCheck.frames(lobby.getWindow().getDecorView(), 500);
        ((TabLayout) lobby.findViewById(R.id.id_game_message_layout).findViewById(R.id.id_tab_layout)).getTabAt(1).select();
        ScreenCheck.frames(lobby.getWindow().getDecorView(), 500);
        View drawer = lobby.findViewById(R.id.id_game_message_layout);
        // row() returns null until a status text exists, so this waits for the friends list to
        // fill.
        Wait.until("friend row", () -> row(drawer) != null);
        View row = row(drawer);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.id_user_name_tv)).getText().toString());
        TextView status = (TextView) row.findViewById(R.id.id_user_status_tip_tv);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("Playing Ludo", status.getText().toString());
        // ScreenCheck.faults returns the problems it finds in the given view tree, so an empty
        // list means it found none.
        assertEquals(Collections.emptyList(), ScreenCheck.faults(lobby.findViewById(R.id.id_game_slide_layout)));

        ChatJobUsers.tap(row);
        Wait.until("friend card", () -> ChatJobUsers.findInDialogs(lobby, R.id.id_user_info_add_tv) != null);
        // The button's root view is the whole card dialog, so the later fault check covers the
        // entire card.
        View card = ChatJobUsers.findInDialogs(lobby, R.id.id_user_info_add_tv).getRootView();
        // Chat and join show on the card.
        assertEquals("Chat", ((TextView) card.findViewById(R.id.id_user_info_add_tv)).getText().toString());
        assertEquals(Collections.emptyList(), ScreenCheck.faults(card));
        // Join the friend's room: the room link goes to the main screen, which opens the room.
        assertTrue(ChatJobUsers.clickInDialog(lobby, R.id.id_user_info_go_user_room_tv));
        // getNextStartedActivity consumes the intent the lobby started. The room link starts
        // MDMainActivity again with an action and an id extra instead of starting the room screen.
        Intent join = Shadows.shadowOf(lobby).getNextStartedActivity();
        assertEquals(MDMainActivity.class.getName(), join.getComponent().getClassName());
        // Both extras are read with 0 as the default, so a missing extra fails these checks.
        assertEquals(MainLinkType.GAME_ROOM.value(), join.getIntExtra("action", 0));
        assertEquals(friendsRoom, join.getLongExtra("extendsInfo", 0));

        // The card's Chat opens the chat, which shows the game he plays (tapped to join him).
        ChatJobUsers.tap(row);
        Wait.until("friend card again", () -> ChatJobUsers.findInDialogs(lobby, R.id.id_user_info_add_tv) != null);
        assertTrue(ChatJobUsers.clickInDialog(lobby, R.id.id_user_info_add_tv));
        MDChatActivity chat = ChatJobUsers.follow(lobby, MDChatActivity.class);
        Wait.until("his game shown", () -> chat.findViewById(R.id.id_game_status_view).getVisibility() == View.VISIBLE);
        assertEquals(Collections.emptyList(), ScreenCheck.faults(chat.getWindow().getDecorView()));

        // The long press reuses the row found earlier; the drawer still belongs to the lobby under
        // the chat.
        assertTrue(row.performLongClick());
        assertEquals(Collections.emptyList(), ScreenCheck.faults(ChatJobUsers.findInDialogs(lobby, R.id.id_opt_item_tv).getRootView()));
        assertTrue(ChatJobUsers.clickInDialog(lobby, R.id.id_opt_item_tv));
        assertEquals(Collections.emptyList(), ScreenCheck.faults(ChatJobUsers.findInDialogs(lobby, R.id.id_alert_dialog_confirm_view).getRootView()));
        assertTrue(ChatJobUsers.clickInDialog(lobby, R.id.id_alert_dialog_confirm_view));
        // The backend must drop the friendship first; the second wait then needs the drawer's list
        // to refresh without its row.
        Wait.until("friend removed", () -> !backend.areBuddies(me, friend.uid));
        Wait.until("list emptied", () -> row(drawer) == null);
    }

    /** The friend row of the friends list (the row with the friend's status line). */
    private static View row(View drawer) {
        // Only the first status text in the drawer is used, so with several friends the first such
        // row is the one returned.
        View status = drawer.findViewById(R.id.id_user_status_tip_tv);
        // Climbs parents until the view whose parent is a RecyclerView, which is the list item. It
        // returns null if no status text exists or if the top is reached without finding a list.
        while (status != null && !(status.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            status = status.getParent() instanceof View ? (View) status.getParent() : null;
        }
        return status;
    }
}
