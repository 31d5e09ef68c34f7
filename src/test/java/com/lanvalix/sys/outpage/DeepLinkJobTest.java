/*
 * Exercises the ways links reach the app. These are a VIEW intent from outside into
 * OutPageDynamicLinkActivity, a notification tap, a link clicked inside WebViewActivity, and a
 * main-screen intent carrying "action" and "extendsInfo" extras. Each case reads the next started
 * activity from Robolectric shadows, polling where routing ends after a socket or network step. It
 * ends at the screen or message the link should produce: a LoadGameActivity carrying the room, the
 * friends drawer, a web view or a toast. routed and roomOpenedBy factor out the two recurring
 * steps, and PushJobTest supplies the notification helpers.
 */
package com.lanvalix.sys.outpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.webkit.WebView;

import base.sys.web.WebViewActivity;

import com.game.model.GameRoomInfo;
import com.game.model.GameType;
import com.game.sys.GameWebLinks;
import com.game.ui.MDMainActivity;
import com.game.ui.RoomsTest;
import com.game.ui.gameroom.LoadGameActivity;
import com.lanvalix.R;
import com.lanvalix.login.ui.LoadActivity;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.sys.fcm.PushJobTest;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkJobTest {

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

    /** A Facebook invite link with a room id, opened while signed in, ends in that room's loading screen. */
    @Test
    public void inviteLinkOpensTheRoom() throws Exception {
        // Signed in and connected before the link is opened, so the route can go straight to the
        // room.
        SignedInApp.signUp(backend, "13800000001", "Linked");
        SignedInApp.connect();

        // The invite query carries roomid=100001, which the room opened at the end must match.
        Intent view = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://share.demoapp.example/invite?fb_action_ids=7&roomid=100001&uid=0"));
        Activity link = Robolectric.buildActivity(OutPageDynamicLinkActivity.class, view).setup().get();
        // The link screen may start its next screen only after an asynchronous step, so the wait
        // polls until it has started something.
        Wait.until("link routed", () -> Shadows.shadowOf(link).peekNextStartedActivity() != null);
        Intent main = Shadows.shadowOf(link).getNextStartedActivity();
        assertEquals(MDMainActivity.class.getName(), main.getComponent().getClassName());

        // The main screen started with the routed intent then opens LoadGameActivity; that
        // intent's "tag" extra is the GameRoomInfo.
        Activity lobby = SignedInApp.open(MDMainActivity.class, main);
        Wait.until("room opened", () -> {
            Intent next = Shadows.shadowOf(lobby).peekNextStartedActivity();
            return next != null && LoadGameActivity.class.getName().equals(next.getComponent().getClassName());
        });
        GameRoomInfo room = (GameRoomInfo) Shadows.shadowOf(lobby).getNextStartedActivity().getSerializableExtra("tag");
        assertNotNull(room);
        assertEquals(100001L, room.gameRoomIdentity.roomId);
    }

    /**
     * Links reach the running lobby, which stays the only one: from outside, the friends list
     * opens in its drawer; from a notification while the app is away, a game-type link opens a
     * room of that game; from outside again, a room link opens the room.
     */
    @Test
    public void linksReachTheRunningLobby() throws Exception {
        SignedInApp.signUp(backend, "13800000005", "Lobby");
        // The package's launch intent opens the splash LoadActivity; advancing the main looper by
        // 3 seconds runs what it posted, after which it has started the lobby.
        Activity splash = SignedInApp.open(LoadActivity.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity lobby = SignedInApp.start(Shadows.shadowOf(splash).getNextStartedActivity());
        SignedInApp.connect();

        DrawerLayout drawers = lobby.findViewById(R.id.id_drawer_layout);
        // assertSame checks that starting the routed intent brings back the existing lobby instead
        // of creating a second one.
        assertSame(lobby, SignedInApp.start(routed(GameWebLinks.buildLink("/game/friends/list"))));
        // The screen's frames are drawn as the display would; the drawer slides in with them.
        Canvas frame = new Canvas(Bitmap.createBitmap(drawers.getWidth(), drawers.getHeight(), Bitmap.Config.ARGB_8888));
        // Each poll draws the window once, so the drawer's slide animation advances until it
        // reports open at the END edge.
        RoomsTest.until("friends drawer open", () -> {
            lobby.getWindow().getDecorView().draw(frame);
            return drawers.isDrawerOpen(GravityCompat.END);
        });

        // Sends the app away, so the next link comes through a notification.
        SignedInApp.home();
        // The game-type link names MineSweeper by its value, which the opened room's game type
        // must match.
        String link = GameWebLinks.buildLink("/game/type?gameId=" + GameType.MineSweeper.value);
        PushJobTest.receive(PushJobTest.notice((int) (System.currentTimeMillis() / 1000),
                "{\"type\":5,\"title\":\"Mines\",\"content\":\"Play now\",\"link\":\"" + link + "\"}"));
        RoomsTest.until("notification shown", () -> PushJobTest.notifications().size() == 1);
        Intent tap = Shadows.shadowOf(PushJobTest.notifications().getAllNotifications().get(0).contentIntent).getSavedIntent();
        // The tap reaches the same lobby, which then starts another intent to itself; that one
        // also lands on the same instance before a room opens.
        assertSame(lobby, SignedInApp.start(tap));
        assertSame(lobby, SignedInApp.start(Shadows.shadowOf(lobby).getNextStartedActivity()));
        assertEquals(GameType.MineSweeper, roomOpenedBy(lobby).gameType);

        // Finally a room link from outside, routed through the lobby as before, opens room 100001.
        assertSame(lobby, SignedInApp.start(routed(GameWebLinks.getGameRoomLink("100001"))));
        assertEquals(100001L, roomOpenedBy(lobby).gameRoomIdentity.roomId);
    }

    /** Opens a link from another app; returns the screen intent it was routed to. */
    private static Intent routed(String link) throws Exception {
        Activity out = SignedInApp.open(OutPageDynamicLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // Polls because the link screen may start its target only after an asynchronous step;
        // getNextStartedActivity then takes that intent off the queue.
        Wait.until("link routed", () -> Shadows.shadowOf(out).peekNextStartedActivity() != null);
        return Shadows.shadowOf(out).getNextStartedActivity();
    }

    /** The room of the loading screen the lobby opens. */
    private static GameRoomInfo roomOpenedBy(Activity lobby) throws Exception {
        // getNextStartedActivity removes the intent it returns, so a later call waits for a newly
        // started room rather than finding this one again.
        RoomsTest.until("room opened", () -> {
            Intent next = Shadows.shadowOf(lobby).peekNextStartedActivity();
            return next != null && LoadGameActivity.class.getName().equals(next.getComponent().getClassName());
        });
        return (GameRoomInfo) Shadows.shadowOf(lobby).getNextStartedActivity().getSerializableExtra("tag");
    }

    /** An invite opened while signed out waits for the login and then leads to the room. */
    @Test
    public void inviteWhileSignedOutOpensAfterLogin() throws Exception {
        // Nobody is signed in; the room link travels in the invite referral extra, not in the URI
        // itself.
        Intent invite = new Intent(Intent.ACTION_VIEW, Uri.parse("https://invite.demoapp.example/r/1"));
        invite.putExtra(com.google.android.gms.appinvite.AppInviteReferral.EXTRA_DEEP_LINK, GameWebLinks.getGameRoomLink("100001"));
        Activity link = Robolectric.buildActivity(OutPageDynamicLinkActivity.class, invite).setup().get();
        // Read without waiting, so the signed-out route to LoadActivity, marked isFromOut, is
        // decided while the link screen is set up.
        Intent load = Shadows.shadowOf(link).getNextStartedActivity();
        assertEquals(LoadActivity.class.getName(), load.getComponent().getClassName());
        assertTrue(load.getBooleanExtra("isFromOut", false));

        SignedInApp.signUp(backend, "13800000002", "Late");
        // After sign-up, a plain main-screen intent is enough: the main screen restarts itself
        // with GAME_ROOM and room 100001, so the invite was held through the login.
        Activity lobby = SignedInApp.open(MDMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MDMainActivity.class));
        Intent room = Shadows.shadowOf(lobby).getNextStartedActivity();
        assertEquals(MDMainActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(MainLinkType.GAME_ROOM.value(), room.getIntExtra("action", 0));
        assertEquals(100001L, room.getLongExtra("extendsInfo", 0));
    }

    /** A game link in a web page opens in the app, not in the web view. */
    @Test
    public void gameLinkInWebPageOpensInApp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("url", backend.apiBaseUrl() + "/web/event.html");
        Activity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = web.findViewById(lib.basement.R.id.load_webview);

        // Returning true means the web view does not load the link; instead the screen starts the
        // main screen with the GAME_FRIENDS_APPLY action.
        assertTrue(Shadows.shadowOf(view).getWebViewClient()
                .shouldOverrideUrlLoading(view, GameWebLinks.buildLink("/game/friends/apply")));
        Intent main = Shadows.shadowOf(web).getNextStartedActivity();
        assertEquals(MDMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(MainLinkType.GAME_FRIENDS_APPLY.value(), main.getIntExtra("action", 0));
    }

    /** A room link that arrives before the socket is up waits for it; a room that is gone is reported. */
    @Test
    public void roomLinkWaitsForSocketAndReportsGoneRoom() throws Exception {
        SignedInApp.signUp(backend, "13800000003", "Early");
        // The room intent is opened before connect, so the room can only open once the socket
        // comes up.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MDMainActivity.class)
                .putExtra("action", MainLinkType.GAME_ROOM.value()).putExtra("extendsInfo", 100001L);
        Activity lobby = SignedInApp.open(MDMainActivity.class, link);
        SignedInApp.connect();
        Wait.until("room opened", () -> {
            Intent next = Shadows.shadowOf(lobby).peekNextStartedActivity();
            return next != null && LoadGameActivity.class.getName().equals(next.getComponent().getClassName());
        });

        // Takes the LoadGameActivity intent off the lobby's queue.
        Shadows.shadowOf(lobby).getNextStartedActivity();
        Intent gone = new Intent(RuntimeEnvironment.getApplication(), MDMainActivity.class)
                .putExtra("action", MainLinkType.GAME_ROOM.value()).putExtra("extendsInfo", 999L);
        Activity again = SignedInApp.open(MDMainActivity.class, gone);
        String message = again.getString(R.string.string_game_error_room_not_exist);
        Wait.until("gone room reported", () -> message.equals(ShadowToast.getTextOfLatestToast()));
        // Besides the toast, no screen is started for the missing room.
        assertNull(Shadows.shadowOf(again).getNextStartedActivity());
    }
}
