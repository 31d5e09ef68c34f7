/*
 * Signs up an account against the test backend, then searches for its own phone number twice
 * through UserProfileApi.searchUsers, reading each result off the event bus. The first call is
 * signed with the secret the sign-up stored and returns the account. The second runs after one
 * character is appended to the stored secret, and its result must carry the refusal code instead.
 */
package com.lanvalix.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.otto.Subscribe;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.net.handler.UserSearchHandler;
import com.lanvalix.sys.outpage.SignedInApp;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Backend;

/**
 * The server checks the signature of the app's default-signed calls (ApiRouteInterceptor,
 * SignedRequestBuilder): a call signed with the secret the sign-in gave is served, one signed
 * with another secret is refused, and the refusal (ILLEGAL_OPERATION) reaches the caller's handler.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestSignatureRulesTest {

    /**
     * Error code the backend is expected to return when it refuses the signature.
     */
    private static final int ILLEGAL_OPERATION = 20228;

    private Backend backend;
    private final Object tag = new Object();
    /**
     * Set on the event-delivery thread and polled by search, hence volatile.
     */
    private volatile UserSearchHandler.Result result;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        EventBus.register(this);
    }

    @After
    public void tearDown() {
        EventBus.unregister(this);
        backend.stop();
    }

    @Subscribe
    public void onSearchResult(UserSearchHandler.Result r) {
        if (r.isSenderEqualTo(tag)) {
            result = r;
        }
    }

    private UserSearchHandler.Result search(String keyword) throws Exception {
        // Cleared before each call so the second search cannot return the first result.
        result = null;
        UserProfileApi.searchUsers(tag, keyword);
        Wait.until("search result", () -> result != null);
        return result;
    }

    @Test
    public void callSignedWithAnotherSecretIsRefused() throws Exception {
        long uid = SignedInApp.signUp(backend, "13800000041", "Signer");
        // The keyword is the sign-up number with "86" in front; the first hit must be the new
        // account's uid.
        UserSearchHandler.Result served = search("8613800000041");
        assertTrue(served.flag);
        assertEquals(uid, served.searchUserList.get(0).getUserInfo().getUid());

        // Only the secret changes; uid and session stay in place, so the signature is the one
        // difference between the two calls.
        UserPref.setSecretKey(UserPref.getSecretKey() + "0");
        UserSearchHandler.Result refused = search("8613800000041");
        assertFalse(refused.flag);
        assertEquals(ILLEGAL_OPERATION, refused.errorCode);
    }
}
