/*
 * Stand-in for the app's backend (the real server can't be had): chat messages between two users,
 * stored, relayed to the peer when connected and handed over as offline messages otherwise, with
 * receipts.
 */
package standin.backend;

import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.PbOffline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Commands: 0x501 message to a user (PbMessage.Msg, answered with S2CMsgRsp and pushed to the
 * peer as 0x502), 0x8A1 group message (no groups here), 0x507 status report (received / read,
 * pushed to the sender as 0x508 S2CMsgStatusChangeNotify), 0x511 offline conversations, 0x513
 * offline messages of one conversation. Each conversation numbers its messages 1, 2, 3 ... in
 * both directions; a message counts as delivered once the receiver reports it received.
 */
final class Chats {

    static final int CMD_MSG = 0x501;
    static final int CMD_MSG_PUSH = 0x502;
    static final int CMD_GROUP_MSG = 0x8A1;
    static final int CMD_STATUS_REPORT = 0x507;
    static final int CMD_STATUS_CHANGE = 0x508;
    static final int CMD_OFFLINE_CONV = 0x511;
    static final int CMD_OFFLINE_MSG = 0x513;

    /** The app's code for a message to someone who is not a buddy. */
    static final int NOT_FRIEND = 3100;
    static final int USER_NOT_EXIST = 2051;
    static final int TALK_C2C = 1;
    /**
     * The status codes the app reports: received is ChatStatus.RECV_UNREADED's code, read is the
     * 25 that ChatMessageSender.reportStatusDefault sends.
     */
    static final int RECV_UNREADED = 5;
    static final int RECV_READED = 25;

    private final Backend backend;
    private final Map<String, Conversation> conversations = new HashMap<>();
    /** Status changes for senders who were offline. */
    private final Map<Long, List<PbMessage.S2CMsgStatus>> pendingStatus = new HashMap<>();

    Chats(Backend backend) {
        this.backend = backend;
    }

    boolean handle(SocketServer.Conn conn, SocketServer.Packet packet) throws Exception {
        switch (packet.cmd) {
            case CMD_MSG:
                send(conn, packet);
                return true;
            case CMD_GROUP_MSG: {
                PbMessage.Msg msg = PbMessage.Msg.parseFrom(packet.body);
                conn.reply(packet, PbMessage.S2CMsgRsp.newBuilder()
                        .setRspHead(SocketServer.rspHead(SocketServer.REQUEST_REJECT, "no groups on this server"))
                        .setFromUin(conn.uid).setToUin(msg.getToUin()).setLocalId(msg.getLocalId())
                        .setTimestamp(System.currentTimeMillis()).build().toByteArray());
                return true;
            }
            case CMD_STATUS_REPORT:
                statusReport(conn, packet);
                return true;
            case CMD_OFFLINE_CONV:
                offlineConversations(conn, packet);
                return true;
            case CMD_OFFLINE_MSG:
                offlineMessages(conn, packet);
                return true;
            default:
                return false;
        }
    }

    private void send(SocketServer.Conn conn, SocketServer.Packet packet) throws Exception {
        long now = System.currentTimeMillis();
        PbMessage.Msg msg = PbMessage.Msg.parseFrom(packet.body);
        long from = conn.uid;
        long to = msg.getToUin();
        int code = SocketServer.OK;
        User sender = backend.accounts.user(from);
        User receiver = backend.accounts.user(to);
        if (msg.getFromUin() != 0 && msg.getFromUin() != from) {
            code = SocketServer.REQUEST_ARG_ERROR;
        } else if (receiver == null || receiver.deleted || to == from) {
            code = USER_NOT_EXIST;
        } else if (!backend.buddies.isBuddy(from, to)) {
            code = NOT_FRIEND;
        }
        PbMessage.S2CMsgRsp.Builder rsp = PbMessage.S2CMsgRsp.newBuilder()
                .setFromUin(from).setToUin(to).setLocalId(msg.getLocalId()).setTimestamp(now);
        if (code != SocketServer.OK) {
            conn.reply(packet, rsp.setRspHead(SocketServer.rspHead(code, "not sent")).build().toByteArray());
            return;
        }
        Conversation conv = conversation(from, to);
        int seq = ++conv.lastSeq;
        PbMessage.Msg.Builder stored = msg.toBuilder()
                .setFromUin(from)
                .setSeq(seq)
                .setTimestamp(now)
                .setTalkType(TALK_C2C);
        if (msg.getFromNick().trim().isEmpty() && sender != null && !sender.name.isEmpty()) {
            stored.setFromNick(sender.name);
        }
        if (sender != null && !sender.avatar.isEmpty()) {
            stored.setAvatar(sender.avatar);
        }
        StoredMsg item = new StoredMsg(from, to, seq, stored.build().toByteArray());
        conv.messages.add(item);
        conn.reply(packet, rsp.setRspHead(SocketServer.rspHead(SocketServer.OK, "")).setSeq(seq).build().toByteArray());
        backend.socket().push(to, CMD_MSG_PUSH, item.bytes);
    }

