/*
 * Drives the GooglePayService singleton against Robolectric's service binding. Both listeners
 * append to one results list in call order, so each test reads outcomes by index. The singleton is
 * disposed before and after each test, so one test's binding state does not reach the next.
 */
package com.lanvalix.library.pay.google.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.android.vending.billing.UnpaidInAppBillingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import pay.billing.google.api.PayResult;
import pay.billing.google.api.Purchase;
import pay.google.iab.model.PurchaseListener;
import pay.google.iab.model.SetupListener;

@RunWith(RobolectricTestRunner.class)
public class GooglePayJobTest {

    /**
     * The action the billing service is bound with. One test maps it to an in-process
     * UnpaidInAppBillingService; the other declares it unbindable.
     */
    private static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";

    private Application app;
    private final List<PayResult> results = new ArrayList<>();
    private final SetupListener setup = results::add;
    private final PurchaseListener purchase = (PayResult result, Purchase bought) -> results.add(result);

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        GooglePayService.INSTANCE.dispose(app);
    }

    @After
    public void tearDown() {
        GooglePayService.INSTANCE.dispose(app);
    }

    /** With the store's billing service on the device, a purchase is refused as unavailable. */
    @Test
    public void purchaseIsRefusedByTheStore() {
        Intent bind = new Intent(BIND).setPackage("com.android.vending");
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", "InAppBillingService"), new UnpaidInAppBillingService());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        GooglePayService.INSTANCE.startSetup(setup);
        // The bound connection is reported through the main looper, so idling it lets setup finish
        // before results.get(0) is read.
        ShadowLooper.idleMainLooper();
        assertTrue("billing set up", results.get(0).isSuccess());

        // Two identical launches. The second gets its own refusal only if the first refusal
        // released the purchase in progress, which the message on the third assert names.
        GooglePayService.INSTANCE.launchPurchaseFlow(activity, "coins_100", "inapp", purchase, "");
        GooglePayService.INSTANCE.launchPurchaseFlow(activity, "coins_100", "inapp", purchase, "");
        assertFalse(results.get(1).isSuccess());
        assertEquals(UnpaidInAppBillingService.RESULT_ITEM_UNAVAILABLE, results.get(1).getResponse());
        assertEquals("a refused purchase frees the next", UnpaidInAppBillingService.RESULT_ITEM_UNAVAILABLE,
                results.get(2).getResponse());
        // A refused purchase must not start the store's purchase activity for a result.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivityForResult());
    }

    /** Without the store, setup fails and a purchase is refused before it reaches billing. */
    @Test
    public void withoutTheStoreNothingCanBeBought() {
        // bindService for this action now fails, so setup gets no connection.
        Shadows.shadowOf(app).declareActionUnbindable(BIND);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        GooglePayService.INSTANCE.startSetup(setup);
        GooglePayService.INSTANCE.launchPurchaseFlow(activity, "coins_100", "inapp", purchase, "");
        // The setup failure and the purchase refusal both carry -2001. Both are read without
        // idling the looper, so both arrive synchronously.
        assertEquals(-2001, results.get(0).getResponse());
        assertEquals(-2001, results.get(1).getResponse());
    }
}
