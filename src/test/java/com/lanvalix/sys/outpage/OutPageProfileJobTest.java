package com.lanvalix.sys.outpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.lanvalix.R;
import com.lanvalix.md.user.ui.MDProfileActivity;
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

@RunWith(RobolectricTestRunner.class)
public class OutPageProfileJobTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Another app opens a user's profile by uid; the profile screen shows that user. */
    @Test
    public void profileOpensFromAnotherApp() throws Exception {
        long other = SignedInApp.signUp(backend, "13800000011", "Shown User");
        SignedInApp.signUp(backend, "13800000012", "Viewer");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), OutPageProfileActivity.class);
        assertTrue("open to other apps", RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(open.getComponent(), 0).exported);
        open.putExtra("uid", other);
        Activity out = Robolectric.buildActivity(OutPageProfileActivity.class, open).setup().get();
        Intent profile = Shadows.shadowOf(out).getNextStartedActivity();
        assertEquals(MDProfileActivity.class.getName(), profile.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(MDProfileActivity.class, profile).setup().get();
        TextView name = screen.findViewById(R.id.id_user_name_tv);
        Wait.until("profile shown", () -> "Shown User".contentEquals(name.getText()));
    }
}
