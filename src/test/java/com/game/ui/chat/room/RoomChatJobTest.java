/*
 * Checks chat inside a game room against a test backend. A befriended peer joins the room the user
 * entered. The test sends room text through the input bar dialog and reads it from the peer's
 * pushes, then waits for the peer's room text in the room's message adapter. It opens a private
 * conversation from the drawer and answers it. Finally it counts adapter change notices after a
 * profile fetch. The backend and peer are shared with tearDown, which signs both out.
 */
package com.game.ui.chat.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgTextEntity;
import com.game.ui.RoomsTest;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.gameroom.GameRoomActivity;
import com.lanvalix.R;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.testing.Peer;
import com.lanvalix.testing.ScreenCheck;
import com.lanvalix.testing.TestBackend;
import com.game.widget.LiveMessageListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import standin.backend.Backend;

import widget.md.view.swiperefresh.RecyclerSwipeLayout;

/**
 * Chat inside a room: room text (0x21000B) both ways, the message drawer, a private chat with a
 * player (0x501).
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatJobTest {

    /**
     * Started inside the test itself and handed to RoomsTest.signOut by tearDown.
     */
    private Backend backend;
    private Peer peer;

    @After
    public void tearDown() throws Exception {
        RoomsTest.signOut(peer, backend);
    }

    @Test
    public void roomTextDrawerAndPrivateChat() throws Exception {
        backend = TestBackend.start();
        peer = RoomsTest.signUpPeer(backend, "Carl");
        long uid = RoomsTest.signUp(backend, "Dana");
        peer.befriend(uid);
        // The room comes from the lobby's first room. Its id is then read from the backend by the
        // user's uid, so the peer joins the same room.
        GameRoomActivity room = RoomsTest.enterFirstRoom(RoomsTest.openLobby());
        long roomId = backend.roomOf(uid);
        peer.enterRoom(roomId);

        // The user types in the room's input bar and sends; the other user in the room gets it.
        room.findViewById(R.id.id_game_room_input_et).performClick();
        // The input bar is a dialog. The wait holds until the latest dialog has the send button,
        // since another dialog could be the latest one.
        RoomsTest.until("input bar", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.id_game_room_input_send) != null);
        Dialog bar = ShadowDialog.getLatestDialog();
        assertEquals(Collections.emptyList(), ScreenCheck.faults(bar.getWindow().getDecorView()));
        ((EditText) bar.findViewById(R.id.id_game_room_input_et)).setText("hello room");
        bar.findViewById(R.id.id_game_room_input_send).performClick();
        // nextPush looks for a push of the given type whose body, read as UTF-8, holds the sent
        // text; a null result fails the test.
        assertNotNull(peer.nextPush(0x210100, body -> new String(body, StandardCharsets.UTF_8).contains("hello room")));

        // The other user's room text reaches the room's message list.
        peer.sayInRoom(roomId, "hi Dana");
        // The adapter is read once; the peer's later room text is expected to show up in this same
        // adapter's messages.
        GameRoomMsgAdapter messages = (GameRoomMsgAdapter) ((LiveMessageListView) room.findViewById(R.id.chatting_messages_lv)).getAdapter();
        // isText skips entries that are not text, such as room notices.
        RoomsTest.until("room text shown", () -> messages.getMessages().stream().anyMatch(m -> isText(m, "hi Dana")));

        // A private message opens in the drawer; the user answers it in the room's private chat.
        peer.sendText(uid, "psst");
        room.findViewById(R.id.id_game_room_msg_drag_layout).performClick();
        // The conversation row is found by its MDConvInfo tag with a predicate that accepts any
        // conversation, since the peer's is the only one expected.
        RoomsTest.until("conversation in drawer", () -> RoomsTest.findTagged(room.getWindow().getDecorView(), R.id.id_tag_convinfo, MDConvInfo.class, c -> true) != null);
        RoomsTest.findTagged(room.getWindow().getDecorView(), R.id.id_tag_convinfo, MDConvInfo.class, c -> true).performClick();
        // The private chat opens as a dialog, recognised by its send button.
        RoomsTest.until("private chat", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.id_send_iv) != null);
        Dialog chat = ShadowDialog.getLatestDialog();
        assertEquals(Collections.emptyList(), ScreenCheck.faults(chat.getWindow().getDecorView()));
        ((EditText) chat.findViewById(R.id.editText)).setText("hey Carl");
        chat.findViewById(R.id.id_send_iv).performClick();
        // The check is made on the backend's stored texts between the two uids, not on the screen.
        RoomsTest.until("private text stored", () -> backend.chatTexts(uid, peer.uid).contains("hey Carl"));

        // The player's profile arriving (the fetch the app makes for a missing user) redraws the
        // open chat's rows, whose avatars come from the stored user info.
        AtomicInteger redraws = new AtomicInteger();
        ((RecyclerSwipeLayout) chat.findViewById(R.id.id_swipe_recycler_layout)).getRecyclerView().getAdapter()
                .registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        redraws.incrementAndGet();
                    }
                });
        UserProfileApi.getUserProfile("TAG_PROFILE_GET", peer.uid);
        // Any notice at all passes; the count is not compared with the number of rows.
        RoomsTest.until("chat rows redrawn", () -> redraws.get() > 0);
    }

    private static boolean isText(GameMsgEntity msg, String text) {
        // True only for a GameMsgTextEntity whose content equals the text exactly; null content
        // fails the instanceof check.
        return msg.content instanceof GameMsgTextEntity && text.equals(((GameMsgTextEntity) msg.content).content);
    }
}
