/*
 * Stand-in for the app's backend (the real server can't be had): the game rooms of the lobby, who
 * is in them, on which seat and with the mic on, and the room texts. It is no game engine: game
 * rounds inside a room are not run here.
 */
package standin.backend;

import com.google.protobuf.ByteString;
import com.lanvalix.model.protobuf.PbGameBroadcast;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.PbLive;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.lanvalix.model.protobuf.PbMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Commands: 0x200001 room list, 0x200003 quick match (the fullest room of the game with a free
 * seat, or a new one), 0x200005 room by id; 0x210001 enter (and take a free seat unless onlooking
 * is asked for), 0x210003 leave, 0x210005 mic, 0x210007 seat, 0x210009 room heartbeat, 0x21000B
 * room text, 0x21000D latest texts, 0x210013 viewers. Everyone else in the room gets the changes
 * as pushes 0x210100 (PbMessage.Msg, content types 212 text, 1000 mic, 1001 seat, 1004 join,
 * 1005 leave, 1006 change room). Seats are numbered from 1. A user whose room heartbeat stops
 * for two minutes is taken out of the room.
 */
final class Rooms {

    static final int CMD_ROOM_LIST = 0x200001;
    static final int CMD_ROOM_CHOOSE = 0x200003;
    static final int CMD_ROOM_BY_ID = 0x200005;
    static final int CMD_ENTER = 0x210001;
    static final int CMD_LEAVE = 0x210003;
    static final int CMD_MIC = 0x210005;
    static final int CMD_SEAT = 0x210007;
    static final int CMD_ROOM_HEARTBEAT = 0x210009;
    static final int CMD_ROOM_TEXT = 0x21000B;
    static final int CMD_LATEST_TEXTS = 0x21000D;
    static final int CMD_VIEWERS = 0x210013;
    static final int CMD_ROOM_PUSH = 0x210100;

    static final int ROOM_NOT_EXIST = 2010;
    static final int NOT_IN_ROOM = 2011;
    static final int SEAT_FULL = 4096;
    static final int SEAT_OCCUPIED = 4097;
    static final int GAME_NOT_SUPPORTED = 4098;
    static final int ALREADY_SEATED = 4099;
    static final int IN_OTHER_ROOM = 4101;

    /* GameMsgType values of the pushes */
    static final int MSG_TEXT = 212;
    static final int MSG_MIC = 1000;
    static final int MSG_SEAT = 1001;
    static final int MSG_JOIN = 1004;
    static final int MSG_LEAVE = 1005;
    static final int MSG_CHANGE_ROOM = 1006;
    static final int TALK_LIVE = 3;

    static final long HEARTBEAT_TIMEOUT = 120 * 1000L;
    private static final int KEPT_TEXTS = 20;
    private static final int LATEST_TEXTS = 5;

    private final Backend backend;
    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    private final Map<Long, Long> roomOf = new HashMap<>();
    /** Known games: seats per room and the name rooms are titled with. */
    private final Map<Integer, Integer> games = new LinkedHashMap<>();
    private final Map<Integer, String> gameNames = new HashMap<>();
    private long lastRoomId = 100000L;

    Rooms(Backend backend) {
        this.backend = backend;
    }

    /**
     * Makes a game known (game id and seats per room) and opens its first room.
     */
    void addGame(int gameType, int maxPlayer, String name) {
        games.put(gameType, maxPlayer);
        gameNames.put(gameType, name);
        newRoom(gameType);
    }

    private Room newRoom(int gameType) {
        Room room = new Room(++lastRoomId, gameType, games.get(gameType));
        int count = 0;
        for (Room other : rooms.values()) {
            if (other.gameType == gameType) {
                count++;
            }
        }
        room.title = gameNames.get(gameType) + " " + (count + 1);
        rooms.put(room.id, room);
        return room;
    }

    boolean exists(long roomId) {
        return rooms.containsKey(roomId);
    }

    int gameOf(long roomId) {
        Room room = rooms.get(roomId);
        return room == null ? 0 : room.gameType;
    }

    Long roomOf(long uid) {
        return roomOf.get(uid);
    }

