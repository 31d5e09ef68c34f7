/*
 * Walks the lobby's quick start flow. Pressing Go opens a game-choice dialog. Choosing MineSweeper
 * there makes the lobby start the loading screen, and the room it was matched to travels in the
 * intent's "tag" extra, whose game type and name are then checked. No peer is used, so tearDown
 * signs out the backend alone.
 */
package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.game.model.GameInfo;
import com.game.model.GameRoomInfo;
import com.game.model.GameType;
import com.game.ui.MDMainActivity;
import com.game.ui.RoomsTest;
import com.game.ui.gameroom.LoadGameActivity;
import com.lanvalix.R;
import com.lanvalix.testing.ScreenCheck;
import com.lanvalix.testing.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import standin.backend.Backend;

/**
 * Quick start: Go, choose a game, matched to a room (0x200003), the room's loading screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickStartJobTest {

    private Backend backend;

    @After
    public void tearDown() throws Exception {
        // Null is passed because this test signs up no peer.
        RoomsTest.signOut(null, backend);
    }

    @Test
    public void goMatchesChosenGameToRoom() throws Exception {
        backend = TestBackend.start();
        RoomsTest.signUp(backend, "Bob");
        MDMainActivity lobby = RoomsTest.openLobby();
        lobby.findViewById(R.id.id_go_click_view).performClick();
        // The choices count as shown once the latest dialog holds a view tagged with a GameInfo.
        RoomsTest.until("game choice", () -> ShadowDialog.getLatestDialog() != null
                && RoomsTest.findTagged(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GameInfo.class) != null);
        assertEquals(Collections.emptyList(), ScreenCheck.faults(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // The choice tapped is the one whose GameInfo id equals MineSweeper's value.
        RoomsTest.findTagged(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.info_tag, GameInfo.class,
                info -> info.getId() == GameType.MineSweeper.value).performClick();

        // peekNextStartedActivity does not consume the intent, so polling it leaves the intent for
        // getNextStartedActivity below.
        RoomsTest.until("loading screen", () -> Shadows.shadowOf(lobby).peekNextStartedActivity() != null);
        Intent load = Shadows.shadowOf(lobby).getNextStartedActivity();
        assertEquals(LoadGameActivity.class.getName(), load.getComponent().getClassName());
        // The matched room is carried as a serializable extra under "tag".
        GameRoomInfo room = (GameRoomInfo) load.getSerializableExtra("tag");
        assertEquals(GameType.MineSweeper, room.gameType);
        assertEquals("MineSweeper 1", room.roomName);
    }
}
