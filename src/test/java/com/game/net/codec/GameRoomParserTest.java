/*
 * Builds a room-list reply with the generated protobuf classes, serializes it, and hands the bytes
 * to GameRoomParser.parseRoomList. One test checks that each server field lands in its model
 * field, including the int game type turned back into the GameType enum. The other drops the last
 * three bytes of the same reply and expects null rather than a partial result.
 */
package com.game.net.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.game.model.GameRoomInfo;
import com.game.model.GameType;
import com.game.net.rspmodel.GameRoomListRsp;
import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.PbLiveCommon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A room list reply (0x200001) as the server writes it, read back by the app's parser; a cut-off
 * reply is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRoomParserTest {

    /**
     * One room with two avatars; the accented title checks that multi-byte UTF-8 text survives the
     * round trip.
     */
    private static byte[] roomListReply() {
        return PbGameRoomMgr.GameRoomQueryRsp.newBuilder()
                .setRspHead(PbCommon.RspHead.newBuilder().setCode(0).setDesc("").build())
                .addRoomElem(PbGameRoomMgr.GameRoomInfo.newBuilder()
                        .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(7001L).build())
                        .setTitle("Ludo \u00e9t\u00e9 1")
                        .setCoverFid("")
                        .setGameType(GameType.AeroChess.value)
                        .setMaxPlayer(4)
                        .setPlayer(2)
                        .addAvatarElem("a.png")
                        .addAvatarElem("b.png")
                        .build())
                .build().toByteArray();
    }

    @Test
    public void roomListReplyReadsBack() {
        GameRoomListRsp rsp = GameRoomParser.parseRoomList(roomListReply());

        assertEquals(0, rsp.rspHeadEntity.code);
        assertEquals(1, rsp.gameRoomInfoList.size());
        GameRoomInfo room = rsp.gameRoomInfoList.get(0);
        assertEquals(7001L, room.gameRoomIdentity.roomId);
        assertEquals("Ludo \u00e9t\u00e9 1", room.roomName);
        assertEquals(GameType.AeroChess, room.gameType);
        assertEquals(4, room.maxUserCount);
        assertEquals(2, room.currentUserCount);
        // The list shows the avatars in reverse of the server's order.
        assertEquals(Arrays.asList("b.png", "a.png"), room.userAvatarList);
    }

    @Test
    public void cutOffReplyIsRefused() {
        byte[] reply = roomListReply();
        // Whichever field is written last is an embedded message, so its length prefix now reaches
        // past the end of the array and the bytes cannot be decoded.
        assertNull(GameRoomParser.parseRoomList(Arrays.copyOf(reply, reply.length - 3)));
    }
}
