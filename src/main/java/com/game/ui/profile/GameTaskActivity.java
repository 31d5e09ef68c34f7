/*
 * Shows the user's game task list and lets the user claim the reward of a completed task. onCreate
 * sets up the toolbar, refresh listener, retry button and a GameTaskAdapter whose click listener
 * starts claims. It then starts a refresh. The task list is requested from onLoadMore. Results
 * arrive on Otto-subscribed methods, which ignore replies sent for other pages. A claim marks the
 * task id as selected in the adapter until its reward result arrives, and that mark blocks
 * duplicate claims. The reward reply also carries the new task list and level info. New-task tips
 * are reset whenever the page resumes or pauses.
 */
package com.game.ui.profile;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.common.util.CheckUtils;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.game.model.task.GameTask;
import com.game.net.GameErrorHandler;
import com.game.net.GameTaskApi;
import com.game.net.handler.GameTaskListHandler;
import com.game.net.handler.GameTaskRewardHandler;
import com.game.ui.adapter.GameTaskAdapter;
import com.game.ui.dialog.GameUserLevelUpDialogFragment;
import com.lanvalix.R;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.update.MDUpdateTipUtils;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.api.UserProfileApi;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.ViewUtil;

public class GameTaskActivity extends MDBaseActivity implements CommonToolbar.ToolbarListener, NiceSwipeRefreshLayout.NiceRefreshListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    private GameTaskAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_task_layout);
        commonToolbar.setToolbarClickListener(this);
        pullRefreshLayout.setNiceRefreshListener(this);
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed).findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pullRefreshLayout.startRefresh();
            }
        });

        // Claim the reward of a completed task unless a claim for it is already pending
        adapter = new GameTaskAdapter(this, new AppCompatRecyclerClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView parent, View v, int position, AppCompatActivity activity) {
                // The task is read from the tapped view's info_tag. If there is no tag, the null
                // check below skips the click.
                GameTask gameTask = (GameTask) ViewUtil.getTag(v, R.id.info_tag);
                // Claims only a task that is complete, not yet awarded and not already pending.
                // For example, a second tap on the same task before its reply comes back finds its
                // id selected and does nothing.
                if (CheckUtils.isNotNull(gameTask) && gameTask.isComplete() && !gameTask.isAwarded && !adapter.isSelected(gameTask.gameTaskId)) {
                    adapter.select(gameTask.gameTaskId);
                    GameTaskApi.rewardTask(GameTaskActivity.this.getPageName(), gameTask);
                }
            }

            // The listener's second click callback runs the same guarded claim, so either callback
            // can start a claim but never two claims at once.
            @Override
            protected void onItemViewClick(View v, AppCompatActivity activity) {
                GameTask gameTask = (GameTask) ViewUtil.getTag(v, R.id.info_tag);
                if (CheckUtils.isNotNull(gameTask) && gameTask.isComplete() && !gameTask.isAwarded && !adapter.isSelected(gameTask.gameTaskId)) {
                    adapter.select(gameTask.gameTaskId);
                    GameTaskApi.rewardTask(GameTaskActivity.this.getPageName(), gameTask);
                }
            }
        });
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setLoadEnable(false);
        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(adapter);
        pullRefreshLayout.startRefresh();
    }

    @Subscribe
    public void onGameTaskListHandler(GameTaskListHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            pullRefreshLayout.finishLoadMore();
            if (result.flag) {
                // Unlike the rank page, a successful reply always shows Normal, even when the task
                // list is empty.
                adapter.setData(result.gameTaskRsp.gameTaskList);
                pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
            } else {
                if (adapter.isEmpty()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                } else {
                    GameErrorHandler.showErrorAndCheckMissing(result.errorCode);
                }
            }
        }
    }

    @Subscribe
    public void onTaskRewardHandler(GameTaskRewardHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // The pending mark is removed before flag is checked, so a failed claim can be tried
            // again with another tap.
            adapter.deselect(result.gameTask.gameTaskId);
            pullRefreshLayout.finishLoadMore();
            if (result.flag) {
                // After a successful claim, the user's own profile is requested again under this
                // page's name.
                UserProfileApi.getUserProfile(getPageName(), MeService.getMeUid());
                // The level-up dialog shows only when the reply has level info and its isUpGrade
                // is true; showSafely attaches it through the support fragment manager.
                if (CheckUtils.isNotNull(result.gameTaskRsp.gameTaskUserLevelInfo) && result.gameTaskRsp.gameTaskUserLevelInfo.isUpGrade) {
                    GameUserLevelUpDialogFragment.newInstance(result.gameTaskRsp.gameTaskUserLevelInfo).showSafely(getSupportFragmentManager());
                }
                // The reward reply carries the updated task list, so the awarded state shows
                // without a separate list request.
                adapter.setData(result.gameTaskRsp.gameTaskList);
                pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
            } else {
                if (adapter.isEmpty()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                } else {
                    GameErrorHandler.showErrorAndCheckMissing(result.errorCode);
                }
            }
        }
    }

    /**
     * Tips are reset on both resume and pause, so any tip posted while the page is open is cleared
     * again when the user leaves.
     */
    @Override
    protected void onResume() {
        super.onResume();
        clearTaskTips();
    }

    @Override
    protected void onPause() {
        super.onPause();
        clearTaskTips();
    }

    /**
     * Resets the refresh tip with postTipResetLocal and the unreceived-reward tip with
     * postTipReset.
     */
    private void clearTaskTips() {
        MDUpdateTipUtils.postTipResetLocal(MDUpdateTipType.TIP_NEW_TASK_REFRESH);
        MDUpdateTipUtils.postTipReset(MDUpdateTipType.TIP_NEW_TASK_UNRECEIVE);
    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onExtraFirstOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * This is the only place the task list is fetched; the reply goes to onGameTaskListHandler.
     */
    @Override
    public void onLoadMore() {
        GameTaskApi.getTaskList(getPageName());
    }
}
