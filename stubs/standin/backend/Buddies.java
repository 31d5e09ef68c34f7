/*
 * Stand-in for the app's backend (the real server can't be had): game buddies (friends) and
 * friend requests, and game invites between buddies.
 */
package standin.backend;

import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbHandShake;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Commands: 0x230001 relation change (apply, accept, ignore, unbuddy), 0x230003 relation,
 * 0x230005 buddy list, 0x230007 received requests, 0x230009 game invite, 0x23000B a buddy's game
 * status. The other side learns of a request, an accepted request, a removal and an invite through
 * a system notice.
 */
final class Buddies {

    static final int CMD_RELATION_OPT = 0x230001;
    static final int CMD_RELATION_GET = 0x230003;
    static final int CMD_BUDDY_LIST = 0x230005;
    static final int CMD_APPLY_LIST = 0x230007;
    static final int CMD_GAME_INVITE = 0x230009;
    static final int CMD_GAME_STATUS = 0x23000B;

    static final int USER_NOT_EXIST = 2051;

    private final Backend backend;
    /** "a:b" (a &lt; b) to the time they became buddies. */
    private final Map<String, Long> buddies = new HashMap<>();
    /** "from:to" to the request. */
    private final Map<String, Apply> applies = new LinkedHashMap<>();

    Buddies(Backend backend) {
        this.backend = backend;
    }

    boolean isBuddy(long a, long b) {
        return buddies.containsKey(pair(a, b));
    }

    /**
     * The relation of me towards other.
     */
    PbGameBuddy.GameBuddyRelationStatus relation(long me, long other) {
        if (isBuddy(me, other)) {
            return PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;
        }
        Apply mine = applies.get(me + ":" + other);
        if (mine != null && mine.status == PbGameBuddy.GameBuddyApplyStatus.kStatusNone) {
            return PbGameBuddy.GameBuddyRelationStatus.kRelationApply;
        }
        Apply theirs = applies.get(other + ":" + me);
        if (theirs != null && theirs.status == PbGameBuddy.GameBuddyApplyStatus.kStatusNone) {
            return PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply;
        }
        return PbGameBuddy.GameBuddyRelationStatus.kRelationNone;
    }

    boolean handle(SocketServer.Conn conn, SocketServer.Packet packet) throws Exception {
        switch (packet.cmd) {
            case CMD_RELATION_OPT:
                relationOpt(conn, packet);
                return true;
            case CMD_RELATION_GET: {
                PbGameBuddy.GameBuddyGetBuddyRelationReq req = PbGameBuddy.GameBuddyGetBuddyRelationReq.parseFrom(packet.body);
                long other = req.getToUin();
                PbGameBuddy.GameBuddyGetBuddyRelationRsp.Builder rsp = PbGameBuddy.GameBuddyGetBuddyRelationRsp.newBuilder();
                if (backend.accounts.user(other) == null) {
                    rsp.setRspHead(SocketServer.rspHead(USER_NOT_EXIST, "no such user"));
                } else {
                    Long since = buddies.get(pair(conn.uid, other));
                    rsp.setRspHead(SocketServer.rspHead(SocketServer.OK, ""))
                            .setStatus(relation(conn.uid, other))
                            .setTimestamp(since == null ? 0 : since);
                }
                conn.reply(packet, rsp.build().toByteArray());
                return true;
            }
            case CMD_BUDDY_LIST:
                buddyList(conn, packet);
                return true;
            case CMD_APPLY_LIST:
                applyList(conn, packet);
                return true;
            case CMD_GAME_INVITE:
                invite(conn, packet);
                return true;
            case CMD_GAME_STATUS: {
                PbGameBuddy.GameBuddyGetBuddyGameStatusReq req = PbGameBuddy.GameBuddyGetBuddyGameStatusReq.parseFrom(packet.body);
                User user = backend.accounts.user(req.getUin());
                PbGameBuddy.GameBuddyGetBuddyGameStatusRsp.Builder rsp = PbGameBuddy.GameBuddyGetBuddyGameStatusRsp.newBuilder();
                if (user == null || user.deleted) {
                    rsp.setRspHead(SocketServer.rspHead(USER_NOT_EXIST, "no such user"));
                } else {
                    rsp.setRspHead(SocketServer.rspHead(SocketServer.OK, "")).setBuddyInfo(buddyInfo(user));
                }
                conn.reply(packet, rsp.build().toByteArray());
                return true;
            }
            default:
                return false;
        }
    }

