package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.TextView;

import com.game.model.GameRoomInfo;
import com.game.model.GameUserInfo;
import com.game.ui.MDMainActivity;
import com.game.ui.RoomsTest;
import com.game.widget.GameMicLayout;
import com.game.widget.GameRoomUserLayout;
import com.game.widget.GameViewerLayout;
import com.lanvalix.R;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.testing.Peer;
import com.lanvalix.testing.ScreenCheck;
import com.lanvalix.testing.TestBackend;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import standin.backend.Backend;

/**
 * Entering a game room from the lobby: loading screen, room screen bound to its messenger service,
 * the game side's session login, another player's arrival pushed in, the mic (0x210005, voice
 * stand-in), the seats (0x210007) and a change of room; a friend on an old client is handed to
 * the room as one who can't chat; one who comes in to look on shows in the open viewer panel.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRoomJobTest {

    private Backend backend;
    private Peer peer;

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
        RoomsTest.until("room list", () -> RoomsTest.findTagged(lobby.getWindow().getDecorView(), GameRoomInfo.class) != null);
        RoomsTest.tap(RoomsTest.findTagged(lobby.getWindow().getDecorView(), GameRoomInfo.class));
        Activity loading = RoomsTest.follow(lobby);
        GameMessengerService service = RoomsTest.bindRoomService();
        GameRoomActivity room = (GameRoomActivity) RoomsTest.follow(loading);
        long roomId = ((GameRoomInfo) room.getIntent().getSerializableExtra("tag")).gameRoomIdentity.roomId;
        assertEquals(roomId, backend.roomOf(uid));
        GameRoomUserLayout seats = room.findViewById(R.id.id_game_user_view);
        assertNotNull(seats.getSeatUserByUid(uid));

        // The game side reports its start; the app logs it into the room's game session.
        Cocos2dxJavascriptJavaBridge.clearEvaluatedStrings();
        Cocos2dxJavascriptJavaBridge.callStaticMethod("org/cocos2dx/javascript/CocosGameApi", "onCocosInitFinish");
        RoomsTest.until("game session login", () -> Cocos2dxJavascriptJavaBridge.getEvaluatedStrings().stream()
                .anyMatch(js -> js.contains("login") && js.contains(String.valueOf(roomId))));

        // Another user comes in: the server's push reaches the room.
        peer.enterRoom(roomId);
        RoomsTest.until("peer seated", () -> seats.getSeatUserByUid(peer.uid) != null);
        // The mic and the free seats show with the players.
        assertEquals(Collections.emptyList(), ScreenCheck.faults(room.getWindow().getDecorView()));

        RoomsTest.tap(room.findViewById(R.id.id_mic_content_view));
        RoomsTest.until("mic up", () -> ((GameMicLayout) room.findViewById(R.id.id_game_mic_up_view)).isMicUp());
        assertNotNull(peer.nextPush(0x210100, body -> isMicOn(body, uid)));

        // Stand up from the seat and sit down on another (0x210007); the seat the other player
        // took before this screen heard of it is refused.
        RoomsTest.tap(seats.getSeatViewByUid(uid).findViewById(R.id.id_game_user_avatar_iv));
        RoomsTest.until("stood up", () -> seats.getSeatUserByUid(uid) == null);
        Thread.sleep(450);
        peer.request(0x210007, PbGameRoom.GameSeatOnoffReq.newBuilder().setAct(true).setSeatNo(3).setRoomSession(
                PbLiveCommon.RoomIdentity.newBuilder().setRoomId(roomId).setUin(peer.uid).build()).build().toByteArray());
        seats.getChildAt(2).findViewById(R.id.id_game_user_default_view).performClick();
        RoomsTest.until("sit-down refused", () -> "Could not take the seat".equals(ShadowToast.getTextOfLatestToast()));
        RoomsTest.tap(seats.getChildAt(3).findViewById(R.id.id_game_user_default_view));
        RoomsTest.until("seated on 4", () -> seats.getSeatUserByUid(uid) != null && seats.getSeatUserByUid(uid).seatNum == 4);

        // The game server has the room changed: the loading screen asks for another room and
        // opens it; the lobby underneath opens no second loading screen.
        backend.askToChangeRoom(roomId);
        RoomsTest.until("change-room prompt", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.id_alert_dialog_confirm_view) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.id_alert_dialog_confirm_view).performClick();
        RoomsTest.until("room screen closed", room::isFinishing);
        ShadowLooper.idleMainLooper();
        service.onUnbind(room.getIntent());
        assertTrue(RoomsTest.follow(loading) instanceof GameRoomActivity);
        assertNull(Shadows.shadowOf(lobby).getNextStartedActivity());
    }

    @Test
    public void oldClientFriendIsHandedToRoomAsNotChatting() throws Exception {
        backend = TestBackend.start();
        peer = RoomsTest.signUpPeer(backend, "Carl");
        long uid = RoomsTest.signUp(backend, "Dana");
        peer.befriend(uid);
        // His device runs the last build that can't chat in the room.
        standin.backend.TestClients.signedInWith(backend, peer.uid, "android", "vc-1340027-vn-1.0");
        MDMainActivity lobby = RoomsTest.openLobby();
        RoomsTest.until("friends list", () -> RelationService.getGameBuddyRelationStatus(peer.uid) == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy);
        RoomsTest.until("room list", () -> RoomsTest.findTagged(lobby.getWindow().getDecorView(), GameRoomInfo.class) != null);
        RoomsTest.tap(RoomsTest.findTagged(lobby.getWindow().getDecorView(), GameRoomInfo.class));
        Activity loading = RoomsTest.follow(lobby);
        GameMessengerService service = RoomsTest.bindRoomService();
        GameRoomActivity room = (GameRoomActivity) RoomsTest.follow(loading);
        peer.enterRoom(backend.roomOf(uid));
        GameRoomUserLayout seats = room.findViewById(R.id.id_game_user_view);
        RoomsTest.until("friend seated", () -> seats.getSeatViewByUid(peer.uid) != null);

        // From here on the service's messages to the room pass a reader on their way there.
        List<Set<String>> notChatting = new ArrayList<>();
        Message init = Message.obtain();
        init.what = 1;
        init.replyTo = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == GameMessengerType.gameRoomSingleUnReadMsgCountUpdate.value()) {
                    Set<String> set = ((GameRoomSingleChatMsgInfo) msg.getData().getSerializable("data")).notSupportUserChat;
                    notChatting.add(set == null ? new HashSet<>() : new HashSet<>(set));
                }
                room.onMessage(msg);
            }
        });
        service.onMessage(init);

        // The card asks for his profile, which tells the client he signed in with.
        seats.getSeatViewByUid(peer.uid).findViewById(R.id.id_game_user_avatar_iv).performClick();
        RoomsTest.until("not-chatting set sent", () -> notChatting.stream().anyMatch(set -> set.contains(String.valueOf(peer.uid))));
        // His card names him a friend, readable on its button.
        RoomsTest.until("card of a friend", () -> ShadowDialog.getLatestDialog() != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.id_user_info_add_tv)).getText().toString().equals("Friends"));
        assertEquals(Collections.emptyList(), ScreenCheck.faults(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void onlookerComingInShowsInOpenViewerPanel() throws Exception {
        backend = TestBackend.start();
        peer = RoomsTest.signUpPeer(backend, "Carl");
        RoomsTest.signUp(backend, "Dana");
        GameRoomActivity room = RoomsTest.enterFirstRoom(RoomsTest.openLobby());
        long roomId = ((GameRoomInfo) room.getIntent().getSerializableExtra("tag")).gameRoomIdentity.roomId;
        View empty = room.findViewById(R.id.id_game_room_viewer_empty_view);
        RoomsTest.until("viewers fetched on entering", () -> empty.getVisibility() == View.VISIBLE);

        // The viewer panel, opened from the title, has no one to show.
        RoomsTest.tap(room.findViewById(R.id.id_game_room_title_viewer_view));
        RoomsTest.until("no viewers shown", empty::isShown);
        // Another user comes in only to look on; the panel lists him in place of "no viewers".
        peer.request(0x210001, PbGameRoom.GameRoomInOutReq.newBuilder().setOnlookPrior(true).setRoomSession(
                PbLiveCommon.RoomIdentity.newBuilder().setRoomId(roomId).setUin(peer.uid).build()).build().toByteArray());
        GameViewerLayout viewers = room.findViewById(R.id.id_game_room_viewer_layout);
        RoomsTest.until("onlooker listed", () -> {
            View row = RoomsTest.findTagged(viewers, R.id.info_tag, GameUserInfo.class, user -> user.uid == peer.uid);
            return row != null && row.isShown();
        });
        assertFalse(empty.isShown());
    }

    @Test
    public void thirdPlayerSeatNoticeLeavesRoomDrawing() throws Exception {
        backend = TestBackend.start();
        peer = RoomsTest.signUpPeer(backend, "Carl");
        Peer third = RoomsTest.signUpPeer(backend, "Erin");
        try {
            RoomsTest.signUp(backend, "Dana");
            GameRoomActivity room = RoomsTest.enterFirstRoom(RoomsTest.openLobby());
            long roomId = ((GameRoomInfo) room.getIntent().getSerializableExtra("tag")).gameRoomIdentity.roomId;
            GameRoomUserLayout seats = room.findViewById(R.id.id_game_user_view);
            peer.enterRoom(roomId);
            RoomsTest.until("second player seated", () -> seats.getSeatUserByUid(peer.uid) != null);
            // The notices of a third player come with no chat topic, so they have no text to show.
            third.enterRoom(roomId);
            RoomsTest.until("third player seated", () -> seats.getSeatUserByUid(third.uid) != null);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // The screen still draws its next frame.
            assertFalse(room.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw());
        } finally {
            third.close();
        }
    }

    private static boolean isMicOn(byte[] body, long uid) {
        try {
            PbMessage.Msg msg = PbMessage.Msg.parseFrom(body);
            return msg.getContentType() == 1000 && msg.getFromUin() == uid;
        } catch (Exception e) {
            return false;
        }
    }
}