    boolean handle(SocketServer.Conn conn, SocketServer.Packet packet) throws Exception {
        long now = System.currentTimeMillis();
        switch (packet.cmd) {
            case CMD_ROOM_LIST: {
                PbGameRoomMgr.GameRoomQueryRsp.Builder rsp = PbGameRoomMgr.GameRoomQueryRsp.newBuilder()
                        .setRspHead(SocketServer.rspHead(SocketServer.OK, ""));
                for (Room room : rooms.values()) {
                    rsp.addRoomElem(roomInfo(room));
                }
                conn.reply(packet, rsp.build().toByteArray());
                return true;
            }
            case CMD_ROOM_CHOOSE:
                choose(conn, packet);
                return true;
            case CMD_ROOM_BY_ID: {
                PbGameRoomMgr.GameRoomQueryByIDReq req = PbGameRoomMgr.GameRoomQueryByIDReq.parseFrom(packet.body);
                Room room = rooms.get(req.getRoomid());
                PbGameRoomMgr.GameRoomQueryByIDRsp.Builder rsp = PbGameRoomMgr.GameRoomQueryByIDRsp.newBuilder();
                if (room == null) {
                    rsp.setRspHead(SocketServer.rspHead(ROOM_NOT_EXIST, "no such room"));
                } else {
                    rsp.setRspHead(SocketServer.rspHead(SocketServer.OK, "")).setRoom(roomInfo(room));
                }
                conn.reply(packet, rsp.build().toByteArray());
                return true;
            }
            case CMD_ENTER:
                enter(conn, packet, now);
                return true;
            case CMD_LEAVE: {
                PbGameRoom.GameRoomInOutReq req = PbGameRoom.GameRoomInOutReq.parseFrom(packet.body);
                Room room = rooms.get(req.getRoomSession().getRoomId());
                int code = SocketServer.OK;
                if (room == null) {
                    code = ROOM_NOT_EXIST;
                } else if (!room.members.contains(conn.uid)) {
                    code = NOT_IN_ROOM;
                } else {
                    leave(room, conn.uid);
                }
                conn.reply(packet, PbGameRoom.GameRoomOutRsp.newBuilder()
                        .setRspHead(SocketServer.rspHead(code, code == SocketServer.OK ? "" : "not in the room")).build().toByteArray());
                return true;
            }
            case CMD_MIC:
                mic(conn, packet);
                return true;
            case CMD_SEAT:
                seat(conn, packet);
                return true;
            case CMD_ROOM_HEARTBEAT: {
                PbGameRoom.GameHeartbeatReq req = PbGameRoom.GameHeartbeatReq.parseFrom(packet.body);
                Room room = rooms.get(req.getRoomSession().getRoomId());
                if (room != null && room.members.contains(conn.uid)) {
                    room.heartbeat.put(conn.uid, now);
                }
                conn.reply(packet, SocketServer.head(room == null ? ROOM_NOT_EXIST : SocketServer.OK, ""));
                return true;
            }
            case CMD_ROOM_TEXT:
                text(conn, packet, now);
                return true;
            case CMD_LATEST_TEXTS: {
                PbLive.RoomLatestMsgReq req = PbLive.RoomLatestMsgReq.parseFrom(packet.body);
                Room room = rooms.get(req.getRoomSession().getRoomId());
                PbLive.RoomLatestMsgRsp.Builder rsp = PbLive.RoomLatestMsgRsp.newBuilder();
                if (room == null) {
                    rsp.setRspHead(SocketServer.rspHead(ROOM_NOT_EXIST, "no such room"));
                } else {
                    rsp.setRspHead(SocketServer.rspHead(SocketServer.OK, ""));
                    int from = Math.max(0, room.texts.size() - LATEST_TEXTS);
                    for (int i = from; i < room.texts.size(); i++) {
                        rsp.addMsg(room.texts.get(i));
                    }
                }
                conn.reply(packet, rsp.build().toByteArray());
                return true;
            }
            case CMD_VIEWERS: {
                PbGameRoom.GameViewerListReq req = PbGameRoom.GameViewerListReq.parseFrom(packet.body);
                Room room = rooms.get(req.getRoomSession().getRoomId());
                PbGameRoom.GameViewerListRsp.Builder rsp = PbGameRoom.GameViewerListRsp.newBuilder();
                if (room != null) {
                    for (long uid : room.members) {
                        if (room.seatOf(uid) == 0) {
                            User user = backend.accounts.user(uid);
                            if (user != null) {
                                rsp.addUserInfo(userInfo(user));
                            }
                        }
                    }
                }
                conn.reply(packet, rsp.build().toByteArray());
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Quick match: the room of the game with the most seated players that still has a free seat;
     * a new room when all are full.
     */
    private void choose(SocketServer.Conn conn, SocketServer.Packet packet) throws Exception {
        PbGameRoomMgr.GameRoomChooseReq req = PbGameRoomMgr.GameRoomChooseReq.parseFrom(packet.body);
        PbGameRoomMgr.GameRoomChooseRsp.Builder rsp = PbGameRoomMgr.GameRoomChooseRsp.newBuilder();
        int game = req.getGameid();
        if (!games.containsKey(game)) {
            conn.reply(packet, rsp.setRspHead(SocketServer.rspHead(GAME_NOT_SUPPORTED, "game not served")).build().toByteArray());
            return;
        }
        Room best = null;
        for (Room room : rooms.values()) {
            if (room.gameType == game && room.seated() < room.maxPlayer && (best == null || room.seated() > best.seated())) {
                best = room;
            }
        }
        if (best == null) {
            best = newRoom(game);
        }
        conn.reply(packet, rsp.setRspHead(SocketServer.rspHead(SocketServer.OK, "")).setRoomElem(roomInfo(best)).build().toByteArray());
    }

    private void enter(SocketServer.Conn conn, SocketServer.Packet packet, long now) throws Exception {
        PbGameRoom.GameRoomInOutReq req = PbGameRoom.GameRoomInOutReq.parseFrom(packet.body);
        long uid = conn.uid;
        Room room = rooms.get(req.getRoomSession().getRoomId());
        PbGameRoom.GameRoomInRsp.Builder rsp = PbGameRoom.GameRoomInRsp.newBuilder();
        if (room == null) {
            conn.reply(packet, rsp.setRspHead(SocketServer.rspHead(ROOM_NOT_EXIST, "no such room")).build().toByteArray());
            return;
        }
        Long other = roomOf.get(uid);
        if (other != null && other != room.id) {
            conn.reply(packet, rsp.setRspHead(SocketServer.rspHead(IN_OTHER_ROOM, "in another room")).setRoomid(other).build().toByteArray());
            return;
        }
        User user = backend.accounts.user(uid);
        boolean joined = room.members.add(uid);
        roomOf.put(uid, room.id);
        room.heartbeat.put(uid, now);
        int seatNo = room.seatOf(uid);
        boolean sat = false;
        if (seatNo == 0 && !req.getOnlookPrior()) {
            seatNo = room.freeSeat();
            if (seatNo > 0) {
                room.seats[seatNo - 1] = uid;
                sat = true;
            }
        }
        for (int i = 0; i < room.maxPlayer; i++) {
            if (room.seats[i] != 0) {
                rsp.addSeatElem(seatInfo(room, i + 1));
            }
        }
        rsp.setRspHead(SocketServer.rspHead(SocketServer.OK, ""))
                .setRoomStatus(0)
                .setUserStatus(seatNo > 0 ? 1 : 0)
                .setGameStatus(0)
                .setCountdown(0)
                .setSession("room-" + room.id + "-" + uid)
                .setViewerNum(room.viewers());
        conn.reply(packet, rsp.build().toByteArray());
        if (joined && user != null) {
            PbGameBroadcast.GameNewComingNty nty = PbGameBroadcast.GameNewComingNty.newBuilder()
                    .setViewerNum(room.viewers())
                    .setNtyType(playerNty(room))
                    .setUserInfo(userInfo(user))
                    .build();
            broadcast(room, user, MSG_JOIN, nty.toByteString(), uid);
        }
        if (sat && user != null) {
            broadcastSeat(room, user, seatNo, true, false);
        }
    }

    private void seat(SocketServer.Conn conn, SocketServer.Packet packet) throws Exception {
        PbGameRoom.GameSeatOnoffReq req = PbGameRoom.GameSeatOnoffReq.parseFrom(packet.body);
        long uid = conn.uid;
        Room room = rooms.get(req.getRoomSession().getRoomId());
        int code = SocketServer.OK;
        User user = backend.accounts.user(uid);
        if (room == null) {
            code = ROOM_NOT_EXIST;
        } else if (!room.members.contains(uid)) {
            code = NOT_IN_ROOM;
        } else if (req.getAct()) {
            int current = room.seatOf(uid);
            int wanted = req.getSeatNo();
            if (current > 0 && (wanted == 0 || wanted == current)) {
                code = ALREADY_SEATED;
            } else if (wanted == 0) {
                wanted = room.freeSeat();
                if (wanted == 0) {
                    code = SEAT_FULL;
                }
            } else if (wanted < 0 || wanted > room.maxPlayer) {
                code = SocketServer.REQUEST_ARG_ERROR;
            } else if (room.seats[wanted - 1] != 0) {
                code = SEAT_OCCUPIED;
            }
            if (code == SocketServer.OK) {
                if (current > 0) {
                    room.seats[current - 1] = 0;
                    room.mic[current - 1] = false;
                    broadcastSeat(room, user, current, false, false);
                }
                room.seats[wanted - 1] = uid;
                broadcastSeat(room, user, wanted, true, false);
            }
        } else {
            int current = room.seatOf(uid);
            if (current == 0) {
                code = NOT_IN_ROOM;
            } else {
                room.seats[current - 1] = 0;
                room.mic[current - 1] = false;
                broadcastSeat(room, user, current, false, false);
            }
        }
        conn.reply(packet, PbGameRoom.GameSeatOnoffRsp.newBuilder()
                .setRspHead(SocketServer.rspHead(code, code == SocketServer.OK ? "" : "seat not changed")).build().toByteArray());
    }

    private void mic(SocketServer.Conn conn, SocketServer.Packet packet) throws Exception {
        PbGameRoom.GameMicOnoffReq req = PbGameRoom.GameMicOnoffReq.parseFrom(packet.body);
        long uid = conn.uid;
        Room room = rooms.get(req.getRoomSession().getRoomId());
        PbGameRoom.GameMicOnoffRsp.Builder rsp = PbGameRoom.GameMicOnoffRsp.newBuilder();
        if (room == null) {
            conn.reply(packet, rsp.setRspHead(SocketServer.rspHead(ROOM_NOT_EXIST, "no such room")).build().toByteArray());
            return;
        }
        int seatNo = room.seatOf(uid);
        if (seatNo == 0) {
            conn.reply(packet, rsp.setRspHead(SocketServer.rspHead(NOT_IN_ROOM, "not seated")).build().toByteArray());
            return;
        }
        room.mic[seatNo - 1] = req.getAct();
        String streamId = req.getAct() ? streamId(room, uid) : "";
        conn.reply(packet, rsp.setRspHead(SocketServer.rspHead(SocketServer.OK, "")).setStreamId(streamId).build().toByteArray());
        User user = backend.accounts.user(uid);
        if (user != null) {
            PbGameBroadcast.GameMicOnoffNty nty = PbGameBroadcast.GameMicOnoffNty.newBuilder()
                    .setUid(uid).setAct(req.getAct()).build();
            broadcast(room, user, MSG_MIC, nty.toByteString(), uid);
        }
    }

    private void text(SocketServer.Conn conn, SocketServer.Packet packet, long now) throws Exception {
        PbMessage.Msg msg = PbMessage.Msg.parseFrom(packet.body);
        long uid = conn.uid;
        Room room = rooms.get(msg.getToUin());
        PbMessage.S2CMsgRsp.Builder rsp = PbMessage.S2CMsgRsp.newBuilder()
                .setFromUin(uid).setToUin(msg.getToUin()).setLocalId(msg.getLocalId()).setTimestamp(now);
        if (room == null) {
            conn.reply(packet, rsp.setRspHead(SocketServer.rspHead(ROOM_NOT_EXIST, "no such room")).build().toByteArray());
            return;
        }
        if (!room.members.contains(uid)) {
            conn.reply(packet, rsp.setRspHead(SocketServer.rspHead(NOT_IN_ROOM, "not in the room")).build().toByteArray());
            return;
        }
        User user = backend.accounts.user(uid);
        int seq = ++room.msgSeq;
        PbMessage.Msg.Builder stored = msg.toBuilder()
                .setFromUin(uid)
                .setToUin(room.id)
                .setSeq(seq)
                .setTimestamp(now)
                .setTalkType(TALK_LIVE)
                .setIsOnlook(room.seatOf(uid) == 0);
        if (user != null) {
            stored.setFromNick(user.name).setAvatar(user.avatar);
        }
        PbMessage.Msg text = stored.build();
        room.texts.add(text);
        while (room.texts.size() > KEPT_TEXTS) {
            room.texts.remove(0);
        }
        conn.reply(packet, rsp.setRspHead(SocketServer.rspHead(SocketServer.OK, "")).setSeq(seq).build().toByteArray());
        for (long member : room.members) {
            if (member != uid) {
                backend.socket().push(member, CMD_ROOM_PUSH, text.toByteArray());
            }
        }
    }

    /**
     * Takes the user out of the room, telling the others.
     */
    void leave(Room room, long uid) {
        User user = backend.accounts.user(uid);
        int seatNo = room.seatOf(uid);
        if (seatNo > 0) {
            room.seats[seatNo - 1] = 0;
            room.mic[seatNo - 1] = false;
        }
        room.members.remove(uid);
        room.heartbeat.remove(uid);
        roomOf.remove(uid);
        if (user != null) {
            if (seatNo > 0) {
                broadcastSeat(room, user, seatNo, false, true);
            }
            PbGameBroadcast.GameLeaveRoomNty nty = PbGameBroadcast.GameLeaveRoomNty.newBuilder()
                    .setViewerNum(room.viewers())
                    .build();
            broadcast(room, user, MSG_LEAVE, nty.toByteString(), uid);
        }
    }

    /**
     * Takes out the users whose room heartbeat stopped.
     */
    void sweep(long now) {
        for (Room room : new ArrayList<>(rooms.values())) {
            for (Iterator<Long> it = new ArrayList<>(room.members).iterator(); it.hasNext(); ) {
                long uid = it.next();
                Long last = room.heartbeat.get(uid);
                if (last == null || now - last > HEARTBEAT_TIMEOUT) {
                    Backend.LOG.info("room " + room.id + ": no heartbeat from " + uid + ", taken out");
                    leave(room, uid);
                }
            }
        }
    }

    void onUserDeleted(long uid) {
        Long roomId = roomOf.get(uid);
        if (roomId != null && rooms.containsKey(roomId)) {
            leave(rooms.get(roomId), uid);
        }
    }

    /**
     * The game server's notice to everyone in the room to change room.
     */
    void askToChangeRoom(long roomId) {
        Room room = rooms.get(roomId);
        if (room != null) {
            byte[] msg = PbMessage.Msg.newBuilder().setToUin(roomId).setSeq(++room.msgSeq)
                    .setTimestamp(System.currentTimeMillis()).setContentType(MSG_CHANGE_ROOM).setTalkType(TALK_LIVE)
                    .setContent(PbGameRoom.GameChangeRoomNty.newBuilder().setRoomid(roomId).build().toByteString())
                    .build().toByteArray();
            for (long member : room.members) {
                backend.socket().push(member, CMD_ROOM_PUSH, msg);
            }
        }
    }

    private void broadcastSeat(Room room, User user, int seatNo, boolean act, boolean roomOut) {
        PbGameBroadcast.GameSeatOnoffNty nty = PbGameBroadcast.GameSeatOnoffNty.newBuilder()
                .setUid(user.uid)
                .setAct(act)
                .setSeatNo(seatNo)
                .setCountdown(0)
                .setViewerNum(room.viewers())
                .setIsRoomOut(roomOut)
                .setNtyType(playerNty(room))
                .setUserInfo(userInfo(user))
                .build();
        broadcast(room, user, MSG_SEAT, nty.toByteString(), user.uid);
    }

    /**
     * A push of the given content type to everyone in the room but except.
     */
    private void broadcast(Room room, User from, int contentType, ByteString content, long except) {
        PbMessage.Msg msg = PbMessage.Msg.newBuilder()
                .setFromUin(from.uid)
                .setToUin(room.id)
                .setSeq(++room.msgSeq)
                .setTimestamp(System.currentTimeMillis())
                .setContentType(contentType)
                .setContent(content)
                .setTalkType(TALK_LIVE)
                .setFromNick(from.name)
                .setAvatar(from.avatar)
                .build();
        byte[] bytes = msg.toByteArray();
        for (long member : room.members) {
            if (member != except) {
                backend.socket().push(member, CMD_ROOM_PUSH, bytes);
            }
        }
    }

    /**
     * The notice type by the number of seated players (the app's GameRoomMsgNtyType).
     */
    private static int playerNty(Room room) {
        int seated = room.seated();
        if (seated >= room.maxPlayer && room.maxPlayer > 2) {
            return 11;
        } else if (seated >= 4) {
            return 10;
        } else if (seated == 3) {
            return 9;
        } else if (seated == 2) {
            return 2;
        } else if (seated == 1) {
            return 1;
        }
        return 0;
    }

    private PbGameRoomMgr.GameRoomInfo roomInfo(Room room) {
        PbGameRoomMgr.GameRoomInfo.Builder info = PbGameRoomMgr.GameRoomInfo.newBuilder()
                .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(room.id).build())
                .setTitle(room.title)
                .setCoverFid("")
                .setGameType(room.gameType)
                .setMaxPlayer(room.maxPlayer)
                .setPlayer(room.seated());
        for (long uid : room.seats) {
            if (uid != 0) {
                User user = backend.accounts.user(uid);
                info.addAvatarElem(user == null ? "" : user.avatar);
            }
        }
        return info.build();
    }

    private PbGameRoom.GameSeatInfo seatInfo(Room room, int seatNo) {
        long uid = room.seats[seatNo - 1];
        User user = backend.accounts.user(uid);
        PbGameRoom.GameSeatInfo.Builder info = PbGameRoom.GameSeatInfo.newBuilder()
                .setSeatNo(seatNo)
                .setStatus(1)
                .setIsMic(room.mic[seatNo - 1]);
        if (user != null) {
            info.setUserInfo(userInfo(user));
        }
        if (room.mic[seatNo - 1]) {
            info.setStreamId(streamId(room, uid));
        }
        return info.build();
    }

    static PbGameRoom.GameUserInfo userInfo(User user) {
        return PbGameRoom.GameUserInfo.newBuilder()
                .setUid(user.uid)
                .setAvatar(user.avatar)
                .setNickname(user.name)
                .setGender(user.gender)
                .setBirthday(user.birthday)
                .build();
    }

    private static String streamId(Room room, long uid) {
        return "room" + room.id + "_" + uid;
    }

    static final class Room {
        final long id;
        final int gameType;
        final int maxPlayer;
        String title = "";
        final long[] seats;
        final boolean[] mic;
        /** Everyone in the room, seated or onlooking. */
        final Set<Long> members = new LinkedHashSet<>();
        final Map<Long, Long> heartbeat = new HashMap<>();
        final List<PbMessage.Msg> texts = new ArrayList<>();
        int msgSeq;

        Room(long id, int gameType, int maxPlayer) {
            this.id = id;
            this.gameType = gameType;
            this.maxPlayer = maxPlayer;
            this.seats = new long[maxPlayer];
            this.mic = new boolean[maxPlayer];
        }

        int seatOf(long uid) {
            for (int i = 0; i < seats.length; i++) {
                if (seats[i] == uid) {
                    return i + 1;
                }
            }
            return 0;
        }

        int freeSeat() {
            return seatOf(0);
        }

        int seated() {
            int count = 0;
            for (long uid : seats) {
                if (uid != 0) {
                    count++;
                }
            }
            return count;
        }

        int viewers() {
            return members.size() - seated();
        }
    }
}