    /**
     * The app reports messages of a chat as received (5) or read (6) up to a seq; the sender
     * learns it at once or when connecting.
     */
    private void statusReport(SocketServer.Conn conn, SocketServer.Packet packet) throws Exception {
        PbMessage.C2SMsgStatusReport report = PbMessage.C2SMsgStatusReport.parseFrom(packet.body);
        long me = conn.uid;
        for (PbMessage.SingleMsgStatus status : report.getStatusListList()) {
            long peer = status.getChatUin();
            if (peer == me || backend.accounts.user(peer) == null) {
                continue;
            }
            Conversation conv = conversation(me, peer);
            int seq = Math.min(status.getSeq(), conv.lastSeq);
            if (seq <= 0) {
                continue;
            }
            PbMessage.S2CMsgStatus.Builder change = PbMessage.S2CMsgStatus.newBuilder().setChatUin(me);
            if (status.getStatus() == RECV_READED) {
                conv.raise(conv.read, me, seq);
                conv.raise(conv.delivered, me, seq);
                change.setReadedSeq(seq);
            } else if (status.getStatus() == RECV_UNREADED) {
                conv.raise(conv.delivered, me, seq);
                change.setRecvUnreadSeq(seq);
            } else {
                continue;
            }
            notifyStatus(peer, change.build());
        }
        conn.reply(packet, SocketServer.head(SocketServer.OK, ""));
    }

    private void notifyStatus(long uid, PbMessage.S2CMsgStatus change) {
        PbMessage.S2CMsgStatusChangeNotify notify = PbMessage.S2CMsgStatusChangeNotify.newBuilder().addStatusList(change).build();
        if (!backend.socket().push(uid, CMD_STATUS_CHANGE, notify.toByteArray())) {
            List<PbMessage.S2CMsgStatus> list = pendingStatus.get(uid);
            if (list == null) {
                list = new ArrayList<>();
                pendingStatus.put(uid, list);
            }
            list.add(change);
        }
    }

    /**
     * Receipts that waited for the user to connect.
     */
    void deliver(long uid) {
        List<PbMessage.S2CMsgStatus> list = pendingStatus.remove(uid);
        if (list == null || list.isEmpty()) {
            return;
        }
        PbMessage.S2CMsgStatusChangeNotify.Builder notify = PbMessage.S2CMsgStatusChangeNotify.newBuilder();
        for (PbMessage.S2CMsgStatus change : list) {
            notify.addStatusList(change);
        }
        backend.socket().push(uid, CMD_STATUS_CHANGE, notify.build().toByteArray());
    }

    /**
     * Conversations with messages to the user that the user has not reported received.
     */
    private void offlineConversations(SocketServer.Conn conn, SocketServer.Packet packet) {
        long me = conn.uid;
        PbOffline.S2COfflineRsp.Builder rsp = PbOffline.S2COfflineRsp.newBuilder()
                .setRspHead(SocketServer.rspHead(SocketServer.OK, ""));
        for (Conversation conv : conversations.values()) {
            if (conv.a != me && conv.b != me) {
                continue;
            }
            int delivered = conv.get(conv.delivered, me);
            int min = 0;
            int max = 0;
            int total = 0;
            for (StoredMsg item : conv.messages) {
                if (item.to == me && item.seq > delivered) {
                    min = min == 0 ? item.seq : min;
                    max = item.seq;
                    total++;
                }
            }
            if (total > 0) {
                rsp.addConvList(PbOffline.Conversation.newBuilder()
                        .setChatUin(conv.a == me ? conv.b : conv.a)
                        .setMinSeq(min)
                        .setMaxSeq(max)
                        .setTalkType(TALK_C2C)
                        .setTotal(total)
                        .build());
            }
        }
        conn.reply(packet, rsp.build().toByteArray());
    }

