/*
 * Robolectric tests for signing in with a phone number and password, each against a freshly
 * started Backend. The first test drives the UI. It picks Egypt from the area list and hands that
 * list's result to the number screen by hand, tries a banned account, and then signs in with a
 * good one. Last, it starts the services and waits until the backend sees the uid online. The
 * second test skips the screens: it calls AuthApi twice and collects the Result events from the
 * EventBus, keyed by the sender each call passed.
 */
package com.lanvalix.md.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.game.ui.MDMainActivity;
import com.lanvalix.R;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.net.api.AuthApi;
import com.lanvalix.net.handler.AuthSignInPwPhoneHandler;
import com.lanvalix.testing.Wait;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import standin.backend.Backend;

/**
 * Signing in with a phone number and password: login screen, number with a country from the
 * list, password (an account the operators banned is refused), lobby and socket.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignInJobTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = LoginScreens.start();
    }

    @After
    public void tearDown() {
        LoginScreens.stop(backend);
    }

    @Test
    public void signInWithCountryAndPasswordOpensLobbyOnline() throws Exception {
        LoginScreens.registerPhone(backend, "20", "1001234567", "secret12", "Mona");
        LoginScreens.registerPhone(backend, "20", "1007654321", "secret12", "Badr");
        // Only the second account is banned. Both accounts share one password, so the refusal can
        // only come from the ban.
        backend.banUser(backend.uidOfPhone("20", "1007654321"));

        Activity login = LoginScreens.next(LoginScreens.launch());
        login.findViewById(R.id.id_login_via_mobile).performClick();
        Activity numCheck = LoginScreens.next(login);
        numCheck.findViewById(R.id.id_phone_area_code_tv).performClick();
        // The intent that opened the area list is kept so the list's result can later be returned
        // against that same request.
        Intent pick = Shadows.shadowOf(numCheck).getNextStartedActivity();
        // Builds the list activity from the captured intent, so the test holds the activity and
        // can read its result.
        Activity areas = LoginScreens.open(pick);
        LoginScreens.row(areas, row -> {
            TextView country = row.findViewById(R.id.id_area_country_tv);
            return country != null && "Egypt".contentEquals(country.getText());
        }).findViewById(R.id.id_area_code_item_view).performClick();
        // Robolectric does not pass results between activities on its own, so the list's result
        // code and intent are delivered to numCheck by hand.
        Shadows.shadowOf(numCheck).receiveResult(pick, Shadows.shadowOf(areas).getResultCode(),
                Shadows.shadowOf(areas).getResultIntent());
        assertEquals("+20", ((TextView) numCheck.findViewById(R.id.id_phone_area_code_tv)).getText().toString());

        ((EditText) numCheck.findViewById(R.id.id_phone_phone_num_et)).setText("1007654321");
        numCheck.findViewById(R.id.id_phone_next).performClick();
        // The banned number still reaches the password screen. The refusal comes only after the
        // password has been sent.
        Activity refused = LoginScreens.next(numCheck);
        ((EditText) refused.findViewById(R.id.id_phone_verification_password_et)).setText("secret12");
        refused.findViewById(R.id.id_phone_next).performClick();
        Wait.until("banned notice", () -> "This user is banned".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserPref.isLogined());
        // The refused screen is closed by hand before numCheck is used again for the second
        // number.
        refused.finish();

        ((EditText) numCheck.findViewById(R.id.id_phone_phone_num_et)).setText("1001234567");
        numCheck.findViewById(R.id.id_phone_next).performClick();
        Activity password = LoginScreens.next(numCheck);
        assertTrue(password instanceof MicoPhonePasswordActivity);
        ((EditText) password.findViewById(R.id.id_phone_verification_password_et)).setText("secret12");
        password.findViewById(R.id.id_phone_next).performClick();

        Activity lobby = LoginScreens.next(password);
        assertTrue(lobby instanceof MDMainActivity);
        assertTrue(UserPref.isLogined());
        // The socket sign-in checked below depends on the services started here.
        LoginScreens.runServices();
        final long uid = backend.uidOfPhone("20", "1001234567");
        Wait.until("socket signed in", () -> backend.isOnline(uid));
    }

    @Test
    public void secondSignInDuringKeyExchangeIsAnsweredToo() throws Exception {
        LoginScreens.registerPhone(backend, "20", "1001234567", "secret12", "Mona");
        // Keyed by result.sender, which is the first argument of signInWithPhonePassword, so each
        // answer can be matched to its call. Two entries mean both calls were answered separately.
        final Map<Object, AuthSignInPwPhoneHandler.Result> answers = new HashMap<>();
        // An anonymous Otto subscriber: the bus finds its @Subscribe method once the object is
        // registered below.
        Object listener = new Object() {
            @Subscribe
            public void onSignIn(AuthSignInPwPhoneHandler.Result result) {
                answers.put(result.sender, result);
            }
        };
        EventBus.register(listener);
        try {
            // Signed out, the device holds no key: the first call starts the key exchange and
            // the second arrives while it runs.
            AuthApi.signInWithPhonePassword("first", "20", "1001234567", "wrong123");
            AuthApi.signInWithPhonePassword("second", "20", "1001234567", "secret12");
            Wait.until("both sign-ins answered", () -> answers.size() == 2);
        } finally {
            // Unregistered in finally so the listener does not stay on the shared bus after a
            // failed wait.
            EventBus.unregister(listener);
        }
        // "first" used a wrong password, so its flag must be false. "second" must succeed even
        // though it arrived during the key exchange.
        assertFalse(answers.get("first").flag);
        assertTrue(answers.get("second").flag);
    }
}
