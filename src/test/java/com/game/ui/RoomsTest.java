package com.game.ui;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Base64;

import base.common.logger.LogInterceptor;
import base.common.logger.LogOutput;

import com.game.model.GameRoomInfo;
import com.game.ui.gameroom.GameMessengerService;
import com.game.ui.gameroom.GameRoomActivity;
import com.google.protobuf.ByteString;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.login.ui.LoadActivity;
import com.lanvalix.login.ui.LoginNavigator;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.api.AuthApi;
import com.lanvalix.net.handler.AuthSignUpSmsHandler;
import com.lanvalix.net.handler.PhoneVcodeCheckHandler;
import com.lanvalix.testing.Wait;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import ixdevik.micosocket.AuthHandler;
import ixdevik.micosocket.ConnectionsManager;
import standin.backend.Backend;

/**
 * Test support of the lobby and room tests: users signed up on the backend stand-in through the
 * app's own phone calls (code request, code check, sign-up) as the phone sign-up screens call
 * them; the lobby opened from the launcher; the system's part in starting and binding services;
 * a second user on its own socket.
 */
public final class RoomsTest {

    private static int phones;

    private RoomsTest() {
    }

    /** Signs a new user up; the app is signed in as that user afterwards. Returns the uid. */
    public static long signUp(Backend backend, String name) throws Exception {
        final String prefix = "86";
        final String phone = "139" + (System.nanoTime() % 10000000) + (++phones % 10);
        final String tag = "RoomsTest" + phone;
        // A fresh key exchange: a key agreed with an earlier test's backend means nothing to this one.
        com.lanvalix.common.net.NetSecurityUtils.reset();
        AuthApi.requestPhoneVcode(tag, prefix, phone);
        Wait.until("sms code", () -> backend.smsCode(prefix, phone) != null);
        final AtomicReference<Boolean> checked = new AtomicReference<>();
        final AtomicReference<AuthSignUpSmsHandler.Result> signedUp = new AtomicReference<>();
        Object listener = new Object() {
            @com.c.a.h
            public void onCheck(PhoneVcodeCheckHandler.Result result) {
                if (result.isSenderEqualTo(tag)) {
                    checked.set(result.flag);
                }
            }

            @com.c.a.h
            public void onSignUp(AuthSignUpSmsHandler.Result result) {
                if (result.isSenderEqualTo(tag)) {
                    signedUp.set(result);
                }
            }
        };
        EventBus.register(listener);
        try {
            AuthApi.verifyPhoneVcode(tag, prefix, phone, backend.smsCode(prefix, phone));
            Wait.until("code check", () -> checked.get() != null);
            if (!checked.get()) {
                throw new AssertionError("code check refused");
            }
            UserInfo info = new UserInfo();
            info.setDisplayName(name);
            info.setGendar(Gendar.Male);
            info.setBirthday(631152000000L);
            // The sign-up screen passes the phone where the method names the code, as here.
            AuthApi.signUpWithSmsNoImage(tag, phone, prefix, info, null);
            Wait.until("signed up", () -> signedUp.get() != null);
        } finally {
            EventBus.unregister(listener);
        }
        if (!signedUp.get().flag) {
            throw new AssertionError("sign-up refused: " + signedUp.get().errorCode);
        }
        // As the sign-in router does with the signed-up user.
        LoginNavigator.applyUserInfo(signedUp.get().user);
        return MeService.getMeUid();
    }

    /** Signs a user up whose side is then driven over its own socket; sign the app's user up after it. */
    public static Peer signUpPeer(Backend backend, String name) throws Exception {
        long uid = signUp(backend, name);
        return new Peer(backend, uid, AuthHandler.getToken());
    }

    /** The app's signed-in user on a second device: its own socket with the user's sign-in token. */
    public static Peer otherDevice(Backend backend) throws Exception {
        return new Peer(backend, MeService.getMeUid(), AuthHandler.getToken());
    }

