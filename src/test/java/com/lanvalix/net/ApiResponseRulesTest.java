/*
 * Calls UserProfileApi.searchUsers against a loopback HttpServer whose reply status and body each
 * case sets. It then reads the UserSearchHandler.Result that reaches this class over the event
 * bus. setUp starts the server on a free port, points the app at it and registers for events.
 * search sets the reply, clears result, issues the call with tag as sender and polls until
 * onSearchResult fills result. The server's handler records the last request's headers and query,
 * so a case can check what the app sent as well as what it made of the reply.
 */
package com.lanvalix.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.provider.Settings;

import com.squareup.otto.Subscribe;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.md.sso.SinglePointHandler;
import com.lanvalix.md.sso.SinglePointListener;
import com.lanvalix.md.sso.SinglePointReceiver;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserStatus;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.net.handler.UserSearchHandler;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;

import standin.backend.AppPointer;

/**
 * How the app handles the API's replies (ResponseDispatcher, through a real call of the app:
 * UserProfileApi.searchUsers, the default-signed branch of ApiRouteInterceptor, and its handler's
 * result on the event bus). The replies come from a loopback server that answers what each case
 * sets, since the backend stand-in gives no banned, single-point or broken reply on this path.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiResponseRulesTest {

    private HttpServer server;
    /**
     * Written by the test thread before each call and read by the server thread inside handle,
     * hence volatile.
     */
    private volatile int status;
    private volatile String body;
    /**
     * Set by the server thread on every request; read after the result arrives.
     */
    private volatile Headers lastHeaders;
    private volatile String lastQuery;
    /**
     * Set on the event-delivery thread and polled by the test thread through Wait.until.
     */
    private volatile UserSearchHandler.Result result;
    private volatile boolean onMainThread;
    /**
     * Identity of this class's calls; onSearchResult ignores results sent for any other object.
     */
    private final Object tag = new Object();

    @Before
    public void setUp() throws IOException {
        TestBackend.useKeyFile();
        // a device has an Android id; the request headers carry it
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Port 0 lets the system pick a free port; 8 is the connection backlog.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 8);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                lastHeaders = exchange.getRequestHeaders();
                lastQuery = exchange.getRequestURI().getRawQuery();
                // An empty body is declared with length -1, which HttpServer treats as no response
                // body, and nothing is written; otherwise the exact byte count is declared and the
                // bytes follow.
                byte[] bytes = body.getBytes(Charset.forName("UTF-8"));
                exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
                if (bytes.length > 0) {
                    OutputStream out = exchange.getResponseBody();
                    out.write(bytes);
                    out.close();
                }
                exchange.close();
            }
        });
        server.start();
        // The port is read after start, once the server has bound its ephemeral port.
        AppPointer.pointAppAt(RuntimeEnvironment.getApplication(), "127.0.0.1", server.getAddress().getPort(), 0);
        EventBus.register(this);
    }

    @After
    public void tearDown() {
        EventBus.unregister(this);
        server.stop(0);
    }

    @Subscribe
    public void onSearchResult(UserSearchHandler.Result r) {
        // Only results whose sender is tag are kept, so replies to other senders cannot satisfy
        // the wait.
        if (r.isSenderEqualTo(tag)) {
            // Records the delivery thread so a case can check that results arrive on the main
            // looper.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            result = r;
        }
    }

    private UserSearchHandler.Result search(int replyStatus, String replyBody) throws Exception {
        status = replyStatus;
        body = replyBody;
        // Cleared before the call so the wait cannot return the previous case's result.
        result = null;
        UserProfileApi.searchUsers(tag, "neo");
        Wait.until("search result", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return result != null;
            }
        });
        return result;
    }

    @Test
    public void successIsSignedAndDelivered() throws Exception {
        UserSearchHandler.Result r = search(200, "{\"id_result\":[],\"phone_result\":[]}");
        assertTrue(r.flag);
        assertNotNull(r.searchUserList);
        // posted from the network thread, delivered on the main thread
        assertTrue(onMainThread);
        // the default branch signs: nonce in the query, md5 / sign / encryption headers
        assertTrue(lastQuery, lastQuery.contains("nonce="));
        assertNotNull(lastHeaders.getFirst("md5"));
        assertNotNull(lastHeaders.getFirst("sign"));
        assertNotNull(lastHeaders.getFirst("encryption"));
    }

    @Test
    public void bannedErrorMarksUserAndReachesHandler() throws Exception {
        // The stored user status is saved and restored in finally, so the banned mark does not
        // carry into other tests.
        int before = MeExtendPref.getStatus();
        try {
            // The error code arrives as a JSON string here, yet r.errorCode still reads the number
            // 20115.
            UserSearchHandler.Result r = search(200, "{\"errorCode\":\"20115\"}");
            assertFalse(r.flag);
            assertEquals(20115, r.errorCode);
            assertEquals(UserStatus.BANNED.value(), MeExtendPref.getStatus());
        } finally {
            MeExtendPref.setStatus(before);
        }
    }

    @Test
    public void singlePointErrorBroadcastsItsTime() throws Exception {
        // One-element array so the anonymous listener can write it; 0 means no notice yet.
        final long[] seen = {0};
        SinglePointReceiver receiver = new SinglePointReceiver(new SinglePointHandler(new SinglePointListener() {
            @Override
            public void onSinglePoint(long timestamp) {
                seen[0] = timestamp;
            }

            @Override
            public void onGameNotify(GameNotify gameNotify) {
            }
        }));
        // The receiver is registered before the call and unregistered in finally, even when an
        // assertion fails.
        receiver.register(RuntimeEnvironment.getApplication());
        try {
            // The error code is a JSON number here, and the timestamp is expected to reach
            // onSinglePoint unchanged.
            UserSearchHandler.Result r = search(200, "{\"errorCode\":20113,\"timestamp\":1500000000123}");
            assertEquals(20113, r.errorCode);
            Wait.until("single point notice", new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return seen[0] != 0;
                }
            });
            assertEquals(1500000000123L, seen[0]);
        } finally {
            receiver.unregister(RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void brokenRepliesGiveTheirCodes() throws Exception {
        // A 500 status gives 1001 whatever the body; a 200 with an empty body, an HTML body or a
        // non-numeric errorCode gives 1000.
        assertEquals(1001, search(500, "{\"errorCode\":10001}").errorCode);
        assertEquals(1000, search(200, "").errorCode);
        assertEquals(1000, search(200, "<html>gateway</html>").errorCode);
        assertEquals(1000, search(200, "{\"errorCode\":\"oops\"}").errorCode);
    }
}
