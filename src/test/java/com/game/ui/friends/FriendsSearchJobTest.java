/*
 * Opens the user search from the lobby's add button, searches by the other user's id, and checks
 * that the result row carries that user's name. It then taps its add button and polls the backend
 * from the other user's side until the request shows up there. The peer is closed in tearDown
 * before the app closes and the backend stops.
 */
package com.game.ui.friends;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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

import standin.backend.Backend;

/**
 * Job 17: the lobby's add button opens the user search; a search by id lists the user and its add
 * button sends a friend request (0x230001 apply), which the other user finds among the requests.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsSearchJobTest {

    private Backend backend;
    private Peer other;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        if (other != null) {
            other.close();
        }
        ChatJobUsers.closeApp();
        backend.stop();
    }

    @Test
    public void searchUserAndSendFriendRequest() throws Exception {
        other = ChatJobUsers.signUpPeer(backend, "Carol");
        long me = ChatJobUsers.signUp(backend, "Alice");
        MDMainActivity lobby = ChatJobUsers.openLobby(backend, me);

        ChatJobUsers.tap(lobby.findViewById(R.id.id_game_add_view));
        FriendsSearchActivity search = ChatJobUsers.follow(lobby, FriendsSearchActivity.class);
        EditText keyword = (EditText) search.findViewById(R.id.id_friends_search_et);
        // The search key is the other user's uid written as decimal text.
        keyword.setText(String.valueOf(other.uid));
        // The search runs when the editor action for search is sent, the same as pressing search
        // on the keyboard.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // The result's add button exists only once a user was found.
        Wait.until("user found", () -> search.findViewById(R.id.id_user_relation_ship_opt_tv) != null);
        View add = search.findViewById(R.id.id_user_relation_ship_opt_tv);
        // The name is read from the same parent as the add button, so it belongs to the row that
        // was found.
        assertEquals("Carol", ((TextView) ((View) add.getParent()).findViewById(R.id.id_user_name_tv)).getText().toString());
        ChatJobUsers.tap(add);

        // Each poll asks the backend, as the other user, for all his requests. The wait ends only
        // when there is exactly one and it comes from the signed-up user.
        Wait.until("request filed", () -> {
            PbGameBuddy.GameBuddyGetApplyInfoRsp requests = PbGameBuddy.GameBuddyGetApplyInfoRsp.parseFrom(other.request(0x230007,
                    PbGameBuddy.GameBuddyGetApplyInfoReq.newBuilder().setIsAll(true).build().toByteArray()));
            return requests.getApplyInfosCount() == 1 && requests.getApplyInfos(0).getUin() == me;
        });
    }
}
