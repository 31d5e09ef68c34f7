package com.game.ui;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import base.common.logger.LogInterceptor;
import base.common.logger.LogOutput;

import com.game.model.GameRoomInfo;
import com.game.ui.gameroom.GameMessengerService;
import com.game.ui.gameroom.GameRoomActivity;
import com.lanvalix.login.ui.LoginNavigator;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.handler.AuthSignUpSmsHandler;
import com.lanvalix.testing.Peer;
import com.lanvalix.testing.PhoneSignUp;
import com.lanvalix.testing.Wait;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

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
        // A fresh key exchange: a key agreed with an earlier test's backend means nothing to this one.
        com.lanvalix.common.net.NetSecurityUtils.reset();
        UserInfo info = new UserInfo();
        info.setDisplayName(name);
        info.setGendar(Gendar.Male);
        info.setBirthday(631152000000L);
        AuthSignUpSmsHandler.Result signedUp = PhoneSignUp.signUp(backend, prefix, phone, info, null);
        // As the sign-in router does with the signed-up user.
        LoginNavigator.applyUserInfo(signedUp.user);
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
}
