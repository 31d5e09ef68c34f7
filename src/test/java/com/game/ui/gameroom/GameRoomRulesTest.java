/*
 * Checks two room rules against a local test backend by driving the real lobby and room activities
 * under Robolectric. Each test starts its own backend and signs up a user through the RoomsTest
 * helpers, and tearDown signs out against whatever backend the test stored in the field. The first
 * test places the user in a room from a second connection and then enters a different room from
 * the lobby. The second test stops the backend once the room screen is up and waits for the
 * send-failure toast.
 */
package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import com.game.model.GameRoomInfo;
import com.game.ui.MDMainActivity;
import com.game.ui.RoomsTest;
import com.lanvalix.R;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.testing.Peer;
import com.lanvalix.testing.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Backend;

/**
 * The rules entering a room and talking in it rest on: a room the server still holds the user in
 * is left first (4101); a room text that can't be sent is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRoomRulesTest {

    private Backend backend;

    @After
    public void tearDown() throws Exception {
        RoomsTest.signOut(null, backend);
    }

    @Test
    public void roomLeftOnAnotherDeviceIsLeftBeforeEntering() throws Exception {
        backend = TestBackend.start();
        long uid = RoomsTest.signUp(backend, "Erin");
        // On another device the user went into the second room of the list and closed the app there.
        Peer otherDevice = RoomsTest.otherDevice(backend);
        PbGameRoomMgr.GameRoomQueryRsp list = PbGameRoomMgr.GameRoomQueryRsp.parseFrom(otherDevice.request(0x200001,
                PbGameRoomMgr.GameRoomQueryReq.newBuilder().build().toByteArray()));
        // Index 1 is used so the room the server still holds the user in differs from the lobby's
        // first room; the list must hold at least two rooms.
        otherDevice.enterRoom(list.getRoomElem(1).getRoomSession().getRoomId());
        otherDevice.close();
        long first = list.getRoomElem(0).getRoomSession().getRoomId();

        MDMainActivity lobby = RoomsTest.openLobby();
        GameRoomActivity room = RoomsTest.enterFirstRoom(lobby);
        // The server's record shows that the user ended in the first room, not in the room the
        // other device left open.
        assertEquals(first, backend.roomOf(uid));
        // The room screen takes its room from the serializable "tag" extra, so the screen and the
        // server must agree on the id.
        assertEquals(first, ((GameRoomInfo) room.getIntent().getSerializableExtra("tag")).gameRoomIdentity.roomId);
    }

    @Test
    public void roomTextThatCantBeSentIsReported() throws Exception {
        backend = TestBackend.start();
        RoomsTest.signUp(backend, "Finn");
        GameRoomActivity room = RoomsTest.enterFirstRoom(RoomsTest.openLobby());
        // The backend is stopped only after entry, so the room screen is already shown and only
        // the send has nothing to reach.
        backend.stop();

        // Clicking the inline field opens the input bar as a dialog with its own input field and
        // send button, so the wait checks for the send button in the latest dialog.
        room.findViewById(R.id.id_game_room_input_et).performClick();
        RoomsTest.until("input bar", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.id_game_room_input_send) != null);
        Dialog bar = ShadowDialog.getLatestDialog();
        ((EditText) bar.findViewById(R.id.id_game_room_input_et)).setText("anyone?");
        bar.findViewById(R.id.id_game_room_input_send).performClick();
        String failed = room.getString(R.string.string_world_message_send_failed);
        // The send has to fail before the toast appears, so this wait gets an explicit 25000
        // limit, unlike the input-bar wait.
        RoomsTest.until("failure shown", () -> failed.equals(ShadowToast.getTextOfLatestToast()), 25000);
    }
}
