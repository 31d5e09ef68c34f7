package com.lanvalix.sys.outpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.lanvalix.R;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.user.ui.MDProfileActivity;
import com.lanvalix.model.vo.relation.RelationOp;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.backend.Backend;
import widget.like.LikeButton;

@RunWith(RobolectricTestRunner.class)
public class OutPageProfileJobTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Another app opens a user's profile by uid; the profile screen shows that user with the like
     * state the profile reply gives. A like and an unblock reach the backend and their answers show.
     */
    @Test
    public void profileOpensFromAnotherApp() throws Exception {
        long other = SignedInApp.signUp(backend, "13800000011", "Shown User");
        long viewer = SignedInApp.signUp(backend, "13800000012", "Viewer");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), OutPageProfileActivity.class);
        assertTrue("open to other apps", RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(open.getComponent(), 0).exported);
        open.putExtra("uid", other);
        Activity out = Robolectric.buildActivity(OutPageProfileActivity.class, open).setup().get();
        Intent profile = Shadows.shadowOf(out).getNextStartedActivity();
        assertEquals(MDProfileActivity.class.getName(), profile.getComponent().getClassName());

        MDProfileActivity screen = Robolectric.buildActivity(MDProfileActivity.class, profile).setup().get();
        TextView name = screen.findViewById(R.id.id_user_name_tv);
        LikeButton like = screen.findViewById(R.id.id_user_like_btn);
        // The like button sits in the bottom bar, which shows once the server's profile is bound.
        Wait.until("profile shown", () -> "Shown User".contentEquals(name.getText()) && like.isShown());
        // Neither likes the other yet: the button offers a like.
        assertEquals(R.drawable.ic_profile_like_default, Shadows.shadowOf(like.getDrawable()).getCreatedFromResId());

        like.performClick();
        // The answer (liked by me) replaces the button with the liked badge.
        View likedBadge = screen.findViewById(R.id.id_like_status_view);
        Wait.until("like stored and answered", () -> backend.likes(viewer, other)
                && like.getVisibility() == View.GONE && likedBadge.getVisibility() == View.VISIBLE);
        confirm(); // the first like's tip

        screen.findViewById(R.id.id_user_block_view).performClick();
        confirm();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue("progress shown", progress instanceof ProgressDialog);
        Wait.until("unblock stored and answered", () -> !progress.isShowing()
                && backend.relationOps(viewer, other).contains(String.valueOf(RelationOp.BLOCK_REMOVE.value())));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * A like the backend never gets (it can't be reached) is taken back: the like button stays for
     * a retry and no liked badge shows.
     */
    @Test
    public void failedLikeLeavesTheLikeButton() throws Exception {
        long other = SignedInApp.signUp(backend, "13800000013", "Liked User");
        SignedInApp.signUp(backend, "13800000014", "Viewer");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), OutPageProfileActivity.class).putExtra("uid", other);
        Activity out = Robolectric.buildActivity(OutPageProfileActivity.class, open).setup().get();
        MDProfileActivity screen = Robolectric.buildActivity(MDProfileActivity.class,
                Shadows.shadowOf(out).getNextStartedActivity()).setup().get();
        TextView name = screen.findViewById(R.id.id_user_name_tv);
        LikeButton like = screen.findViewById(R.id.id_user_like_btn);
        // The like button sits in the bottom bar, which shows once the server's profile is bound.
        Wait.until("profile shown", () -> "Liked User".contentEquals(name.getText()) && like.isShown());

        backend.stop();
        like.performClick();
        Wait.until("like failed", () -> screen.getString(R.string.common_error).equals(ShadowToast.getTextOfLatestToast()));
        // Past the like button's hide animation (1 s delay, 3 s long).
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("like button left to retry", View.VISIBLE, like.getVisibility());
        assertEquals("no liked badge", View.GONE, screen.findViewById(R.id.id_like_status_view).getVisibility());
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}
