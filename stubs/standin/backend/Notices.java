/*
 * Stand-in for the app's backend (the real server can't be had): the system notices it sends the
 * app over the socket (friend requests, accepted requests, game invites, finished tasks, coin
 * balance).
 */
package standin.backend;

import com.google.protobuf.ByteString;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.PbSysNotify;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A notice is a push 0x524 (PbSysNotify.S2CSysNotify) with one SingleSysNotify of biz 1
 * (passthrough) and classify 200, whose content is a PbMessage.Msg carrying the JSON the app's
 * PushLinkHandler reads ({"type": GameNotifyType value, "uid", "name", "fid", ...}), or of biz 4
 * (balance changed) with the new coin balance. A notice stays until the app acknowledges it (0x525
 * with its seq); unacknowledged notices go out again when the user connects. Each user's seqs
 * only grow, also across restarts of this server (they start from the current second), since the
 * app drops a seq it has already seen.
 */
final class Notices {

    static final int CMD_SYS_NOTIFY = 0x524;
    static final int CMD_SYS_NOTIFY_ACK = 0x525;
    static final int BIZ_PASSTHROUGH = 1;
    static final int BIZ_BALANCE_CHANGED = 4;
    static final int CLASSIFY_GAME_PUSH = 200;

    /* GameNotifyType values */
    static final int FRIEND_APPLY = 1;
    static final int FRIEND_AGREE = 2;
    static final int FRIEND_INVITE = 3;
    static final int NEW_TASK_FINISH = 7;
    static final int FRIEND_BE_DELETE = 9;

    private final Backend backend;
    private final Map<Long, List<PbSysNotify.SingleSysNotify>> pending = new HashMap<>();
    private final Map<Long, Integer> lastSeq = new HashMap<>();

    Notices(Backend backend) {
        this.backend = backend;
    }

    /**
     * Queues a notice for the user and pushes it at once when the user is connected.
     */
    void send(long uid, Json content) {
        PbMessage.Msg msg = PbMessage.Msg.newBuilder()
                .setToUin(uid)
                .setTimestamp(System.currentTimeMillis())
                .setContentType(10000)
                .setContent(ByteString.copyFromUtf8(content.toString()))
                .build();
        queue(uid, BIZ_PASSTHROUGH, CLASSIFY_GAME_PUSH, msg.toByteString(), content);
    }

    /**
     * The balance notice (biz 4), sent whenever the user's coins change: its content is the JSON
     * {"balance": coins} that the app's Pb2Javabean reads.
     */
    void balance(User user) {
        Json content = Json.obj().put("balance", user.coins);
        queue(user.uid, BIZ_BALANCE_CHANGED, 0, ByteString.copyFromUtf8(content.toString()), content);
    }

    private void queue(long uid, int biz, int classify, ByteString body, Json content) {
        long now = System.currentTimeMillis();
        Integer last = lastSeq.get(uid);
        int seq = Math.max(last == null ? 0 : last + 1, (int) (now / 1000));
        lastSeq.put(uid, seq);
        PbSysNotify.SingleSysNotify notice = PbSysNotify.SingleSysNotify.newBuilder()
                .setSeq(seq)
                .setTimestamp(now)
                .setBiz(biz)
                .setClassify(classify)
                .setContent(body)
                .build();
        List<PbSysNotify.SingleSysNotify> list = pending.get(uid);
        if (list == null) {
            list = new ArrayList<>();
            pending.put(uid, list);
        }
        list.add(notice);
        Backend.LOG.info("notice to " + uid + ": " + content);
        backend.socket().push(uid, CMD_SYS_NOTIFY, PbSysNotify.S2CSysNotify.newBuilder().addNotifyList(notice).build().toByteArray());
    }

    /**
     * Sends every unacknowledged notice of a user who just connected.
     */
    void deliver(long uid) {
        List<PbSysNotify.SingleSysNotify> list = pending.get(uid);
        if (list == null || list.isEmpty()) {
            return;
        }
        PbSysNotify.S2CSysNotify.Builder builder = PbSysNotify.S2CSysNotify.newBuilder();
        for (PbSysNotify.SingleSysNotify notice : list) {
            builder.addNotifyList(notice);
        }
        backend.socket().push(uid, CMD_SYS_NOTIFY, builder.build().toByteArray());
    }

    boolean handle(SocketServer.Conn conn, SocketServer.Packet packet) throws Exception {
        if (packet.cmd != CMD_SYS_NOTIFY_ACK) {
            return false;
        }
        PbSysNotify.C2SSysNotifyAck ack = PbSysNotify.C2SSysNotifyAck.parseFrom(packet.body);
        List<PbSysNotify.SingleSysNotify> list = pending.get(conn.uid);
        if (list != null) {
            for (Iterator<PbSysNotify.SingleSysNotify> it = list.iterator(); it.hasNext(); ) {
                PbSysNotify.SingleSysNotify notice = it.next();
                if (notice.getSeq() == ack.getSeq() && notice.getBiz() == ack.getBiz()) {
                    it.remove();
                }
            }
        }
        conn.reply(packet, SocketServer.head(SocketServer.OK, ""));
        return true;
    }

    /**
     * The notice body the app's PushLinkHandler reads about another user.
     */
    static Json about(int type, User user) {
        return Json.obj().put("type", type).put("uid", user.uid).put("name", user.name).put("fid", user.avatar)
                .put("gendar", user.gender);
    }
}
