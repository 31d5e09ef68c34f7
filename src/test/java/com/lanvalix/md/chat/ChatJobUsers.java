package com.lanvalix.md.chat;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Base64;
import android.view.View;

import com.c.a.h;
import com.game.ui.MDMainActivity;
import com.google.protobuf.ByteString;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.login.ui.LoadActivity;
import com.lanvalix.login.ui.LoginNavigator;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.api.AuthApi;
import com.lanvalix.net.handler.AuthSignUpSmsHandler;
import com.lanvalix.net.handler.PhoneVcodeCheckHandler;
import com.lanvalix.testing.Wait;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import ixdevik.micosocket.AuthHandler;
import ixdevik.service.service.CoreService;
import ixdevik.service.control.ServiceControl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.Backend;

/**
 * Users for the chat and friends job tests: each is signed up through the app's own phone sign-up
 * calls (code requested, checked, account made), which store the signed-in state as the app keeps
 * it. The last one signed up is the app's user; an earlier one can be driven as a second user over
 * its own socket connection to the backend.
 */
public final class ChatJobUsers {

    private static int phones;
    /** The socket service this host runs, stopped by {@link #closeApp()}. */
    private static ServiceController<CoreService> coreService;
    /** The screens this host opened, closed by {@link #closeApp()}. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    private ChatJobUsers() {
    }

    /**
     * Signs up a new phone user in the app and applies it as the app's user (as the login screen
     * does); returns its uid.
     */
    public static long signUp(Backend backend, String name) throws Exception {
        final String phone = String.valueOf(13800000000L + (System.nanoTime() % 1000000) * 10 + (++phones % 10));
        final String prefix = "86";
        // The device's id, which a device has and the test device lacks.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        }
        final Object tag = "chat-job-" + phone;
        final Object[] results = new Object[2];
        Object listener = new Object() {
            @h
            public void onCheck(PhoneVcodeCheckHandler.Result result) {
                if (result.isSenderEqualTo(tag)) {
                    results[0] = result;
                }
            }

            @h
            public void onSignUp(AuthSignUpSmsHandler.Result result) {
                if (result.isSenderEqualTo(tag)) {
                    results[1] = result;
                }
            }
        };
        // As after a logout: the key session of an earlier backend is not this one's.
        closeApp();
        AuthHandler.clearSharedKey(RuntimeEnvironment.getApplication());
        EventBus.register(listener);
        try {
            AuthApi.requestPhoneVcode(tag, prefix, phone);
            Wait.until("SMS code", () -> backend.smsCode(prefix, phone) != null);
            AuthApi.verifyPhoneVcode(tag, prefix, phone, backend.smsCode(prefix, phone));
            Wait.until("code checked", () -> results[0] != null);
            if (!((PhoneVcodeCheckHandler.Result) results[0]).flag) {
                throw new AssertionError("code refused: " + ((PhoneVcodeCheckHandler.Result) results[0]).errorCode);
            }
            UserInfo info = new UserInfo();
            info.setDisplayName(name);
            info.setGendar(Gendar.Male);
            AuthApi.signUpWithSmsNoImage(tag, phone, prefix, info, "secret123");
            Wait.until("signed up", () -> results[1] != null);
            AuthSignUpSmsHandler.Result result = (AuthSignUpSmsHandler.Result) results[1];
            if (!result.flag) {
                throw new AssertionError("sign-up refused: " + result.errorCode);
            }
            // A new account on this device: no data of an earlier account with the same uid (the
            // stand-in numbers its users from the same start each time it starts).
            deleteTree(new File(Environment.getDataDirectory(),
                    "data/" + RuntimeEnvironment.getApplication().getPackageName() + "/" + result.user.getUid()));
            LoginNavigator.applyUserInfo(result.user);
            return result.user.getUid();
        } finally {
            EventBus.unregister(listener);
        }
    }