    /**
     * Opens the launcher as the signed-in user, lets the splash pass, opens the screen it starts
     * (the lobby), runs the services the app started (the socket's CoreService) and waits for the
     * socket.
     */
    public static MDMainActivity openLobby() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(launch);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        MDMainActivity lobby = (MDMainActivity) open(Shadows.shadowOf(splash).getNextStartedActivity());
        startRequestedServices();
        Wait.until("socket connected", () -> ConnectionsManager.getInstance().isConnected());
        return lobby;
    }

    /** Screens and services this host started; closed when the test ends. */
    private static final java.util.List<Object> started = new java.util.ArrayList<>();

    /** Opens the screen an intent names, as the system does. */
    public static Activity open(Intent intent) throws Exception {
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        started.add(controller);
        return controller.setup().get();
    }

    /** Waits for the screen an activity starts and opens it. */
    public static Activity follow(Activity from) throws Exception {
        until("next screen after " + from.getClass().getSimpleName(),
                () -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return open(Shadows.shadowOf(from).getNextStartedActivity());
    }

    /** Waits for a condition while the main looper runs and its clock moves on (delayed work runs). */
    public static void until(String what, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        until(what, condition, 15000);
    }

    public static void until(String what, java.util.concurrent.Callable<Boolean> condition, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!Boolean.TRUE.equals(condition.call())) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /**
     * Lets the system bind the game room's messenger service as it does on a device: the service
     * is created and a messenger to it handed to whoever binds it. The room screen runs in its
     * own process there (":playstation") and hands its log lines to the service; here both share
     * one process, so the service reads each message as the main process would, where no log
     * listener is set.
     */
    public static GameMessengerService bindRoomService() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameMessengerService.class);
        org.robolectric.android.controller.ServiceController<GameMessengerService> controller =
                Robolectric.buildService(GameMessengerService.class, intent).create();
        started.add(controller);
        final GameMessengerService service = controller.get();
        Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                LogOutput roomProcessListener = LogInterceptor.getListener();
                LogInterceptor.clearListener();
                try {
                    service.onMessage(msg);
                } finally {
                    LogInterceptor.setListener(roomProcessListener);
                }
            }
        });
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(RuntimeEnvironment.getApplication(), GameMessengerService.class), messenger.getBinder());
        return service;
    }

    /** Creates and starts each service the app asked the system to start. */
    public static void startRequestedServices() throws Exception {
        Intent intent;
        while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            started.add(Robolectric.buildService(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Service.class), intent).create().startCommand(0, 1));
        }
    }

    /**
     * From the lobby, taps the first room of the list and follows the loading screen into the
     * room; the room's messenger service is bound as the system would.
     */
    public static GameRoomActivity enterFirstRoom(MDMainActivity lobby) throws Exception {
        until("room list", () -> findTagged(lobby.getWindow().getDecorView(), GameRoomInfo.class) != null);
        tap(findTagged(lobby.getWindow().getDecorView(), GameRoomInfo.class));
        Activity loading = follow(lobby);
        bindRoomService();
        return (GameRoomActivity) follow(loading);
    }

    /** The first view under root whose info tag is of the type. */
    public static <T> android.view.View findTagged(android.view.View root, Class<T> type) {
        return findTagged(root, com.lanvalix.R.id.info_tag, type, x -> true);
    }

    /** The first view under root whose tag of the key is of the type and is accepted. */
    public static <T> android.view.View findTagged(android.view.View root, int key, Class<T> type,
                                                   java.util.function.Predicate<T> accept) {
        Object tag = root.getTag(key);
        if (type.isInstance(tag) && accept.test(type.cast(tag))) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findTagged(group.getChildAt(i), key, type, accept);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Ends a test: the peer's socket, the app's socket (the singleton outlives the test) and the
     * backend.
     */
    public static void signOut(Peer peer, Backend backend) throws Exception {
        if (peer != null) {
            peer.close();
        }
        // The screens close (the room is left) and the services stop, newest first.
        for (int i = started.size() - 1; i >= 0; i--) {
            Object controller = started.get(i);
            try {
                if (controller instanceof org.robolectric.android.controller.ActivityController) {
                    ((org.robolectric.android.controller.ActivityController<?>) controller).pause().stop().destroy();
                } else {
                    ((org.robolectric.android.controller.ServiceController<?>) controller).destroy();
                }
            } catch (RuntimeException alreadyClosed) {
                // a screen that finished itself
            }
        }
        started.clear();
        ShadowLooper.idleMainLooper();
        ConnectionsManager.getInstance().logout(RuntimeEnvironment.getApplication());
        Wait.until("socket closed", () -> !ConnectionsManager.getInstance().isConnected());
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * Taps a view as a user does, not within 400 ms (real time) of the last tap: the app drops
     * faster taps (CheckUtils.isFastClick).
     */
    public static void tap(android.view.View view) throws InterruptedException {
        Thread.sleep(450);
        ShadowLooper.idleMainLooper();
        view.performClick();
    }

    /**
     * A second user on its own socket connection: the handshake as the app makes it, requests with
     * their replies, and the pushes the server sends.
     */
    public static final class Peer {
        public final long uid;
        private final Socket socket;
        private final DataOutputStream out;
        private final BlockingQueue<Object[]> replies = new LinkedBlockingQueue<>();
        private final BlockingQueue<Object[]> pushes = new LinkedBlockingQueue<>();
        private int seq;

        Peer(Backend backend, long uid, String token) throws Exception {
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
            }, "room-peer-" + uid);
            reader.setDaemon(true);
            reader.start();
            String key = PbHandShake.CryptoInfo.parseFrom(Base64.decode(token, Base64.NO_WRAP)).getKey();
            long now = System.currentTimeMillis();
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256"));
            byte[] digest = mac.doFinal((token + ":7:" + now).getBytes("UTF-8"));
            request(0x101, PbHandShake.C2SHandshakeReq.newBuilder().setToken(token).setRandom(7).setTimestamp(now)
                    .setDeviceId("peer-" + uid).setOs(1).setDigest(ByteString.copyFrom(digest)).build().toByteArray());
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

        /** Enters a game room (0x210001) and takes a free seat. */
        public void enterRoom(long roomId) throws Exception {
            PbGameRoom.GameRoomInRsp rsp = PbGameRoom.GameRoomInRsp.parseFrom(request(0x210001,
                    PbGameRoom.GameRoomInOutReq.newBuilder().setRoomSession(PbLiveCommon.RoomIdentity.newBuilder()
                            .setRoomId(roomId).setUin(uid).build()).build().toByteArray()));
            if (rsp.getRspHead().getCode() != 0) {
                throw new AssertionError("peer not let in: " + rsp.getRspHead().getCode());
            }
        }

        /** Makes this user and another buddies: files the other's request to this user and accepts it. */
        public void befriend(long other) throws Exception {
            relation(other, uid, PbGameBuddy.GameBuddyRelationOpt.kApply);
            relation(uid, other, PbGameBuddy.GameBuddyRelationOpt.kAccept);
        }

        private void relation(long from, long to, PbGameBuddy.GameBuddyRelationOpt opt) throws Exception {
            request(0x230001, PbGameBuddy.GameBuddyRelationOptReq.newBuilder().setFromUin(from).setToUin(to)
                    .setOpt(opt).build().toByteArray());
        }

        /** This user's relation towards another (0x230003). */
        public PbGameBuddy.GameBuddyRelationStatus relationTo(long other) throws Exception {
            return PbGameBuddy.GameBuddyGetBuddyRelationRsp.parseFrom(request(0x230003, PbGameBuddy
                    .GameBuddyGetBuddyRelationReq.newBuilder().setToUin(other).build().toByteArray())).getStatus();
        }

        /** Says a text in a game room (0x21000B), in the form the app sends it. */
        public void sayInRoom(long roomId, String text) throws Exception {
            com.game.msg.model.GameMsgEntity msg = com.game.msg.GameMsgEntityFactory.createTextMessage(
                    roomId, text, false, com.game.model.GameType.AeroChess, false);
            msg.fromId = uid;
            request(0x21000B, com.game.msg.GameMsgPbEncoder.encode(msg).toByteArray());
        }

        /** Sends a chat text to a user (0x501). */
        public void sendText(long to, String text) throws Exception {
            request(0x501, PbMessage.Msg.newBuilder().setFromUin(uid).setToUin(to).setLocalId(++seq)
                    .setTimestamp(System.currentTimeMillis()).setContentType(12).setTalkType(1)
                    .setContent(PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8(text)).build().toByteString())
                    .build().toByteArray());
        }

        /**
         * The next push of a command that the test accepts, or null after 15 s; the app's main
         * looper runs meanwhile.
         */
        public byte[] nextPush(int cmd, java.util.function.Predicate<byte[]> accept) throws InterruptedException {
            long end = System.currentTimeMillis() + 15000;
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Object[] push = pushes.poll(20, TimeUnit.MILLISECONDS);
                if (push != null && (Integer) push[0] == cmd && accept.test((byte[]) push[1])) {
                    return (byte[]) push[1];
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
}