    private void relationOpt(SocketServer.Conn conn, SocketServer.Packet packet) throws Exception {
        PbGameBuddy.GameBuddyRelationOptReq req = PbGameBuddy.GameBuddyRelationOptReq.parseFrom(packet.body);
        long me = conn.uid;
        long from = req.getFromUin();
        long to = req.getToUin();
        PbGameBuddy.GameBuddyRelationOptRsp.Builder rsp = PbGameBuddy.GameBuddyRelationOptRsp.newBuilder();
        User fromUser = backend.accounts.user(from);
        User toUser = backend.accounts.user(to);
        if ((me != from && me != to) || from == to) {
            conn.reply(packet, rsp.setRspHead(SocketServer.rspHead(SocketServer.REQUEST_ARG_ERROR, "not your relation")).build().toByteArray());
            return;
        }
        if (fromUser == null || toUser == null || fromUser.deleted || toUser.deleted) {
            conn.reply(packet, rsp.setRspHead(SocketServer.rspHead(USER_NOT_EXIST, "no such user")).build().toByteArray());
            return;
        }
        long other = me == from ? to : from;
        int code = SocketServer.OK;
        PbGameBuddy.GameBuddyRelationOpt opt = req.getOpt();
        long now = System.currentTimeMillis();
        if (opt == PbGameBuddy.GameBuddyRelationOpt.kApply) {
            // from asks to to be buddies; the app also sends this with the inviter as from and the
            // new user as to (an invite link), which files the inviter's request with the new user.
            if (!isBuddy(from, to)) {
                Apply reverse = applies.get(to + ":" + from);
                if (me == from && reverse != null && reverse.status == PbGameBuddy.GameBuddyApplyStatus.kStatusNone) {
                    becomeBuddies(from, to, now);
                    backend.notices.send(to, Notices.about(Notices.FRIEND_AGREE, fromUser));
                } else {
                    applies.put(from + ":" + to, new Apply(from, to, now));
                    if (me == from) {
                        backend.notices.send(to, Notices.about(Notices.FRIEND_APPLY, fromUser));
                    }
                }
            }
        } else if (opt == PbGameBuddy.GameBuddyRelationOpt.kAccept) {
            Apply apply = applies.get(to + ":" + from);
            if (me != from) {
                code = SocketServer.REQUEST_ARG_ERROR;
            } else if (!isBuddy(from, to)) {
                if (apply == null || apply.status != PbGameBuddy.GameBuddyApplyStatus.kStatusNone) {
                    code = SocketServer.REQUEST_ARG_ERROR;
                } else {
                    becomeBuddies(from, to, now);
                    backend.notices.send(to, Notices.about(Notices.FRIEND_AGREE, fromUser));
                }
            }
        } else if (opt == PbGameBuddy.GameBuddyRelationOpt.kIgnore) {
            Apply apply = applies.get(to + ":" + from);
            if (me != from || apply == null || apply.status != PbGameBuddy.GameBuddyApplyStatus.kStatusNone) {
                code = SocketServer.REQUEST_ARG_ERROR;
            } else {
                apply.status = PbGameBuddy.GameBuddyApplyStatus.kStatusIgnore;
            }
        } else if (opt == PbGameBuddy.GameBuddyRelationOpt.kUnbuddy) {
            if (me != from) {
                code = SocketServer.REQUEST_ARG_ERROR;
            } else if (buddies.remove(pair(from, to)) != null) {
                applies.remove(from + ":" + to);
                applies.remove(to + ":" + from);
                backend.notices.send(to, Notices.about(Notices.FRIEND_BE_DELETE, fromUser));
            }
        } else {
            code = SocketServer.REQUEST_ARG_ERROR;
        }
        rsp.setRspHead(SocketServer.rspHead(code, code == SocketServer.OK ? "" : "relation not changed"));
        rsp.setStatus(relation(me, other));
        conn.reply(packet, rsp.build().toByteArray());
    }

    private void becomeBuddies(long a, long b, long now) {
        for (String key : new String[]{a + ":" + b, b + ":" + a}) {
            Apply apply = applies.get(key);
            if (apply != null && apply.status == PbGameBuddy.GameBuddyApplyStatus.kStatusNone) {
                apply.status = PbGameBuddy.GameBuddyApplyStatus.kStatusAccept;
            }
        }
        buddies.put(pair(a, b), now);
    }

