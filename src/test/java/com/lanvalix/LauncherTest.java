/*
 * Checks that the running application is MimiApplication, that the manifest's launcher intent
 * names LoadActivity, and that starting LoadActivity with that intent inflates a layout containing
 * the loading text view.
 */
package com.lanvalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lanvalix.login.ui.LoadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherOpensSplashScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MimiApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        assertEquals(LoadActivity.class.getName(), launch.getComponent().getClassName());

        // setup() drives the activity through create, start, post-create, resume and visible, so
        // the view lookup below sees the inflated layout.
        Activity activity = Robolectric.buildActivity(LoadActivity.class, launch).setup().get();
        assertNotNull(activity.findViewById(R.id.id_loading_mico_text_iv));
    }
}
