/*
 * Checks the daily sign-in task against a fresh backend. After sign-up and opening the lobby, the
 * test keeps asking GameTaskService to report the user online until an Otto event on EventBus
 * carries a true flag. It then opens the task screen from the me drawer and waits for three task
 * rows. It claims the reward on the row whose reward view is visible and checks that 10 experience
 * points reach MeService's profile. The three static helpers search only the views the
 * RecyclerView currently has laid out.
 */
package com.game.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.game.net.handler.GameTaskOnlineReportHandler;
import com.game.ui.GameMeProfileFragment;
import com.game.util.task.GameTaskService;
import com.lanvalix.R;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.model.service.MeService;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import standin.backend.Backend;

/**
 * Job: the daily tasks; being online completes the sign-in task, whose reward the user claims.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyTaskJobTest {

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
    public void onlineUserClaimsSignInReward() throws Exception {
        SignedInUser.signUp(backend, "5550104", "Mia");
        FragmentActivity lobby = SignedInUser.openLobby(backend);
        // The lobby's task service reports the user online once a minute: its timer's ticks.
        final AtomicBoolean reported = new AtomicBoolean();
        // An anonymous subscriber whose public @Subscribe method Otto finds by its event parameter
        // type.
        Object listener = new Object() {
            @com.squareup.otto.Subscribe
            public void on(GameTaskOnlineReportHandler.Result result) {
                // compareAndSet from false sets the flag only once a result with a true flag
                // arrives; after that, a false result cannot reset it.
                reported.compareAndSet(false, result.flag);
            }
        };
        EventBus.register(listener);
        try {
            Wait.until("online reported", () -> {
                // The report is triggered directly on each poll instead of waiting for the
                // service's own timer tick.
                GameTaskService.getInstance().reportOnlineStatus();
                return reported.get();
            });
        } finally {
            // Unregistered in finally, so a timed-out wait does not leave the listener on the
            // shared bus.
            EventBus.unregister(listener);
        }

        SignedInUser.tap(lobby.findViewById(R.id.id_user_avatar_view));
        GameMeProfileFragment summary = SignedInUser.fragment(lobby, GameMeProfileFragment.class);
        SignedInUser.tap(summary.getView().findViewById(R.id.id_profile_task));
        final GameTaskActivity tasks = SignedInUser.openNext(lobby);
        final RecyclerView list = findList(tasks.getWindow().getDecorView());
        // Three rows: the sign-in task and the game tasks.
        Wait.until("tasks listed", () -> taskRows(list) == 3);

        // The sign-in task is the one that is done; the game tasks are still in progress.
        final View signIn = rowWithClaim(list);
        assertNotNull(signIn);
        assertEquals("10", ((TextView) signIn.findViewById(R.id.id_game_task_exp_tv)).getText().toString());
        SignedInUser.tap(signIn.findViewById(R.id.id_game_task_reward_view));
        // The claim has succeeded once the claimable row's reward view is disabled.
        Wait.until("reward claimed", () -> !rowWithClaim(list).findViewById(R.id.id_game_task_reward_view).isEnabled());
        // The reward (10 experience points) is on my profile.
        Wait.until("profile updated", () -> MeService.getMeUserLevel().currentScore == 10);
        // The day's experience also shows the 10 points.
        assertEquals(10, MeService.getMeUserLevel().curDayExp);
    }

    /**
     * Counts only the children that hold a task name view.
     */
    private static int taskRows(RecyclerView list) {
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.id_game_task_name_tv) != null) {
                rows++;
            }
        }
        return rows;
    }

    /**
     * Returns the first row whose reward view is visible, or null when no row shows one.
     */
    private static View rowWithClaim(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View reward = row.findViewById(R.id.id_game_task_reward_view);
            if (reward != null && reward.getVisibility() == View.VISIBLE) {
                return row;
            }
        }
        return null;
    }

    /**
     * A depth-first search from the decor view that returns the first RecyclerView met, so the
     * task list must come before any other RecyclerView in view order.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
