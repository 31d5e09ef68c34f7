/*
 * Opens a player's card from his room seat, files a friend request from it, and toggles a local
 * mute with the card's report button. Each step is checked against the room service and the
 * notices added to the room's message list. The mute is held by the GameRoomService singleton, so
 * tearDown removes the peer from it before signing out.
 */
package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.game.model.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.ui.RoomsTest;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.widget.GameRoomUserLayout;
import com.game.widget.LiveMessageListView;
import com.lanvalix.R;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.testing.Peer;
import com.lanvalix.testing.ScreenCheck;
import com.lanvalix.testing.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import standin.backend.Backend;

/**
 * The player card in a room: ask the player to be friends (0x230001 apply) and mute him locally.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerCardJobTest {

    private Backend backend;
    private Peer peer;

    @After
    public void tearDown() throws Exception {
        // Muted players are kept for the whole process.
        if (peer != null) {
            // removeUser receives a GameUserInfo that has only the uid set.
            GameUserInfo player = new GameUserInfo();
            player.uid = peer.uid;
            GameRoomService.getInstance().removeUser(player);
        }
        RoomsTest.signOut(peer, backend);
    }

    @Test
    public void cardAddsFriendAndMutes() throws Exception {
        backend = TestBackend.start();
        peer = RoomsTest.signUpPeer(backend, "Carl");
        long uid = RoomsTest.signUp(backend, "Dana");
        GameRoomActivity room = RoomsTest.enterFirstRoom(RoomsTest.openLobby());
        peer.enterRoom(backend.roomOf(uid));
        GameRoomUserLayout seats = room.findViewById(R.id.id_game_user_view);
        // The peer's seat view appears only after the server's push about his arrival reaches the
        // room.
        RoomsTest.until("player seated", () -> seats.getSeatViewByUid(peer.uid) != null);

        seats.getSeatViewByUid(peer.uid).findViewById(R.id.id_game_user_avatar_iv).performClick();
        // The card asks for the relation through the room; the add button shows once it is known.
        RoomsTest.until("card with relation", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.id_user_info_add_view) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.id_user_info_add_view).getVisibility() == View.VISIBLE);
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals(Collections.emptyList(), ScreenCheck.faults(card.getWindow().getDecorView()));
        card.findViewById(R.id.id_user_info_add_tv).performClick();
        // The request is checked from the peer's side, where the relation reads as having been
        // applied to.
        RoomsTest.until("request filed", () -> peer.relationTo(uid) == PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply);

        // The first press mutes the player, so the service then holds his uid.
        card.findViewById(R.id.id_user_info_report_iv).performClick();
        assertTrue(GameRoomService.getInstance().containsUid(peer.uid));
        GameRoomMsgAdapter messages = (GameRoomMsgAdapter) ((LiveMessageListView) room.findViewById(R.id.chatting_messages_lv)).getAdapter();
        // getCount() - 1 indexes the newest message, which must be the notice the mute added.
        assertEquals(GameMsgType.GAME_ROOM_SHIELDED_ADD, messages.getMessages().get(messages.getCount() - 1).msgType);

        // A second press on the same button undoes the mute and adds the matching removal notice.
        RoomsTest.tap(card.findViewById(R.id.id_user_info_report_iv));
        assertFalse(GameRoomService.getInstance().containsUid(peer.uid));
        assertEquals(GameMsgType.GAME_ROOM_SHIELDED_REMOVE, messages.getMessages().get(messages.getCount() - 1).msgType);
    }
}
