package com.lanvalix.webpay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lanvalix.model.vo.thirdpartypay.PayResultNotifyEntity;
import com.lanvalix.model.vo.thirdpartypay.TransactionStatus;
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
import standin.backend.TestPurchases;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyPayWebJobTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        SignedInApp.closeScreens();
        SignedInApp.disconnect();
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

    /**
     * The pay result the server pushes over the socket closes the open pay page with RESULT_OK and
     * that result: a failed one as the backend sends it, a success as only test code sends it.
     */
    @Test
    public void pushedPayResultClosesThePage() throws Exception {
        long uid = SignedInApp.signUp(backend, "13800000241", "Payer");
        SignedInApp.connect();

        ThirdPartyPayWebActivity failed = openPage();
        backend.sendPayResult(uid, TransactionStatus.Unknown.value);
        assertEquals(TransactionStatus.Unknown.value, resultOf(failed).orderResult);

        ThirdPartyPayWebActivity paid = openPage();
        TestPurchases.paySucceeded(backend, uid);
        assertEquals(TransactionStatus.AllSuccess.value, resultOf(paid).orderResult);
    }

    private ThirdPartyPayWebActivity openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdPartyPayWebActivity.class);
        intent.putExtra("url", backend.apiBaseUrl() + "/web/pay");
        return SignedInApp.open(ThirdPartyPayWebActivity.class, intent);
    }

    private static PayResultNotifyEntity resultOf(ThirdPartyPayWebActivity pay) throws Exception {
        Wait.until("pay page closed", pay::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(pay).getResultCode());
        return (PayResultNotifyEntity) Shadows.shadowOf(pay).getResultIntent().getSerializableExtra("result");
    }
}