    /**
     * The messages of one conversation to the user from cur_seq on, at most count of them.
     */
    private void offlineMessages(SocketServer.Conn conn, SocketServer.Packet packet) throws Exception {
        PbOffline.C2SOfflineMsgReq req = PbOffline.C2SOfflineMsgReq.parseFrom(packet.body);
        long me = conn.uid;
        long peer = req.getChatUin();
        PbOffline.S2COfflineMsgRsp.Builder rsp = PbOffline.S2COfflineMsgRsp.newBuilder()
                .setUin(me)
                .setChatUin(peer)
                .setTalkType(req.getTalkType())
                .setCurSeq(req.getCurSeq())
                .setDirection(req.getDirection());
        if (req.getTalkType() != TALK_C2C && req.getTalkType() != 0) {
            conn.reply(packet, rsp.setRspHead(SocketServer.rspHead(SocketServer.REQUEST_REJECT, "no groups on this server"))
                    .setCount(0).build().toByteArray());
            return;
        }
        Conversation conv = conversations.get(key(me, peer));
        int limit = req.getCount() > 0 ? req.getCount() : Integer.MAX_VALUE;
        int count = 0;
        if (conv != null) {
            for (StoredMsg item : conv.messages) {
                if (item.to == me && item.seq >= req.getCurSeq() && count < limit) {
                    rsp.addMsgList(PbMessage.Msg.parseFrom(item.bytes));
                    count++;
                }
            }
        }
        conn.reply(packet, rsp.setRspHead(SocketServer.rspHead(SocketServer.OK, "")).setCount(count).build().toByteArray());
    }

    /**
     * The texts of the messages stored between two users, oldest first.
     */
    List<String> texts(long a, long b) {
        List<String> list = new ArrayList<>();
        Conversation conv = conversations.get(key(a, b));
        if (conv != null) {
            for (StoredMsg item : conv.messages) {
                try {
                    PbMessage.Msg msg = PbMessage.Msg.parseFrom(item.bytes);
                    if (msg.getContentType() == 12) {
                        list.add(PbMessage.Text.parseFrom(msg.getContent()).getContent().toStringUtf8());
                    } else {
                        list.add("[type " + msg.getContentType() + "]");
                    }
                } catch (Exception e) {
                    list.add("[unreadable]");
                }
            }
        }
        return list;
    }

    private Conversation conversation(long a, long b) {
        String key = key(a, b);
        Conversation conv = conversations.get(key);
        if (conv == null) {
            conv = new Conversation(Math.min(a, b), Math.max(a, b));
            conversations.put(key, conv);
        }
        return conv;
    }

    private static String key(long a, long b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    private static final class Conversation {
        final long a;
        final long b;
        int lastSeq;
        final List<StoredMsg> messages = new ArrayList<>();
        /** Per receiver: highest seq reported received / read. */
        final Map<Long, Integer> delivered = new HashMap<>();
        final Map<Long, Integer> read = new HashMap<>();

        Conversation(long a, long b) {
            this.a = a;
            this.b = b;
        }

        int get(Map<Long, Integer> map, long uid) {
            Integer value = map.get(uid);
            return value == null ? 0 : value;
        }

        void raise(Map<Long, Integer> map, long uid, int seq) {
            if (seq > get(map, uid)) {
                map.put(uid, seq);
            }
        }
    }

    private static final class StoredMsg {
        final long from;
        final long to;
        final int seq;
        final byte[] bytes;

        StoredMsg(long from, long to, int seq, byte[] bytes) {
            this.from = from;
            this.to = to;
            this.seq = seq;
            this.bytes = bytes;
        }
    }
}
