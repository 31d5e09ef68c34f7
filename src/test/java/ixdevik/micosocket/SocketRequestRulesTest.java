/*
 * Tests the app's socket client against a loopback ServerSocket that plays the server by hand, one
 * accepted connection at a time. Each frame is four big-endian ints (length, cmd, seq, flags) and
 * a body, where length counts the last three ints and the body. setUp gives AuthHandler a crypto
 * record holding KEY and points the ConnectionsManager singleton at the server's port; tearDown
 * logs out, clears the address and the shared key, so the next test starts with no connection. A
 * test starts the client, accepts its connection, answers the handshake and then reads and answers
 * requests, while Outcome records what each request's listener was told.
 */
package ixdevik.micosocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import base.common.json.JsonWrapper;

import com.google.protobuf.ByteString;
import com.lanvalix.micosocket.ChatMessageSender;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.vo.setting.NioServer;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;

/**
 * The request rules of the app's socket client (ConnectionsManager): a reply goes to the request
 * of its seq, a request without reply times out, a dropped connection fails what is open and is
 * opened again, a refused handshake stops the client, a chat message whose reply can't be parsed
 * ends failed. The peer is a loopback socket speaking the framing of ConnectionsManager's header
 * comment, answering as each case needs.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketRequestRulesTest {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * The key put in the crypto record by setUp; a handshake reply whose digest is made with it is
     * the one the client accepts.
     */
    private static final String KEY = "k3y-of-this-test";

    private ServerSocket server;
    private Peer peer;

    /** What one request's listener was told. */
    static final class Outcome extends OnSendMessageListener {
        /**
         * The fields are volatile because the client calls the listener on its own threads, while
         * the test thread polls done() through Wait.
         */
        volatile String reply;
        volatile MicoReason error;
        volatile boolean timedOut;

        @Override
        public void onSuccess(byte[] data) {
            reply = new String(data, UTF_8);
        }

        @Override
        public void onError(MicoReason reason) {
            error = reason;
        }

        @Override
        public void onTimeOut() {
            timedOut = true;
        }

        /**
         * True once any of the three callbacks has fired; the tests then check which one it was.
         */
        boolean done() {
            return reply != null || error != null || timedOut;
        }
    }

    /** One accepted connection of the client. */
    static final class Peer {
        final Socket socket;
        final DataInputStream in;
        final DataOutputStream out;

        Peer(Socket socket) throws IOException {
            this.socket = socket;
            // Ten seconds, so that a read the client never answers throws SocketTimeoutException
            // and fails the test instead of hanging it.
            socket.setSoTimeout(10000);
            in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
        }

        /** Reads frames until one of cmd; returns {seq} and its body in body[0]. */
        int read(int cmd, byte[][] body) throws IOException {
            // Frames of other commands, such as heartbeats, are read in full and skipped, so the
            // stream stays aligned on frame boundaries.
            while (true) {
                int length = in.readInt();
                int c = in.readInt();
                int seq = in.readInt();
                // The flags int is read and dropped; nothing the tests check depends on it.
                in.readInt();
                // The length also counts the cmd, seq and flags ints, so the body is length minus
                // 12: a frame with length 13 carries one body byte.
                byte[] b = new byte[length - 12];
                in.readFully(b);
                if (c == cmd) {
                    if (body != null) {
                        body[0] = b;
                    }
                    return seq;
                }
            }
        }

        void write(int cmd, int seq, int flags, byte[] body) throws IOException {
            out.writeInt(12 + body.length);
            out.writeInt(cmd);
            out.writeInt(seq);
            out.writeInt(flags);
            out.write(body);
            out.flush();
        }

        void reply(int cmd, int seq, String body) throws IOException {
            // Sends the body as UTF-8 with the reply flag, under the seq the client used for its
            // request.
            write(cmd, seq, ConnectionsManager.FLAG_REPLY, body.getBytes(UTF_8));
        }

        /** Answers the handshake with the code, signing the reply with the key when it is 0. */
        void handshake(int code, String signKey) throws IOException {
            byte[][] body = new byte[1][];
            // The handshake reply must carry the seq of the client's handshake request, so that
            // request is read first.
            int seq = read(ConnectionsManager.CMD_HANDSHAKE, body);
            PbHandShake.C2SHandshakeReq req = PbHandShake.C2SHandshakeReq.parseFrom(body[0]);
            long now = System.currentTimeMillis();
            PbHandShake.S2CHandshakeRsp.Builder rsp = PbHandShake.S2CHandshakeRsp.newBuilder()
                    .setRspHead(PbCommon.RspHead.newBuilder().setCode(code).setDesc(""))
                    .setRandom(req.getRandom())
                    .setTimestamp(now);
            // With no key the digest is left unset; with a key it is the hex digest of the
            // client's random, a colon and the reply's timestamp.
            if (signKey != null) {
                rsp.setDigest(ByteString.copyFromUtf8(
                        AuthHandler.toHex(AuthHandler.digest(signKey, req.getRandom() + ":" + now))));
            }
            write(ConnectionsManager.CMD_HANDSHAKE, seq, ConnectionsManager.FLAG_REPLY, rsp.build().toByteArray());
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 takes a free port and the socket listens only on loopback; setUp reads the chosen
        // port to give it to the client.
        server = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        server.setSoTimeout(10000);
        // The uid 7001 matches the one startInit is given in the tests.
        byte[] crypto = PbHandShake.CryptoInfo.newBuilder().setKey(KEY).setUid(7001L).setExpiration(0L).build().toByteArray();
        AuthHandler.setHandShakeInfo(new JsonWrapper("{\"crypto\":\"" + Base64.encodeToString(crypto, Base64.NO_WRAP) + "\"}"));
        ConnectionsManager.getInstance().setSvrAddrForce(new NioServer("127.0.0.1", server.getLocalPort()));
    }

    @After
    public void tearDown() throws Exception {
        // ConnectionsManager is one instance for the whole run, so each test must undo its
        // connection, address and key here.
        ConnectionsManager.getInstance().logout(RuntimeEnvironment.getApplication());
        ConnectionsManager.getInstance().setSvrAddrForce(null);
        AuthHandler.clearSharedKey(RuntimeEnvironment.getApplication());
        if (peer != null) {
            peer.close();
        }
        server.close();
    }

    private Peer connect(int code, String signKey) throws Exception {
        // Blocks until the client connects, for at most the server socket's timeout, then answers
        // its handshake.
        Peer p = new Peer(server.accept());
        p.handshake(code, signKey);
        return p;
    }

    private void signIn() throws Exception {
        ConnectionsManager.getInstance().startInit(RuntimeEnvironment.getApplication(), 7001L);
        peer = connect(0, KEY);
        // A request is sent only after the client reports itself connected, so the request goes
        // out on the signed-in connection.
        waitState(ConnectionsManager.STATE_CONNECTED);
    }

    private static Outcome send(int cmd, long timeout) {
        Outcome outcome = new Outcome();
        // Sends a one-byte body under the given command with the given timeout in milliseconds;
        // the Outcome is the request's listener.
        ConnectionsManager.getInstance().with(cmd).buffer(new byte[]{1}).timeout(timeout).loadSendListener(outcome).start();
        return outcome;
    }

    private static void waitDone(final Outcome outcome) throws Exception {
        Wait.until("request outcome", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return outcome.done();
            }
        });
    }

    private static void waitState(final int state) throws Exception {
        Wait.until("connection state " + state, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ConnectionsManager.getInstance().getConnectionState() == state;
            }
        });
    }

    @Test
    public void repliesGoToTheRequestOfTheirSeq() throws Exception {
        signIn();
        // Two requests of the same command are sent and read in turn, so each seq the client chose
        // is known.
        Outcome first = send(0x777, 10000);
        int firstSeq = peer.read(0x777, null);
        Outcome second = send(0x777, 10000);
        int secondSeq = peer.read(0x777, null);
        // Replies go out in reverse order, led by one whose seq matches no open request; each
        // request must get only the body sent under its own seq.
        peer.reply(0x777, secondSeq + 1000, "nobody's");
        peer.reply(0x777, secondSeq, "second");
        peer.reply(0x777, firstSeq, "first");
        waitDone(first);
        waitDone(second);
        assertEquals("first", first.reply);
        assertEquals("second", second.reply);
    }

    @Test
    public void requestWithoutReplyTimesOutAndLateReplyIsDropped() throws Exception {
        signIn();
        // A 300 ms timeout, short enough that the outcome is decided before any reply is written.
        Outcome outcome = send(0x778, 300);
        int seq = peer.read(0x778, null);
        waitDone(outcome);
        peer.reply(0x778, seq, "late");
        // Gives the client time to deliver the late reply wrongly; the outcome must stay timed out
        // with no reply.
        Thread.sleep(300);
        assertEquals(true, outcome.timedOut);
        assertNull(outcome.reply);
    }

    @Test
    public void dropFailsOpenRequestsAndConnectionComesBack() throws Exception {
        signIn();
        Outcome open = send(0x779, 10000);
        peer.read(0x779, null);
        // The connection drops while the request is still open; its listener must be told an error
        // with reason 30001.
        peer.close();
        waitDone(open);
        assertEquals(30001, open.error.getReason());

        // The client connects again on its own; a full handshake on the new socket must bring it
        // back to connected.
        peer = connect(0, KEY);
        waitState(ConnectionsManager.STATE_CONNECTED);
        Outcome again = send(0x779, 10000);
        // The seq read from the new connection is echoed straight back in the reply.
        peer.reply(0x779, peer.read(0x779, null), "again");
        waitDone(again);
        assertEquals("again", again.reply);
    }

    /**
     * A heartbeat (sent at once when the app is woken with force, as a push does) that gets no
     * answer within the request timeout closes the connection, which is then opened again.
     */
    @Test
    public void unansweredHeartbeatDropsTheConnectionAndItComesBack() throws Exception {
        signIn();
        ConnectionsManager.getInstance().resumeNetwork(true);
        // The heartbeat is read and left unanswered.
        peer.read(ConnectionsManager.CMD_HEARTBEAT, null);
        Peer silent = peer;
        // Accept waits longer here, since the client connects again only after the heartbeat
        // request has timed out.
        server.setSoTimeout(25000);
        peer = connect(0, KEY);
        // What the app still sent on the silent connection is read; then it is closed.
        try {
            // No frame has command -1, so this reads until readInt throws EOFException at the end
            // of the stream.
            silent.read(-1, null);
        } catch (java.io.EOFException closed) {
            // the end of the stream: the app closed the silent connection
        }
        waitState(ConnectionsManager.STATE_CONNECTED);
        silent.close();
    }

    @Test
    public void refusedHandshakeFailsWaitingRequestsAndStaysDown() throws Exception {
        // No handshake has been answered yet, so the request sent next waits for a connection.
        ConnectionsManager.getInstance().startInit(RuntimeEnvironment.getApplication(), 7001L);
        Outcome waiting = send(0x77A, 10000);
        // Code 2 with no digest refuses the handshake.
        peer = connect(2, null);
        waitDone(waiting);
        assertEquals(30001, waiting.error.getReason());
        assertEquals(ConnectionsManager.STATE_DISCONNECTED, ConnectionsManager.getInstance().getConnectionState());
        // no new attempt, and a new request fails at once
        server.setSoTimeout(2500);
        // An AssertionError thrown inside the try is not a SocketTimeoutException, so it passes
        // the catch and fails the test.
        try {
            server.accept().close();
            throw new AssertionError("the client connected again after a refused handshake");
        } catch (java.net.SocketTimeoutException expected) {
            // stays down
        }
        // With the client down and not coming back, a new request must fail with the same reason
        // instead of waiting.
        Outcome later = send(0x77A, 10000);
        waitDone(later);
        assertEquals(30001, later.error.getReason());
    }

    @Test
    public void handshakeSignedWithAnotherKeyIsRefused() throws Exception {
        ConnectionsManager.getInstance().startInit(RuntimeEnvironment.getApplication(), 7001L);
        Outcome waiting = send(0x77B, 10000);
        // The reply has code 0 but its digest is made with another key, so it must be refused just
        // as a nonzero code is.
        peer = connect(0, "not-the-key");
        waitDone(waiting);
        assertEquals(30001, waiting.error.getReason());
        assertEquals(ConnectionsManager.STATE_DISCONNECTED, ConnectionsManager.getInstance().getConnectionState());
    }

    @Test
    public void chatMessageWithUnreadableReplyEndsFailed() throws Exception {
        signIn();
        // The friend id varies with the clock, in the range 990000000 to 990999999, so the chat
        // index read below is unlikely to hold messages from earlier runs.
        final long friend = 990000000L + (System.nanoTime() % 1000000L);
        RelationService.setGameBuddyRelationStatus(friend, PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy);
        // The chat message goes out as a 0x501 request; the test reads it to answer it under its
        // seq.
        ChatMessageSender.getInstance().sendText(TalkType.C2CTalk, friend, "are you there?", false);
        // the reply claims a 5-byte field and ends after one byte
        peer.write(0x501, peer.read(0x501, null), ConnectionsManager.FLAG_REPLY, new byte[]{0x0A, 0x05, 0x08});
        // well before the 15 s send timeout
        Wait.until("message marked failed", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<String> ids = new ArrayList<>();
                NewMessageService.getInstance().initChatIndexList(friend, ids);
                // Reads the friend's chat index and checks that its first message has been marked
                // SEND_FAIL; an empty index keeps waiting.
                return !ids.isEmpty() && NewMessageService.getInstance().getMsgEntity(ids.get(0)).status == ChatStatus.SEND_FAIL;
            }
        }, 5000);
    }
}
