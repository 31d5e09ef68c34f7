package com.game.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.game.model.GameRoomInfo;
import com.lanvalix.R;
import com.lanvalix.testing.Peer;
import com.lanvalix.testing.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.backend.Backend;

/**
 * The lobby: the room list from the backend (0x200001), refreshed every 15 s.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomListJobTest {

    private Backend backend;
    private Peer peer;

    @After
    public void tearDown() throws Exception {
        RoomsTest.signOut(peer, backend);
    }

    @Test
    public void lobbyListsRoomsAndRefreshes() throws Exception {
        backend = TestBackend.start();
        peer = RoomsTest.signUpPeer(backend, "Carl");
        RoomsTest.signUp(backend, "Alice");
        MDMainActivity lobby = RoomsTest.openLobby();
        RoomsTest.until("room list", () -> RoomsTest.findTagged(lobby.getWindow().getDecorView(), GameRoomInfo.class) != null);
        View tile = RoomsTest.findTagged(lobby.getWindow().getDecorView(), GameRoomInfo.class);
        GameRoomInfo room = (GameRoomInfo) tile.getTag(R.id.info_tag);
        assertEquals("AeroChess 1", ((TextView) tile.findViewById(R.id.id_game_room_name_tv)).getText().toString());
        assertEquals("0/4", ((TextView) tile.findViewById(R.id.id_game_member_count_tv)).getText().toString());

        peer.enterRoom(room.gameRoomIdentity.roomId);
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        RoomsTest.until("refreshed count", () -> "1/4".equals(((TextView) RoomsTest.findTagged(
                lobby.getWindow().getDecorView(), GameRoomInfo.class).findViewById(R.id.id_game_member_count_tv)).getText().toString()));
    }
}
