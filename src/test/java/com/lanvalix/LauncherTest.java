package com.lanvalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import base.sys.utils.MeDataCache;

import com.lanvalix.login.ui.LoadActivity;
import com.lanvalix.sys.outpage.SignedInApp;
import com.lanvalix.testing.TestBackend;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherOpensSplashScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MimiApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        assertEquals(LoadActivity.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(LoadActivity.class, launch).setup().get();
        assertNotNull(activity.findViewById(R.id.id_loading_mico_text_iv));
    }

    /** The app started again for a signed-in user names that user to the crash reporter. */
    @Test
    public void startNamesSignedInUserToCrashReports() throws Exception {
        Backend backend = TestBackend.start();
        try {
            SignedInApp.signUp(backend, "13800000041", "Crash");
            RuntimeEnvironment.getApplication().onCreate();
            assertEquals(String.valueOf(MeDataCache.getUserId()), CrashReport.getUserId());
        } finally {
            backend.stop();
        }
    }
}
