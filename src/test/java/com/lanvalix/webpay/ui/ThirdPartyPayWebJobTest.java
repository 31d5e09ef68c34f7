/*
 * Tests ThirdPartyPayWebActivity against a Backend that TestBackend starts on loopback before each
 * test and that tearDown stops after the app's screens and socket are closed. The activity is
 * opened with the page address in the "url" extra and checked three ways: the web view loads that
 * address and a back press cancels; a pay result pushed over a signed-in socket finishes it with
 * RESULT_OK and a serializable "result" extra; only a main-frame load error shows the common error
 * toast.
 */
package com.lanvalix.webpay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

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
import org.robolectric.shadows.ShadowToast;

import standin.backend.Backend;
import standin.backend.TestPurchases;

import java.util.Collections;
import java.util.Map;

import lib.basement.R;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyPayWebJobTest {

    /**
     * A new backend for each test, set by setUp; the app is pointed at it, so no test sees
     * another's accounts or sockets.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        // Screens and the socket are shut before the backend stops, while the server they talk to
        // is still up.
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
        // setup() drives the activity through create, start and resume, so its web view has
        // already been asked to load the page when get() returns.
        ThirdPartyPayWebActivity pay = Robolectric.buildActivity(ThirdPartyPayWebActivity.class, intent).setup().get();
        assertEquals(page, Shadows.shadowOf(pay.webView).getLastLoadedUrl());

        // Only one page has been loaded, so this back press is the first-page case that cancels.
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
        // The pushed result travels over the socket, so the user must be signed up and connected
        // before any page opens.
        long uid = SignedInApp.signUp(backend, "13800000241", "Payer");
        SignedInApp.connect();

        ThirdPartyPayWebActivity failed = openPage();
        // Unknown is the failed status here; the page must still close with RESULT_OK and carry
        // that status through unchanged.
        backend.sendPayResult(uid, TransactionStatus.Unknown.value);
        assertEquals(TransactionStatus.Unknown.value, resultOf(failed).orderResult);

        ThirdPartyPayWebActivity paid = openPage();
        TestPurchases.paySucceeded(backend, uid);
        assertEquals(TransactionStatus.AllSuccess.value, resultOf(paid).orderResult);
    }

    /**
     * A picture of the pay page that fails to load shows no error over the page; a failed page
     * does.
     */
    @Test
    public void failedPictureOfThePageShowsNoError() {
        ThirdPartyPayWebActivity pay = openPage();
        String page = Shadows.shadowOf(pay.webView).getLastLoadedUrl();
        WebViewClient client = Shadows.shadowOf(pay.webView).getWebViewClient();

        // A request for a picture under the page, not for the main frame, must leave the toast
        // count at zero.
        client.onReceivedError(pay.webView, load(page + "/logo.png", false), loadError());
        assertEquals(0, ShadowToast.shownToastCount());

        // The same error for the main-frame request of the page itself must show the common error
        // text.
        client.onReceivedError(pay.webView, load(page, true), loadError());
        assertEquals(pay.getString(R.string.common_error), ShadowToast.getTextOfLatestToast());
    }

    /** What the WebView reports for one failed load: the host is unreachable. */
    private static WebResourceError loadError() {
        return new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        };
    }

    /**
     * Builds a request for the given address; only the address and the main-frame flag vary, the
     * rest is a plain GET with no headers.
     */
    private static WebResourceRequest load(final String url, final boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private ThirdPartyPayWebActivity openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdPartyPayWebActivity.class);
        intent.putExtra("url", backend.apiBaseUrl() + "/web/pay");
        return SignedInApp.open(ThirdPartyPayWebActivity.class, intent);
    }

    private static PayResultNotifyEntity resultOf(ThirdPartyPayWebActivity pay) throws Exception {
        // Waits up to Wait's default 15 s for the push to finish the page, running the main looper
        // meanwhile.
        Wait.until("pay page closed", pay::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(pay).getResultCode());
        return (PayResultNotifyEntity) Shadows.shadowOf(pay).getResultIntent().getSerializableExtra("result");
    }
}
