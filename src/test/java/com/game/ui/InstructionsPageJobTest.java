package com.game.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.game.ui.profile.SignedInUser;
import com.lanvalix.R;
import com.lanvalix.ixdevik.SpecialConvHelper;
import com.lanvalix.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import base.sys.activity.BaseActivity;
import base.sys.web.WebViewActivity;
import standin.backend.Backend;

/**
 * Job: the game instructions, a web page opened from the me drawer. (The test's WebView records
 * the address it is given and fetches nothing.)
 */
@RunWith(RobolectricTestRunner.class)
public class InstructionsPageJobTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        SignedInUser.finish(backend);
    }

    @Test
    public void instructionsOpenInTheWebScreen() throws Exception {
        SignedInUser.signUp(backend, "5550105", "Mia");
        FragmentActivity lobby = SignedInUser.openLobby(backend);
        SignedInUser.tap(lobby.findViewById(R.id.id_user_avatar_view));
        GameMeProfileFragment summary = SignedInUser.fragment(lobby, GameMeProfileFragment.class);
        SignedInUser.tap(summary.getView().findViewById(R.id.id_profile_instructions));

        WebViewActivity page = SignedInUser.openNext(lobby);
        WebView webView = (WebView) page.findViewById(R.id.load_webview);
        // The shadow reports the last URL handed to the WebView, so the assertion holds without
        // any network access.
        assertEquals("https://www.gamesite.example/introduction.html", Shadows.shadowOf(webView).getLastLoadedUrl());
    }

    /** A system conversation's row opens its page of the app's web site in the app's language. */
    @Test
    public void systemConversationOpensItsPageInTheLanguage() throws Exception {
        SignedInUser.signUp(backend, "5550106", "Noa");
        FragmentActivity lobby = SignedInUser.openLobby(backend);
        // The lobby is passed as the BaseActivity that starts the page; the resulting intent is
        // only read from the shadow, never launched.
        SpecialConvHelper.handleClick(50005L, null, (BaseActivity) lobby);

        Intent page = Shadows.shadowOf(lobby).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.app-site.example/en/mobile/operation/item/235", page.getStringExtra("url"));
    }
}
