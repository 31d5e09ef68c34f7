/*
 * Stand-in for the app's backend (the real server can't be had): the message socket the app's
 * ConnectionsManager talks to, with its framing, handshake and heartbeat, handing the other
 * commands to the stand-in's services.
 */
package standin.backend;

import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.PbHandShake;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;

/**
 * Framing (ConnectionsManager's header comment): int32 length (12 + body), int32 cmd, int32 seq,
 * int32 flags, body. A reply repeats the request's cmd and seq with flag 0x100; pushes have seq 0.
 * Requests with flag 1 get no reply. Before the handshake (cmd 0x101) every other command is
 * answered with code 2 (NeedLogin).
 */
final class SocketServer {

    static final int FLAG_REPLY = 0x100;
    private static final int HEADER_SIZE = 12;
    private static final int MAX_PACKET = 4 * 1024 * 1024;

    static final int CMD_HANDSHAKE = 0x101;
    static final int CMD_UPDATE_HANDSHAKE = 0x103;
    static final int CMD_HEARTBEAT = 0x109;
    static final int CMD_LOGIN_OUT = 0x10A;
    static final int CMD_API_KEY = 0x531;

    /* RspHead codes (the app's RspHeadEntity.RetCode) */
    static final int OK = 0;
    static final int NEED_LOGIN = 2;
    static final int REQUEST_REJECT = 6;
    static final int AUTH_FAILED = 2001;
    static final int REQUEST_ARG_ERROR = 2007;

    private final Backend backend;
    private ServerSocket server;
    private Thread acceptThread;
    private volatile boolean running;
    /** Signed-in connections by uid (under the backend's lock). */
    private final Map<Long, Conn> online = new HashMap<>();
    private final List<Conn> all = new ArrayList<>();

    SocketServer(Backend backend) {
        this.backend = backend;
    }

