package com.lanvalix.md.chat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.game.ui.MDMainActivity;
import com.lanvalix.login.ui.LoadActivity;
import com.lanvalix.login.ui.LoginNavigator;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.handler.AuthSignUpSmsHandler;
import com.lanvalix.testing.FreshAppData;
import com.lanvalix.testing.Peer;
import com.lanvalix.testing.PhoneSignUp;
import com.lanvalix.testing.Wait;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
        // As after a logout: the key session of an earlier backend is not this one's.
        closeApp();
        AuthHandler.clearSharedKey(RuntimeEnvironment.getApplication());
        UserInfo info = new UserInfo();
        info.setDisplayName(name);
        info.setGendar(Gendar.Male);
        AuthSignUpSmsHandler.Result result = PhoneSignUp.signUp(backend, prefix, phone, info, "secret123");
        // A new account on this device: no data of an earlier account with the same uid (the
        // stand-in numbers its users from the same start each time it starts).
        FreshAppData.delete(new File(Environment.getDataDirectory(),
                "data/" + RuntimeEnvironment.getApplication().getPackageName() + "/" + result.user.getUid()));
        LoginNavigator.applyUserInfo(result.user);
        return result.user.getUid();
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
}
