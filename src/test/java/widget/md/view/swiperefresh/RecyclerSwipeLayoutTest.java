package widget.md.view.swiperefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The rule the lists that load in the background rest on (the conversation list of the message
 * drawer among them): a result that comes while the refresh indicator runs is shown once it has
 * gone, and one that comes later is shown at once and is not replaced by the older one.
 */
@RunWith(RobolectricTestRunner.class)
public class RecyclerSwipeLayoutTest {

    @Test
    public void olderResultWaitingForTheIndicatorDoesNotReplaceANewerOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerSwipeLayout layout = new RecyclerSwipeLayout(activity);
        activity.setContentView(layout);
        // As the conversation list sets it up: no load-more footer.
        layout.setLoadMoreEnabled(false);
        List<String> shown = new ArrayList<>();

        layout.startRefresh();
        ShadowLooper.idleMainLooper();
        assertTrue(layout.isRefreshing());
        layout.runAfterRefresh(() -> shown.add("empty list"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList("empty list"), shown);

        layout.startRefresh();
        ShadowLooper.idleMainLooper();
        layout.runAfterRefresh(() -> shown.add("older"));
        layout.runAfterRefresh(() -> shown.add("newer"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("empty list", "newer"), shown);
    }
}
