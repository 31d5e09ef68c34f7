package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.game.model.GameRoomInfo;
import com.game.ui.MDMainActivity;
import com.game.ui.RoomsTest;
import com.game.widget.GameMicLayout;
import com.game.widget.GameRoomUserLayout;
import com.lanvalix.R;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class GameRoomJobTest {

    private Backend backend;
    private RoomsTest.Peer peer;

    @After
    public void tearDown() throws Exception {
        RoomsTest.signOut(peer, backend);
    }

    @Test
    public void roomTileEntersRoomTakesSeatAndMic() throws Exception {
        backend = TestBackend.start();
        peer = RoomsTest.signUpPeer(backend, "Carl");
        long uid = RoomsTest.signUp(backend, "Dana");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MDMainActivity lobby = RoomsTest.openLobby();
        RoomsTest.until("room tiles", () -> findRoomTile(lobby.getWindow().getDecorView()) != null);
        View tile = findRoomTile(lobby.getWindow().getDecorView());
        long roomId = ((GameRoomInfo) tile.getTag(R.id.info_tag)).gameRoomIdentity.roomId;
        tile.performClick();

        Activity loading = RoomsTest.follow(lobby);
        RoomsTest.bindRoomService();
        Activity room = RoomsTest.follow(loading);
        assertTrue(room instanceof GameRoomActivity);
        assertEquals(roomId, backend.roomOf(uid));
        GameRoomUserLayout seats = room.findViewById(R.id.id_game_user_view);
        assertNotNull(seats.getSeatUserByUid(uid));

        // The game side reports its start; the app logs it into the room's game session.
        Cocos2dxJavascriptJavaBridge.callStaticMethod("org/cocos2dx/javascript/CocosGameApi", "onCocosInitFinish");
        RoomsTest.idle(200);
        String login = Cocos2dxJavascriptJavaBridge.getEvaluatedStrings().toString();
        assertTrue(login, login.contains("login") && login.contains(String.valueOf(roomId)));

        // Another user comes in: the server's push reaches the room.
        peer.enterRoom(roomId);
        RoomsTest.until("peer seated", () -> seats.getSeatUserByUid(peer.uid) != null);

        RoomsTest.tap(room.findViewById(R.id.id_mic_content_view));
        RoomsTest.until("mic up", () -> ((GameMicLayout) room.findViewById(R.id.id_game_mic_up_view)).isMicUp());
        assertNotNull(peer.nextPush(0x210100, body -> isMicOn(body, uid)));
    }

    private static boolean isMicOn(byte[] body, long uid) {
        try {
            PbMessage.Msg msg = PbMessage.Msg.parseFrom(body);
            return msg.getContentType() == 1000 && msg.getFromUin() == uid;
        } catch (Exception e) {
            return false;
        }
    }

    private static View findRoomTile(View v) {
        if (v.getTag(R.id.info_tag) instanceof GameRoomInfo) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findRoomTile(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
