package com.lanvalix.md.login.ui;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lanvalix.R;
import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.md.setting.account.util.LogoutHelper;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.testing.PhoneSignUp;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import ixdevik.micosocket.ConnectionsManager;
import standin.backend.Backend;

/**
 * Test host of the account jobs: a device (a media player that reports misuse the way a device
 * does), the backend stand-in, the system's part of starting and stopping the services
 * the app asks for, and following the screens the app opens.
 */
public final class LoginScreens {

    private static final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();

    private LoginScreens() {
    }

    public static Backend start() throws Exception {
        // A device's player calls its error listener when started before it is prepared.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // The key-exchange session of an earlier test's server is unknown to this one.
        NetSecurityUtils.reset();
        services.clear();
        // A tap within a second of the last one (an earlier test's) counts as a double tap.
        Thread.sleep(1000);
        return TestBackend.start();
    }

    /** Closes the socket and the services (the singletons outlive the test) and the backend. */
    public static void stop(Backend backend) {
        // Runs what the last taps posted (a bound click is blocked until its post has run).
        ShadowLooper.idleMainLooper();
        for (ServiceController<? extends Service> controller : services.values()) {
            controller.destroy();
        }
        services.clear();
        ConnectionsManager.getInstance().logout(RuntimeEnvironment.getApplication());
        ShadowMediaPlayer.setCreateListener(null);
        backend.stop();
    }

    /** Opens the launcher activity and lets the splash time pass. */
    public static Activity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(launch);
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        return splash;
    }

    /** Waits for the screen the given one starts, and opens it as the system would. */
    public static <T extends Activity> T next(final Activity from) throws Exception {
        final Intent[] started = new Intent[1];
        Wait.until("a screen started by " + from.getClass().getSimpleName(), () -> {
            started[0] = Shadows.shadowOf(from).getNextStartedActivity();
            return started[0] != null;
        });
        return open(started[0]);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return (T) Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Destroys the services the app stopped, and creates (once) and starts the ones it asked for. */
    public static void runServices() throws Exception {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        // Stops first: they came before the starts of this round (a logout before a sign-in).
        while ((intent = app.getNextStoppedService()) != null) {
            ServiceController<? extends Service> controller = services.remove(intent.getComponent().getClassName());
            if (controller != null) {
                controller.destroy();
            }
        }
        while ((intent = app.getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> controller = services.get(name);
            if (controller == null) {
                controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, controller);
            }
            controller.withIntent(intent).startCommand(0, 1);
        }
    }

    /** The first row of a screen's list that passes the check, once the list has laid it out. */
    public static View row(Activity activity, final Predicate<View> check) throws Exception {
        final RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        final View[] found = new View[1];
        Wait.until("a row of the list", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                found[0] = check.test(list.getChildAt(i)) ? list.getChildAt(i) : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The first default avatar of the avatar screen's grid (its row carries the avatar's fid). */
    public static View firstAvatar(Activity avatars) throws Exception {
        return row(avatars, view -> view.getTag(R.id.info_tag) != null);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * An account of this phone number with a password, registered through the app's sign-up
     * calls; the device is then logged out again.
     */
    public static void registerPhone(Backend backend, String prefix, String phone, String password, String name)
            throws Exception {
        signUpPhone(backend, prefix, phone, password, name);
        LogoutHelper.logout(null, false);
    }

    /**
     * Signs this device up with a new account of the phone number, through the app's sign-up
     * calls, and stays signed in.
     */
    public static void signUpPhone(final Backend backend, final String prefix, final String phone,
                                   String password, String name) throws Exception {
        UserInfo info = new UserInfo();
        info.setDisplayName(name);
        PhoneSignUp.signUp(backend, prefix, phone, info, password);
        Wait.until("signed up", UserPref::isLogined);
    }
}
