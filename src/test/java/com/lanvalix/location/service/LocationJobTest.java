/*
 * Signs up two users, gives the first a London position located five days ago, and feeds
 * Robolectric's LocationManager a Paris position. It then opens the first user's profile twice:
 * once to start LocationService by hand and wait for the report, and once to read the distance
 * line. Screens are closed between the visits and in tearDown, where the backend is also stopped.
 */
package com.lanvalix.location.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.text.format.DateUtils;
import android.widget.TextView;

import com.lanvalix.R;
import com.lanvalix.md.user.ui.MDProfileActivity;
import com.lanvalix.model.service.MeService;
import com.lanvalix.sys.outpage.OutPageProfileActivity;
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

import standin.backend.Backend;
import standin.backend.TestClients;

/**
 * Job: another user's profile locates this device (LocationService, started by the profile screen,
 * asks the platform's location provider through LocateManager), keeps the fix as my location,
 * reports it to the server and shows how far away the other user is.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationJobTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        SignedInApp.closeScreens();
        backend.stop();
    }

    @Test
    public void profileLocatesTheDeviceAndShowsTheDistance() throws Exception {
        long far = SignedInApp.signUp(backend, "13800000021", "Far Away");
        // The other user's stored position, which the distance shown later is measured from.
        backend.setLocation(far, 51.5074, -0.1278);
        // Backdating the located time by five days gives the "5 days ago" suffix expected at the
        // end.
        TestClients.locatedAt(backend, far, System.currentTimeMillis() - 5 * DateUtils.DAY_IN_MILLIS);
        long me = SignedInApp.signUp(backend, "13800000022", "Near");
        // The device is in Paris.
        Location paris = new Location(LocationManager.NETWORK_PROVIDER);
        paris.setLatitude(48.8566);
        paris.setLongitude(2.3522);
        Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(paris);

        openProfile(far);
        // The host does not run started services by itself. The intent the profile screen queued
        // is taken here, and the service is built, created and given one start command.
        Intent locate = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationService.class.getName(), locate.getComponent().getClassName());
        Robolectric.buildService(LocationService.class, locate).create().startCommand(0, 1);
        Wait.until("fix reported", () -> backend.locationOf(me) != null);
        // Index 0 of the reported location is latitude and index 1 longitude, matching the Paris
        // position set above.
        assertEquals(48.8566, backend.locationOf(me)[0], 1e-9);
        assertEquals(2.3522, backend.locationOf(me)[1], 1e-9);
        assertEquals(48.8566, MeService.getMyLocation("test").getLatitude(), 1e-9);
        SignedInApp.closeScreens();

        // 343.94 km between the two, in miles for an English device, and when Far was located.
        Activity profile = openProfile(far);
        TextView distance = profile.findViewById(R.id.id_user_distance_tv);
        // The wait matches only the distance prefix. The exact assert that follows also pins the
        // age suffix that comes from the backdated located time.
        Wait.until("distance shown", () -> distance.getText().toString().startsWith("213.59 mi | "));
        assertEquals("213.59 mi | 5 days ago", distance.getText().toString());
        assertTrue(distance.isShown());
    }

    /** Another app opens the user's profile. */
    private static Activity openProfile(long uid) {
        // OutPageProfileActivity is the entry point another app opens with a uid extra. The intent
        // it starts is then opened as an MDProfileActivity through SignedInApp.open.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OutPageProfileActivity.class).putExtra("uid", uid);
        Activity out = Robolectric.buildActivity(OutPageProfileActivity.class, open).setup().get();
        return SignedInApp.open(MDProfileActivity.class, Shadows.shadowOf(out).getNextStartedActivity());
    }
}
