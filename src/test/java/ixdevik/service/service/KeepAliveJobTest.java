/*
 * Tests how the app keeps its socket and background services running, against a Backend started
 * per test by TestBackend. Robolectric only records started services, so each test pops the
 * recorded starts: drainStartedServices drops them all, nextStarted pops until one for the wanted
 * class. The test then runs that start itself by building the service with its intent. One test
 * checks that an alarm broadcast leads to CoreService, a signed-in socket and PushService; one
 * that services ended by the system ask for restarts while a stop by the app does not; one that an
 * unknown socket token is renewed before the socket signs in.
 */
package ixdevik.service.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.util.Base64;

import base.common.json.JsonWrapper;

import com.game.ui.MDMainActivity;
import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.sys.outpage.SignedInApp;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import ixdevik.micosocket.AuthHandler;
import ixdevik.micosocket.sdk.push.PushService;
import ixdevik.service.control.ServiceControl;
import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveJobTest {

    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = TestBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        SignedInApp.closeScreens();
        SignedInApp.disconnect();
        backend.stop();
    }

    /** The alarm tick starts the core service, which signs the socket in; the core service starts the push service. */
    @Test
    public void alarmTickSignsTheSocketIn() throws Exception {
        long uid = SignedInApp.signUp(backend, "13800000031", "Kept");
        // Opening the main screen starts services; those starts are dropped below so the ones
        // checked come only from the alarm tick.
        SignedInApp.open(MDMainActivity.class, new Intent(app, MDMainActivity.class));
        ShadowLooper.idleMainLooper();
        drainStartedServices();

        app.sendBroadcast(new Intent("arui.alarm.action"));
        ShadowLooper.idleMainLooper();
        // The latest broadcast after the tick must be the one with action "mico.alarm.action".
        assertEquals("mico.alarm.action", Shadows.shadowOf(app).getBroadcastIntents()
                .get(Shadows.shadowOf(app).getBroadcastIntents().size() - 1).getAction());
        Intent core = nextStarted(CoreService.class);
        assertNotNull("alarm tick starts CoreService", core);
        // The service gets the recorded intent and runs startCommand with flags 0 and start id 1,
        // since Robolectric does not run a started service itself.
        Robolectric.buildService(CoreService.class, core).create().startCommand(0, 1);

        Wait.until("socket signed in", () -> backend.isOnline(uid));
        assertNotNull("CoreService starts PushService", nextStarted(PushService.class));
    }

    /** A core or push service the system ends asks to be started again; one the app stops does not. */
    @Test
    public void servicesRestartUnlessStopped() throws Exception {
        SignedInApp.signUp(backend, "13800000032", "Restarted");
        SignedInApp.open(MDMainActivity.class, new Intent(app, MDMainActivity.class));

        ServiceController<CoreService> core = Robolectric.buildService(CoreService.class).create();
        ServiceController<PushService> push = Robolectric.buildService(PushService.class).create();
        drainStartedServices();
        // Destroying services created without a stop by the app stands for the system ending them;
        // restart broadcasts and new starts must follow.
        core.destroy();
        push.destroy();
        ShadowLooper.idleMainLooper();
        // named to the app: since Android 8 a receiver of the manifest gets no implicit broadcast
        for (Intent sent : Shadows.shadowOf(app).getBroadcastIntents()) {
            // Only actions ending in ".restart" are checked; each must name the app's package.
            if (sent.getAction() != null && sent.getAction().endsWith(".restart")) {
                assertEquals(app.getPackageName(), sent.getPackage());
            }
        }
        assertNotNull(nextStarted(CoreService.class));
        assertNotNull(nextStarted(PushService.class));

        core = Robolectric.buildService(CoreService.class).create();
        Shadows.shadowOf(app).clearBroadcastIntents();
        // The app stops the services first, so destroying CoreService afterwards must send no
        // "com.lanvalix.core.restart" broadcast.
        ServiceControl.stopSdkService(app);
        core.destroy();
        for (Intent sent : Shadows.shadowOf(app).getBroadcastIntents()) {
            assertNotEquals("com.lanvalix.core.restart", sent.getAction());
        }
    }

    /**
     * The app starts again holding a socket token the server no longer takes (here one it never
     * issued): the app makes a new key exchange, renews its socket key over the API, and the core
     * service signs the socket in with the new token.
     */
    @Test
    public void refusedTokenIsRenewedAndTheSocketSignsIn() throws Exception {
        long uid = SignedInApp.signUp(backend, "13800000033", "Renewed");
        // A crypto record for the user with a key the backend never issued, saved as the token the
        // app holds.
        byte[] unknown = PbHandShake.CryptoInfo.newBuilder().setKey("0123456789abcdef").setUid(uid)
                .setExpiration(0L).build().toByteArray();
        String stale = Base64.encodeToString(unknown, Base64.NO_WRAP);
        AuthHandler.setHandShakeInfo(new JsonWrapper("{\"crypto\":\"" + stale + "\"}"));
        // a new process has no key-exchange session yet
        NetSecurityUtils.reset();
        drainStartedServices();

        ServiceController<CoreService> core = Robolectric.buildService(CoreService.class).create();
        // Each pass pops one recorded start; when it is CoreService, that start is run on the
        // created service before the wait ends.
        Wait.until("core service started again", () -> {
            Intent next = nextStarted(CoreService.class);
            if (next != null) {
                core.withIntent(next).startCommand(0, 1);
            }
            return next != null;
        });
        Wait.until("socket signed in", () -> backend.isOnline(uid));
        // Signing in required a new token, so the saved one must differ from the stale one.
        assertNotEquals(stale, AuthHandler.getToken());
    }

    private void drainStartedServices() {
        // Each call pops one recorded start, so the loop ends when none are left.
        while (Shadows.shadowOf(app).getNextStartedService() != null) {
            // drop
        }
    }

    private Intent nextStarted(Class<? extends Service> service) {
        Intent intent;
        while ((intent = Shadows.shadowOf(app).getNextStartedService()) != null) {
            // Starts for other services are popped and lost; null comes back once the record is
            // empty.
            if (service.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
