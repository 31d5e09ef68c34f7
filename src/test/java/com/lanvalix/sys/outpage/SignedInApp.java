package com.lanvalix.sys.outpage;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.provider.Settings;

import com.squareup.otto.Subscribe;
import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.api.AuthApi;
import com.lanvalix.net.handler.AuthSignInPwPhoneHandler;
import com.lanvalix.testing.PhoneSignUp;
import com.lanvalix.testing.Wait;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.service.service.CoreService;
import standin.backend.Backend;

/**
 * Test support of the links/push/money tests: signs a phone user up or in through the app's own
 * AuthApi against the backend stand-in, opens the socket the way the system would, by creating
 * the CoreService that the app starts, and closes what the process keeps after a test.
 */
public final class SignedInApp {

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private SignedInApp() {
    }

    /** Signs a new user up with this phone number (+86) and returns the user's uid. */
    public static long signUp(final Backend backend, final String phone, String name) throws Exception {
        // A device has an Android id; Robolectric's has none until it is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "links-test-device");
        fresh();
        UserInfo info = new UserInfo();
        info.setDisplayName(name);
        info.setGendar(Gendar.Male);
        PhoneSignUp.signUp(backend, "86", phone, info, "secret12");
        Wait.until("signed up", UserPref::isLogined);
        MeService.clear();
        return backend.uidOfPhone("86", phone);
    }

    /** Signs an existing phone user (+86, password "secret12") in; returns the user's uid. */
    public static long signIn(Backend backend, String phone) throws Exception {
        fresh();
        final AuthSignInPwPhoneHandler.Result[] signedIn = new AuthSignInPwPhoneHandler.Result[1];
        Object listener = new Object() {
            @Subscribe
            public void onSignedIn(AuthSignInPwPhoneHandler.Result result) {
                signedIn[0] = result;
            }
        };
        EventBus.register(listener);
        try {
            AuthApi.signInWithPhonePassword(new Object(), "86", phone, "secret12");
            Wait.until("sign-in reply", () -> signedIn[0] != null);
            if (!signedIn[0].flag) {
                throw new AssertionError("sign-in failed: " + signedIn[0].errorCode);
            }
        } finally {
            EventBus.unregister(listener);
        }
        MeService.clear();
        return backend.uidOfPhone("86", phone);
    }

    /**
     * The app keeps the signed-in uid and the key exchange's session for the process, which
     * outlives a test and its backend.
     */
    private static void fresh() {
        MeService.clear();
        NetSecurityUtils.reset();
    }

    /** Creates the CoreService the app starts and waits for the socket to sign in. */
    public static void connect() throws Exception {
        Robolectric.buildService(CoreService.class).create();
        Wait.until("socket signed in", () -> ConnectionsManager.getInstance().isConnected());
    }

    /**
     * Opens a screen and keeps it for {@link #closeScreens}: the app's event bus and socket
     * notifier hold every screen until it is destroyed, and they outlive the test.
     */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Hands a started screen's intent on as the system does: an open screen whose manifest entry
     * is singleTask gets it (onNewIntent), any other screen opens anew. Returns the screen.
     */
    public static Activity start(Intent intent) throws Exception {
        ActivityInfo screen = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        for (ActivityController<?> controller : opened) {
            if (screen.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && screen.name.equals(controller.get().getClass().getName())) {
                controller.newIntent(intent);
                return controller.get();
            }
        }
        return open(Class.forName(screen.name).asSubclass(Activity.class), intent);
    }

    /** The user goes to the home screen: the open screens pause and stop. */
    public static void home() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop();
        }
    }

    /** Destroys the screens opened with {@link #open}. */
    public static void closeScreens() {
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished or destroyed
            }
        }
        opened.clear();
    }

    /** Closes the socket (the singleton outlives the test). */
    public static void disconnect() throws Exception {
        ConnectionsManager.getInstance().logout(RuntimeEnvironment.getApplication());
        Wait.until("socket closed", () -> !ConnectionsManager.getInstance().isConnected());
    }
}
