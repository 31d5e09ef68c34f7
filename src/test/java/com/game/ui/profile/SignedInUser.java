package com.game.ui.profile;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.api.UserAccountApi;
import com.lanvalix.net.handler.AccountUpdateHandler;
import com.lanvalix.net.handler.AuthSignUpSmsHandler;
import com.squareup.otto.Subscribe;
import com.lanvalix.testing.PhoneSignUp;
import com.lanvalix.testing.Wait;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import ixdevik.micosocket.ConnectionsManager;

import base.sys.auth.AuthManager;
import standin.backend.Backend;

/**
 * A user the backend stand-in knows, signed in the way the app's sign-up screen does it: phone
 * code, code check, sign-up call (AuthApi), then the sign-up screen's own steps on success
 * (AuthManager.onUserInfoUpdated). Also opens the lobby from the launcher.
 */
public final class SignedInUser {

    public static final String PREFIX = "91";

    private static long lastTap;

    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    private SignedInUser() {
    }

    /**
     * Signs up a new phone user (male, born 2000-01-01) and returns it as the app stored it.
     */
    public static UserInfo signUp(final Backend backend, final String phone, String name) throws Exception {
        // The key-exchange session of an earlier test's server is unknown to this one.
        NetSecurityUtils.reset();
        UserInfo info = new UserInfo();
        info.setDisplayName(name);
        info.setGendar(Gendar.Male);
        info.setBirthday(946684800000L);
        AuthSignUpSmsHandler.Result signUp = PhoneSignUp.signUp(backend, PREFIX, phone, info, "secret1");
        AuthManager.onUserInfoUpdated(signUp.user);
        return signUp.user;
    }

    /**
     * Opens the app from its launcher and follows the splash screen into the lobby.
     */
    public static FragmentActivity openLobby(Backend backend) throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        final Activity splash = open(launch);
        // The splash fetches the config (its reply names the backend's pages) and leaves after a
        // 2 s delay on the main looper.
        Wait.until("config applied", () -> GameDevPref.getTermsUrl().startsWith(backend.apiBaseUrl()));
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        Wait.until("lobby started", () -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        FragmentActivity lobby = open(Shadows.shadowOf(splash).getNextStartedActivity());
        startRequestedServices();
        Wait.until("socket connected", () -> ConnectionsManager.getInstance().isConnected());
        return lobby;
    }

    /**
     * Creates and starts each service the app asked the system to start, as the system would.
     */
    public static void startRequestedServices() throws Exception {
        Intent intent;
        while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Robolectric.buildService(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Service.class), intent).create().startCommand(0, 1);
        }
    }

    /**
     * A user's tap, half a second after what came before (the app drops taps that come faster):
     * clicks the view and lets the main looper run.
     */
    public static void tap(android.view.View view) throws InterruptedException {
        // The app's check of repeated taps reads the wall clock.
        long wait = lastTap + 450 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        lastTap = System.currentTimeMillis();
        if (!view.performClick() && !(view instanceof android.widget.Checkable)) {
            throw new AssertionError("nothing handles a click on " + view);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Opens the activity an intent names, as the system would.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        if (intent == null || intent.getComponent() == null) {
            throw new AssertionError("no screen was started");
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return (T) controller.get();
    }

    /**
     * Opens the screen the activity started last.
     */
    public static <T extends Activity> T openNext(Activity from) throws Exception {
        return open(Shadows.shadowOf(from).getNextStartedActivity());
    }

    /**
     * Binds an email and password to the signed-in account, as the account screen does, and waits
     * for the backend's answer.
     */
    public static void bindEmail(String email, String password) throws Exception {
        AtomicBoolean bound = new AtomicBoolean();
        Object listener = new Object() {
            @Subscribe
            public void onBound(AccountUpdateHandler.Result result) {
                bound.set(result.flag);
            }
        };
        EventBus.register(listener);
        UserAccountApi.resetPassword("t", email, password);
        Wait.until("email bound", bound::get);
        EventBus.unregister(listener);
    }

    /**
     * Ends a test: closes the screens it opened, the app's socket (its singleton outlives the
     * test) and the backend, so that the next test starts without them.
     */
    public static void finish(Backend backend) throws Exception {
        closeAll();
        if (ConnectionsManager.getInstance().isConnected()) {
            ConnectionsManager.getInstance().logout(RuntimeEnvironment.getApplication());
            Wait.until("socket closed", () -> !ConnectionsManager.getInstance().isConnected());
        }
        NetSecurityUtils.reset();
        backend.stop();
    }

    /**
     * Closes the screens the test opened (they stay on the app's event bus while they are open).
     */
    private static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = OPENED.get(i);
            try {
                if (!controller.get().isDestroyed()) {
                    controller.get().finish();
                    controller.pause().stop().destroy();
                }
            } catch (RuntimeException e) {
                // A screen that fails on closing does not stop the others from closing.
            }
        }
        OPENED.clear();
    }

    /**
     * The first fragment of the given type in the activity, searched through child fragments.
     */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            if (fragment.isAdded()) {
                T child = find(fragment.getChildFragmentManager().getFragments(), type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }
}
