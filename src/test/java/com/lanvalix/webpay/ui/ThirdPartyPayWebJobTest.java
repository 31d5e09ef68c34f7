package com.lanvalix.webpay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lanvalix.testing.TestBackend;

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
public class ThirdPartyPayWebJobTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The pay page opens on the given address; backing out of its first page cancels the payment. */
    @Test
    public void payPageOpensAndBackCancels() {
        String page = backend.apiBaseUrl() + "/web/pay";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdPartyPayWebActivity.class);
        intent.putExtra("url", page);
        ThirdPartyPayWebActivity pay = Robolectric.buildActivity(ThirdPartyPayWebActivity.class, intent).setup().get();
        assertEquals(page, Shadows.shadowOf(pay.webView).getLastLoadedUrl());

        pay.onBackPressed();
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(pay).getResultCode());
    }
}