    /**
     * Closes what this host opened, as the system does when the app's task goes: its screens and
     * its socket service (stopped the way the app stops it at logout).
     */
    public static void closeApp() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already closed by the app
            }
        }
        screens.clear();
        if (coreService != null) {
            ServiceControl.stopSdkService(RuntimeEnvironment.getApplication());
            coreService.destroy();
            coreService = null;
        }
        ShadowLooper.idleMainLooper();
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    /**
     * Opens the app from its launcher as the signed-in user: the splash routes to the lobby, and the
     * socket service it starts is run (the host runs started services). Returns the lobby.
     */
    public static MDMainActivity openLobby(Backend backend, long uid) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(LoadActivity.class, launch);
        // The splash shows for two seconds.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Wait.until("lobby opened", () -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        MDMainActivity lobby = open(MDMainActivity.class, next);
        runStartedServices();
        Wait.until("socket signed in", () -> backend.isOnline(uid));
        return lobby;
    }

    /**
     * Opens the screen the activity started last (as the system would), set up and resumed.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> type) throws Exception {
        Wait.until(type.getSimpleName() + " started", () -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return open(type, intent);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        screens.add(screen);
        return screen.setup().get();
    }

    /**
     * Clicks a view of a dialog the activity shows; false when no shown dialog has it.
     */
    public static boolean clickInDialog(FragmentActivity activity, int id) throws InterruptedException {
        View view = findInDialogs(activity, id);
        if (view != null) {
            tap(view);
        }
        return view != null;
    }

    /**
     * Clicks a view at a person's pace: the app drops a click that follows another within 400 ms.
     */
    public static void tap(View view) throws InterruptedException {
        Thread.sleep(450);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A view of a dialog the activity (or one of its fragments) shows, or null.
     */
    public static View findInDialogs(FragmentActivity activity, int id) {
        ShadowLooper.idleMainLooper();
        return findInDialogs(activity.getSupportFragmentManager().getFragments(), id);
    }

    private static View findInDialogs(List<Fragment> fragments, int id) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment
                    && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                View view = ((DialogFragment) fragment).getDialog().findViewById(id);
                if (view != null) {
                    return view;
                }
            }
            View view = findInDialogs(fragment.getChildFragmentManager().getFragments(), id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Runs the socket service as the system would when the app asks to start it: created once, then
     * each start request handed to it.
     */
    public static void runStartedServices() {
        Intent intent;
        while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (CoreService.class.getName().equals(intent.getComponent().getClassName())) {
                if (coreService == null) {
                    coreService = Robolectric.buildService(CoreService.class, intent).create();
                }
                coreService.withIntent(intent).startCommand(0, 1);
            }
        }
    }

    /**
     * Signs up a user whose side is driven over its own socket (the app's user is signed up
     * after it).
     */
    public static Peer signUpPeer(Backend backend, String name) throws Exception {
        long uid = signUp(backend, name);
        return new Peer(backend, uid, AuthHandler.getToken());
    }

    /**
     * A second user on its own socket connection: handshake as the app makes it, requests with
     * replies, and the pushes the server sends.
     */
    public static final class Peer {
        public final long uid;
        private final Socket socket;
        private final DataOutputStream out;
        private final BlockingQueue<Object[]> replies = new LinkedBlockingQueue<>();
        /** Pushes: {cmd, body}. */
        public final BlockingQueue<Object[]> pushes = new LinkedBlockingQueue<>();
        private int seq;
        private int localId;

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
                        int flags = in.readInt();
                        byte[] body = new byte[length - 12];
                        in.readFully(body);
                        (s == 0 ? pushes : replies).add(new Object[]{cmd, body, s});
                    }
                } catch (IOException ignored) {
                    // closed
                }
            }, "chat-peer-" + uid);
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

        /** Takes a seat in a game room of the game (quick match, then enter); returns the room id. */
        public long enterRoom(int gameId) throws Exception {
            long roomId = PbGameRoomMgr.GameRoomChooseRsp.parseFrom(request(0x200003,
                    PbGameRoomMgr.GameRoomChooseReq.newBuilder().setGameid(gameId).build()
                            .toByteArray())).getRoomElem().getRoomSession().getRoomId();
            request(0x210001, PbGameRoom.GameRoomInOutReq.newBuilder()
                    .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(roomId).setUin(uid))
                    .build().toByteArray());
            return roomId;
        }

        /**
         * The next push of a command (earlier pushes of other commands stay), waiting while the
         * app's main looper runs.
         */
        public byte[] nextPush(int cmd) throws Exception {
            final byte[][] push = new byte[1][];
            Wait.until("push 0x" + Integer.toHexString(cmd), () -> {
                for (Object[] item : pushes) {
                    if ((Integer) item[0] == cmd) {
                        pushes.remove(item);
                        push[0] = (byte[]) item[1];
                        return true;
                    }
                }
                return false;
            });
            return push[0];
        }

        public void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
