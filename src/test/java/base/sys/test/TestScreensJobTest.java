/*
 * Opens the debug screens through the same taps a user makes, against a test backend. The first
 * test follows the login screen's server switch to TestApiChangeActivity and checks that its first
 * row names the backend's host. The second taps the first four rows of the debug menu and checks
 * that each started screen builds with a non-empty toolbar title.
 */
package base.sys.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvalix.R;
import com.lanvalix.md.login.ui.MicoLoginActivity;
import com.lanvalix.test.MicoTestActivity;
import com.lanvalix.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TestScreensJobTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        // The player listener is static and set only by the first test, so it is cleared here
        // after every test.
        ShadowMediaPlayer.setCreateListener(null);
        backend.stop();
    }

    /** The login screen's server switch opens its list; the current row names this machine's socket. */
    @Test
    public void serverSwitchOpensFromLogin() {
        // A device's player reports a start before it is prepared to its error listener.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        Activity login = Robolectric.buildActivity(MicoLoginActivity.class).setup().get();
        login.findViewById(R.id.id_login_change_ip_tv).performClick();
        // Idling runs the click's posted work, so the next started activity is there to read.
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(TestApiChangeActivity.class.getName(), next.getComponent().getClassName());

        Activity change = Robolectric.buildActivity(TestApiChangeActivity.class, next).setup().get();
        ViewGroup rows = change.findViewById(lib.basement.R.id.id_test_lv);
        // The list shows three rows, and row 0 is the current one.
        assertEquals(3, rows.getChildCount());
        String current = ((TextView) rows.getChildAt(0).findViewById(lib.basement.R.id.id_item_test_tv)).getText().toString();
        // Passing the text as the message shows what the row held if the host is missing.
        assertTrue(current, current.contains(backend.host()));
    }

    /** Each screen of the debug menu opens with its own title. */
    @Test
    public void debugMenuScreensOpen() {
        Activity menu = Robolectric.buildActivity(MicoTestActivity.class).setup().get();
        ViewGroup rows = menu.findViewById(lib.basement.R.id.id_test_lv);
        int[] screens = {0, 1, 2, 3};
        for (int row : screens) {
            rows.getChildAt(row).performClick();
            // getNextStartedActivity consumes the intent, so each loop pass reads the screen its
            // own click started.
            Intent next = Shadows.shadowOf(menu).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
            CharSequence title = ((Toolbar) screen.findViewById(lib.basement.R.id.id_toolbar)).getTitle();
            // Using the class name as the message names the screen whose title is empty.
            assertTrue(next.getComponent().getClassName(), title != null && title.length() > 0);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Class.forName yields Class<?>, hence the unchecked cast; a missing class fails the
            // test as an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