    private void buddyList(SocketServer.Conn conn, SocketServer.Packet packet) throws Exception {
        PbGameBuddy.GameBuddyGetBuddyReq req = PbGameBuddy.GameBuddyGetBuddyReq.parseFrom(packet.body);
        final long me = conn.uid;
        List<User> list = new ArrayList<>();
        for (String key : buddies.keySet()) {
            String[] ids = key.split(":");
            long a = Long.parseLong(ids[0]);
            long b = Long.parseLong(ids[1]);
            if (a == me || b == me) {
                User user = backend.accounts.user(a == me ? b : a);
                if (user != null && !user.deleted) {
                    list.add(user);
                }
            }
        }
        if (req.getGameOrder()) {
            // Buddies in a game room first, then the connected ones.
            Collections.sort(list, new Comparator<User>() {
                @Override
                public int compare(User x, User y) {
                    return Integer.compare(rank(y), rank(x));
                }

                private int rank(User user) {
                    return (backend.rooms.roomOf(user.uid) != null ? 2 : 0) + (backend.isOnline(user.uid) ? 1 : 0);
                }
            });
        }
        PbGameBuddy.GameBuddyGetBuddyRsp.Builder rsp = PbGameBuddy.GameBuddyGetBuddyRsp.newBuilder()
                .setRspHead(SocketServer.rspHead(SocketServer.OK, ""));
        for (User user : list) {
            rsp.addBuddyInfos(buddyInfo(user));
        }
        conn.reply(packet, rsp.build().toByteArray());
    }

    private void applyList(SocketServer.Conn conn, SocketServer.Packet packet) throws Exception {
        PbGameBuddy.GameBuddyGetApplyInfoReq req = PbGameBuddy.GameBuddyGetApplyInfoReq.parseFrom(packet.body);
        long me = conn.uid;
        List<Apply> list = new ArrayList<>();
        for (Apply apply : applies.values()) {
            if (apply.to == me && (req.getIsAll() || apply.status == req.getStatus())) {
                list.add(apply);
            }
        }
        // Newest first.
        Collections.reverse(list);
        PbGameBuddy.GameBuddyGetApplyInfoRsp.Builder rsp = PbGameBuddy.GameBuddyGetApplyInfoRsp.newBuilder()
                .setRspHead(SocketServer.rspHead(SocketServer.OK, ""));
        for (Apply apply : list) {
            User user = backend.accounts.user(apply.from);
            if (user == null || user.deleted) {
                continue;
            }
            rsp.addApplyInfos(PbGameBuddy.GameBuddyApplyInfo.newBuilder()
                    .setUin(user.uid)
                    .setNickname(user.name)
                    .setAvatar(user.avatar)
                    .setStatus(apply.status)
                    .build());
        }
        conn.reply(packet, rsp.build().toByteArray());
    }

    private void invite(SocketServer.Conn conn, SocketServer.Packet packet) throws Exception {
        PbGameBuddy.GameBuddyGameInviteReq req = PbGameBuddy.GameBuddyGameInviteReq.parseFrom(packet.body);
        long me = conn.uid;
        User user = backend.accounts.user(me);
        User friend = backend.accounts.user(req.getToUin());
        int code = SocketServer.OK;
        if (friend == null || friend.deleted) {
            code = USER_NOT_EXIST;
        } else if (!isBuddy(me, friend.uid)) {
            code = Chats.NOT_FRIEND;
        } else if (!backend.rooms.exists(req.getRoomid())) {
            code = Rooms.ROOM_NOT_EXIST;
        } else {
            backend.notices.send(friend.uid, Notices.about(Notices.FRIEND_INVITE, user)
                    .put("roomid", req.getRoomid())
                    .put("gameId", backend.rooms.gameOf(req.getRoomid())));
        }
        conn.reply(packet, PbGameBuddy.GameBuddyGameInviteRsp.newBuilder()
                .setRspHead(SocketServer.rspHead(code, code == SocketServer.OK ? "" : "not invited")).build().toByteArray());
    }

    /**
     * A user as buddy lists show one: in a game room or not, connected or not.
     */
    PbGameBuddy.GameBuddyInfo buddyInfo(User user) {
        Long roomId = backend.rooms.roomOf(user.uid);
        return PbGameBuddy.GameBuddyInfo.newBuilder()
                .setUin(user.uid)
                .setNickname(user.name)
                .setAvatar(user.avatar)
                .setGender(user.gender)
                .setBirthday(user.birthday)
                .setGameid(roomId == null ? 0 : backend.rooms.gameOf(roomId))
                .setRoomid(roomId == null ? 0 : roomId)
                .setOnlineStatus(backend.isOnline(user.uid) ? PbHandShake.OnlineStatus.kOnline : PbHandShake.OnlineStatus.kNotOnline)
                .build();
    }

    void onUserDeleted(long uid) {
        List<String> drop = new ArrayList<>();
        for (String key : buddies.keySet()) {
            String[] ids = key.split(":");
            if (Long.parseLong(ids[0]) == uid || Long.parseLong(ids[1]) == uid) {
                drop.add(key);
            }
        }
        for (String key : drop) {
            buddies.remove(key);
        }
    }

    private static String pair(long a, long b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    private static final class Apply {
        final long from;
        final long to;
        final long time;
        PbGameBuddy.GameBuddyApplyStatus status = PbGameBuddy.GameBuddyApplyStatus.kStatusNone;

        Apply(long from, long to, long time) {
            this.from = from;
            this.to = to;
            this.time = time;
        }
    }
}
