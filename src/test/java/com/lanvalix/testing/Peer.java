package com.lanvalix.testing;

import android.util.Base64;

import com.google.protobuf.ByteString;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.lanvalix.model.protobuf.PbMessage;

import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import standin.backend.Backend;

/**
 * A second user on its own socket connection to the backend stand-in: the handshake as the app
 * makes it, requests with their replies, and the pushes the server sends.
 */
public final class Peer {
    public final long uid;
    private final Socket socket;
    private final DataOutputStream out;
    private final BlockingQueue<Object[]> replies = new LinkedBlockingQueue<>();
    /** Pushes: {cmd, body}. */
    public final BlockingQueue<Object[]> pushes = new LinkedBlockingQueue<>();
    private int seq;
    private int localId;

    /** Connects as the user with the user's sign-in token (AuthHandler.getToken()). */
    public Peer(Backend backend, long uid, String token) throws Exception {
        this.uid = uid;
        socket = new Socket(backend.host(), backend.socketPort());
        out = new DataOutputStream(socket.getOutputStream());
        final DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        Thread reader = new Thread(() -> {
            try {
                while (true) {
                    int length = in.readInt();
                    int cmd = in.readInt();
                    int s = in.readInt();
                    in.readInt();
                    byte[] body = new byte[length - 12];
                    in.readFully(body);
                    (s == 0 ? pushes : replies).add(new Object[]{cmd, body, s});
                }
            } catch (IOException closed) {
                // the connection is closed
            }
        }, "peer-" + uid);
        reader.setDaemon(true);
        reader.start();
        String key = PbHandShake.CryptoInfo.parseFrom(Base64.decode(token, Base64.NO_WRAP)).getKey();
        long random = 42;
        long now = System.currentTimeMillis();
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256"));
        byte[] digest = mac.doFinal((token + ":" + random + ":" + now).getBytes("UTF-8"));
        PbHandShake.S2CHandshakeRsp rsp = PbHandShake.S2CHandshakeRsp.parseFrom(request(0x101,
                PbHandShake.C2SHandshakeReq.newBuilder().setToken(token).setRandom(random).setTimestamp(now)
                        .setDeviceId("peer-" + uid).setOs(1)
                        .setDigest(ByteString.copyFrom(digest)).build().toByteArray()));
        if (rsp.getRspHead().getCode() != 0) {
            throw new AssertionError("peer handshake refused: " + rsp.getRspHead().getCode());
        }
    }

    /** Sends a request and returns the body of its reply. */
    public synchronized byte[] request(int cmd, byte[] body) throws Exception {
        int s = ++seq;
        out.writeInt(12 + body.length);
        out.writeInt(cmd);
        out.writeInt(s);
        out.writeInt(0);
        out.write(body);
        out.flush();
        while (true) {
            Object[] reply = replies.poll(15, TimeUnit.SECONDS);
            if (reply == null) {
                throw new AssertionError("no reply to 0x" + Integer.toHexString(cmd));
            }
            if ((Integer) reply[2] == s) {
                return (byte[]) reply[1];
            }
        }
    }

    /** Changes the relation between two users (0x230001) as this user; returns the reply's code. */
    public int relation(long from, long to, PbGameBuddy.GameBuddyRelationOpt opt) throws Exception {
        return PbGameBuddy.GameBuddyRelationOptRsp.parseFrom(request(0x230001, PbGameBuddy.GameBuddyRelationOptReq
                .newBuilder().setFromUin(from).setToUin(to).setOpt(opt).build().toByteArray())).getRspHead().getCode();
    }

    /**
     * Makes this user and another buddies at once: files the other's request to this user (as an
     * invite link does) and accepts it.
     */
    public void befriend(long other) throws Exception {
        relation(other, uid, PbGameBuddy.GameBuddyRelationOpt.kApply);
        relation(uid, other, PbGameBuddy.GameBuddyRelationOpt.kAccept);
    }

    /** This user's relation towards another (0x230003). */
    public PbGameBuddy.GameBuddyRelationStatus relationTo(long other) throws Exception {
        return PbGameBuddy.GameBuddyGetBuddyRelationRsp.parseFrom(request(0x230003, PbGameBuddy
                .GameBuddyGetBuddyRelationReq.newBuilder().setToUin(other).build().toByteArray())).getStatus();
    }

    /** Sends a text message (0x501); returns the reply. */
    public PbMessage.S2CMsgRsp sendText(long to, String text) throws Exception {
        return sendText(to, text, false);
    }

    /** Sends a text message (0x501), marked sensitive or not; returns the reply. */
    public PbMessage.S2CMsgRsp sendText(long to, String text, boolean sensitive) throws Exception {
        PbMessage.Msg msg = PbMessage.Msg.newBuilder().setFromUin(uid).setToUin(to).setLocalId(++localId)
                .setTimestamp(System.currentTimeMillis()).setContentType(12).setTalkType(1)
                .setContent(PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8(text))
                        .setIsSensitive(sensitive).build().toByteString()).build();
        return PbMessage.S2CMsgRsp.parseFrom(request(0x501, msg.toByteArray()));
    }

    /** Enters a game room (0x210001) and takes a free seat. */
    public void enterRoom(long roomId) throws Exception {
        PbGameRoom.GameRoomInRsp rsp = PbGameRoom.GameRoomInRsp.parseFrom(request(0x210001,
                PbGameRoom.GameRoomInOutReq.newBuilder().setRoomSession(PbLiveCommon.RoomIdentity.newBuilder()
                        .setRoomId(roomId).setUin(uid).build()).build().toByteArray()));
        if (rsp.getRspHead().getCode() != 0) {
            throw new AssertionError("peer not let in: " + rsp.getRspHead().getCode());
        }
    }

    /** Takes a seat in a game room of the game (quick match, then enter); returns the room id. */
    public long enterRoomOfGame(int gameId) throws Exception {
        long roomId = PbGameRoomMgr.GameRoomChooseRsp.parseFrom(request(0x200003,
                PbGameRoomMgr.GameRoomChooseReq.newBuilder().setGameid(gameId).build()
                        .toByteArray())).getRoomElem().getRoomSession().getRoomId();
        enterRoom(roomId);
        return roomId;
    }

    /** Says a text in a game room (0x21000B), in the form the app sends it. */
    public void sayInRoom(long roomId, String text) throws Exception {
        com.game.msg.model.GameMsgEntity msg = com.game.msg.GameMsgEntityFactory.createTextMessage(
                roomId, text, false, com.game.model.GameType.AeroChess, false);
        msg.fromId = uid;
        request(0x21000B, com.game.msg.GameMsgPbEncoder.encode(msg).toByteArray());
    }

    /**
     * The next push of a command (earlier pushes of other commands stay), waiting while the app's
     * main looper runs.
     */
    public byte[] nextPush(int cmd) throws Exception {
        final byte[][] push = new byte[1][];
        Wait.until("push 0x" + Integer.toHexString(cmd), () -> (push[0] = take(cmd, body -> true)) != null);
        return push[0];
    }

    /**
     * The next push of a command that the test accepts, or null after 15 s; the app's main looper
     * runs meanwhile and its clock moves on.
     */
    public byte[] nextPush(int cmd, Predicate<byte[]> accept) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            byte[] push = take(cmd, accept);
            if (push != null) {
                return push;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private byte[] take(int cmd, Predicate<byte[]> accept) {
        for (Object[] item : pushes) {
            if ((Integer) item[0] == cmd && accept.test((byte[]) item[1]) && pushes.remove(item)) {
                return (byte[]) item[1];
            }
        }
        return null;
    }

    public void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
