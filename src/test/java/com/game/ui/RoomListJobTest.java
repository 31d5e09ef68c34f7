package com.game.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.game.model.GameRoomInfo;
import com.game.pref.GameTipPointPref;
import com.lanvalix.R;
import com.lanvalix.testing.Peer;
import com.lanvalix.testing.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.backend.Backend;

/**
 * The lobby: the room list from the backend (0x200001), refreshed every 15 s, and the promotion
 * of the config (a tile in the list and a popup).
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
        String page = backend.apiBaseUrl() + "/web/event.html";
        backend.setPromotion(7, 2, "Spring Cup", "Win a medal", "Join now", page);
        // The peer signs up first because signing up leaves the app signed in as the latest user,
        // which must be Alice.
        peer = RoomsTest.signUpPeer(backend, "Carl");
        RoomsTest.signUp(backend, "Alice");
        // Alice has picked a game before: the lobby shows no guide to its Go button.
        GameTipPointPref.hideTipPoint("GAME_GUIDE_TIP_GO");
        MDMainActivity lobby = RoomsTest.openLobby();
        RoomsTest.until("room list", () -> RoomsTest.findTagged(lobby.getWindow().getDecorView(), GameRoomInfo.class) != null);

        // The promotion's popup and its tile (second in the list) open its page.
        RoomsTest.until("promo popup", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.id_game_activity_go_tv) != null);
        TextView go = ShadowDialog.getLatestDialog().findViewById(R.id.id_game_activity_go_tv);
        assertEquals("Join now", go.getText().toString());
        RoomsTest.tap(go);
        // getNextStartedActivity consumes the intent, so the check after the tile tap sees only
        // that tap's intent.
        assertEquals(page, Shadows.shadowOf(lobby).getNextStartedActivity().getStringExtra("url"));
        View promo = RoomsTest.findTagged(lobby.getWindow().getDecorView(), R.id.info_tag, GameRoomInfo.class, r -> r.viewType == 1);
        assertEquals("Spring Cup", ((TextView) promo.findViewById(R.id.id_game_room_name_tv)).getText().toString());
        RoomsTest.tap(promo.findViewById(R.id.id_activity_check_tv));
        assertEquals(page, Shadows.shadowOf(lobby).getNextStartedActivity().getStringExtra("url"));

        // Without a predicate, the depth-first search returns the first tagged tile, which is the
        // room because the promotion sits second.
        View tile = RoomsTest.findTagged(lobby.getWindow().getDecorView(), GameRoomInfo.class);
        GameRoomInfo room = (GameRoomInfo) tile.getTag(R.id.info_tag);
        assertEquals("AeroChess 1", ((TextView) tile.findViewById(R.id.id_game_room_name_tv)).getText().toString());
        assertEquals("0/4", ((TextView) tile.findViewById(R.id.id_game_member_count_tv)).getText().toString());

        peer.enterRoom(room.gameRoomIdentity.roomId);
        // Moving the main looper's clock on by 15 s lets the refresh fire; the reply still comes
        // over the socket, hence the polling wait.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        RoomsTest.until("refreshed count", () -> "1/4".equals(((TextView) RoomsTest.findTagged(
                lobby.getWindow().getDecorView(), GameRoomInfo.class).findViewById(R.id.id_game_member_count_tv)).getText().toString()));
    }
}