    int start(String host, int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName(host), port));
        running = true;
        acceptThread = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptLoop();
            }
        }, "standin-backend-socket");
        acceptThread.setDaemon(true);
        acceptThread.start();
        return server.getLocalPort();
    }

    void stop() {
        running = false;
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignored) {
        }
        List<Conn> conns;
        synchronized (backend.lock) {
            conns = new ArrayList<>(all);
        }
        for (Conn conn : conns) {
            conn.close();
        }
    }

    private void acceptLoop() {
        while (running) {
            try {
                final Socket socket = server.accept();
                socket.setTcpNoDelay(true);
                final Conn conn = new Conn(socket);
                synchronized (backend.lock) {
                    all.add(conn);
                }
                Thread reader = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        serve(conn);
                    }
                }, "standin-backend-conn");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                if (running) {
                    Backend.LOG.log(Level.WARNING, "socket accept failed", e);
                }
            }
        }
    }

    private void serve(Conn conn) {
        try {
            while (!conn.closed) {
                int length = conn.in.readInt();
                if (length < HEADER_SIZE || length > MAX_PACKET) {
                    throw new IOException("bad packet length " + length);
                }
                Packet packet = new Packet();
                packet.cmd = conn.in.readInt();
                packet.seq = conn.in.readInt();
                packet.flags = conn.in.readInt();
                packet.body = new byte[length - HEADER_SIZE];
                conn.in.readFully(packet.body);
                synchronized (backend.lock) {
                    try {
                        dispatch(conn, packet);
                    } catch (Throwable e) {
                        Backend.LOG.log(Level.WARNING, "socket command 0x" + Integer.toHexString(packet.cmd) + " failed", e);
                        conn.reply(packet, head(REQUEST_ARG_ERROR, String.valueOf(e)));
                    }
                }
            }
        } catch (EOFException | SocketException e) {
            // closed by the client
        } catch (IOException e) {
            Backend.LOG.info("socket connection dropped: " + e);
        } finally {
            conn.close();
            synchronized (backend.lock) {
                all.remove(conn);
                if (conn.uid != 0 && online.get(conn.uid) == conn) {
                    online.remove(conn.uid);
                    backend.onDisconnected(conn.uid);
                }
            }
        }
    }

    /* under the backend's lock */
    private void dispatch(Conn conn, Packet packet) throws Exception {
        Backend.LOG.fine("socket cmd 0x" + Integer.toHexString(packet.cmd) + " seq " + packet.seq + " uid " + conn.uid);
        if (packet.cmd == CMD_HANDSHAKE) {
            handshake(conn, packet);
            return;
        }
        if (conn.uid == 0) {
            conn.reply(packet, head(NEED_LOGIN, "handshake first"));
            return;
        }
        switch (packet.cmd) {
            case CMD_HEARTBEAT:
                conn.reply(packet, PbHandShake.S2CHeartbeatRsp.newBuilder().setRspHead(rspHead(OK, "")).build().toByteArray());
                return;
            case CMD_UPDATE_HANDSHAKE: {
                PbHandShake.C2SUpdateHandshakeInfoReq req = PbHandShake.C2SUpdateHandshakeInfoReq.parseFrom(packet.body);
                User user = backend.accounts.user(conn.uid);
                if (user != null && req.hasLocale() && !req.getLocale().isEmpty()) {
                    user.locale = req.getLocale();
                }
                conn.reply(packet, head(OK, ""));
                return;
            }
            case CMD_API_KEY:
                // The third-party (GIF search) key of the app: there is none on this server.
                conn.reply(packet, PbCommon.S2C3rdApiKeyRsp.newBuilder().setRspHead(rspHead(REQUEST_REJECT, "no third-party key here"))
                        .build().toByteArray());
                return;
            default:
                break;
        }
        if (backend.chats.handle(conn, packet) || backend.notices.handle(conn, packet) || backend.rooms.handle(conn, packet)
                || backend.buddies.handle(conn, packet) || backend.tasks.handle(conn, packet)) {
            return;
        }
        Backend.LOG.info("socket command not served: 0x" + Integer.toHexString(packet.cmd));
        conn.reply(packet, head(REQUEST_REJECT, "command not served"));
    }

    /**
     * Checks the token (the "crypto" of the sign-in reply) and the digest
     * HMAC-SHA256(key, token:random:timestamp); answers with the digest of random:serverTime.
     */
    private void handshake(Conn conn, Packet packet) throws Exception {
        long now = System.currentTimeMillis();
        PbHandShake.C2SHandshakeReq req = PbHandShake.C2SHandshakeReq.parseFrom(packet.body);
        Accounts.SocketToken token = backend.accounts.token(req.getToken(), now);
        User user = token == null ? null : backend.accounts.user(token.uid);
        int code = OK;
        if (token == null || user == null || user.deleted) {
            code = NEED_LOGIN;
        } else {
            byte[] expected = Ciphers.hmacSha256(token.key, req.getToken() + ":" + req.getRandom() + ":" + req.getTimestamp());
            if (!req.hasDigest() || !Arrays.equals(expected, req.getDigest().toByteArray())) {
                code = AUTH_FAILED;
            }
        }
        PbHandShake.S2CHandshakeRsp.Builder rsp = PbHandShake.S2CHandshakeRsp.newBuilder()
                .setRspHead(rspHead(code, code == OK ? "" : "token not accepted"))
                .setRandom(req.getRandom())
                .setTimestamp(now);
        if (code == OK) {
            rsp.setDigest(com.google.protobuf.ByteString.copyFromUtf8(
                    Ciphers.hex(Ciphers.hmacSha256(token.key, req.getRandom() + ":" + now))));
        }
        conn.reply(packet, rsp.build().toByteArray());
        if (code != OK) {
            Backend.LOG.info("handshake refused, code " + code);
            return;
        }
        conn.uid = user.uid;
        conn.deviceId = req.getDeviceId();
        Conn previous = online.put(user.uid, conn);
        if (previous != null && previous != conn) {
            if (previous.deviceId != null && !previous.deviceId.equals(conn.deviceId)) {
                // Signed in on another device: the old one is told and closed.
                previous.push(CMD_LOGIN_OUT, rspHead(OK, "signed in elsewhere").toByteArray());
            }
            previous.uid = 0;
            previous.closeAfterWrites();
        }
        Backend.LOG.info("socket signed in: uid " + user.uid);
        backend.onConnected(user.uid);
    }

    /* ------------------------------------------------------------------ pushes */

    boolean isOnline(long uid) {
        return online.containsKey(uid);
    }

    /**
     * Sends a push to the user when connected; false otherwise.
     */
    boolean push(long uid, int cmd, byte[] body) {
        Conn conn = online.get(uid);
        if (conn == null) {
            return false;
        }
        conn.push(cmd, body);
        return true;
    }

    /* ------------------------------------------------------------------ bodies */

    static PbCommon.RspHead rspHead(int code, String desc) {
        return PbCommon.RspHead.newBuilder().setCode(code).setDesc(desc == null ? "" : desc).build();
    }

    /**
     * A reply of only field 1 (rspHead), which every response message of the app starts with.
     */
    static byte[] head(int code, String desc) {
        byte[] head = rspHead(code, desc).toByteArray();
        byte[] out = new byte[head.length + 6];
        int pos = 0;
        out[pos++] = 0x0A;
        int length = head.length;
        while (length >= 0x80) {
            out[pos++] = (byte) ((length & 0x7F) | 0x80);
            length >>>= 7;
        }
        out[pos++] = (byte) length;
        System.arraycopy(head, 0, out, pos, head.length);
        return Arrays.copyOf(out, pos + head.length);
    }

    /* ------------------------------------------------------------------ types */

    static final class Packet {
        int cmd;
        int seq;
        int flags;
        byte[] body;

        boolean oneWay() {
            return (flags & 1) != 0;
        }
    }

    /**
     * One client connection; writes go out in order on its own thread.
     */
    static final class Conn {
        final Socket socket;
        final DataInputStream in;
        final DataOutputStream out;
        private final ExecutorService writer = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "standin-backend-writer");
                thread.setDaemon(true);
                return thread;
            }
        });
        volatile boolean closed;
        volatile long uid;
        String deviceId;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            this.out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        }

        void reply(Packet request, byte[] body) {
            if (!request.oneWay()) {
                send(request.cmd, request.seq, FLAG_REPLY, body);
            }
        }

        void push(int cmd, byte[] body) {
            send(cmd, 0, 0, body);
        }

        private void send(final int cmd, final int seq, final int flags, final byte[] body) {
            if (closed) {
                return;
            }
            try {
                writer.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            int length = body == null ? 0 : body.length;
                            out.writeInt(HEADER_SIZE + length);
                            out.writeInt(cmd);
                            out.writeInt(seq);
                            out.writeInt(flags);
                            if (length > 0) {
                                out.write(body);
                            }
                            out.flush();
                        } catch (IOException e) {
                            close();
                        }
                    }
                });
            } catch (RuntimeException e) {
                // writer already shut down
            }
        }

        void closeAfterWrites() {
            try {
                writer.execute(new Runnable() {
                    @Override
                    public void run() {
                        close();
                    }
                });
            } catch (RuntimeException e) {
                close();
            }
        }

        void close() {
            closed = true;
            writer.shutdown();
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
