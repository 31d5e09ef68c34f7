/*
 * Fills one game-task row from a GameTask: the task name, its experience value, and a reward area
 * that switches between a claim icon, a request spinner and a progress view. The constructor
 * attaches the click listener to the reward area once. bindTask stores the current task on that
 * area under info_tag, so a listener can read the task back. Once the task is awarded, the texts
 * and both icons switch to a muted color and image set.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.model.task.GameTask;
import com.game.ui.gameroom.support.GameGradeHelper;
import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.ui.BaseViewHolder;

import base.common.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 游戏任务
 */
public class GameTaskViewHolder extends BaseViewHolder {

    @BindView(R.id.id_game_task_icon)
    ImageView gameTaskIcon;
    @BindView(R.id.id_game_task_name_tv)
    TextView gameTaskName;
    @BindView(R.id.id_game_task_exp_tv)
    TextView gameTaskExpTv;
    @BindView(R.id.id_game_task_exp_x_tv)
    TextView gameTaskExpXTv;
    @BindView(R.id.id_game_task_progress_view)
    View gameTaskProgressView;

    @BindView(R.id.id_game_task_reward_view)
    View gameTaskRewardView;
    @BindView(R.id.id_game_tak_reward_pb)
    View requestPbView;
    @BindView(R.id.id_game_task_reward_iv)
    View gameTaskRewardIv;
    @BindView(R.id.id_game_task_exp_iv)
    ImageView taskExpIv;

    /**
     * The listener goes on the reward area only, not on the whole row, and stays fixed across
     * rebinds.
     */
    public GameTaskViewHolder(View view, View.OnClickListener onClickListener) {
        super(view);
        ViewUtil.setOnClickListener(gameTaskRewardView, onClickListener);
    }

    /**
     * isRequest selects the spinner in place of the claim icon, but only for an unawarded task.
     */
    public void bindTask(final GameTask gameTask, final boolean isRequest) {
        // Retagging on every bind keeps the reward area tied to the current task when the holder
        // is recycled.
        ViewUtil.setTag(gameTaskRewardView, gameTask, R.id.info_tag);

        TextViewUtils.setText(gameTaskName, GameGradeHelper.getTaskName(gameTask.gameTaskId));
        TextViewUtils.setText(gameTaskExpTv, String.valueOf(gameTask.exp));

        // Awarded or not requesting shows the icon and hides the spinner. For example, isAwarded
        // false with isRequest true shows the spinner, but isAwarded true with isRequest true
        // still shows the icon.
        if (gameTask.isAwarded || !isRequest) {
            ViewVisibleUtils.setVisibleGone(gameTaskRewardIv, true);
            ViewVisibleUtils.setVisibleGone(requestPbView, false);
        } else {
            ViewVisibleUtils.setVisibleGone(gameTaskRewardIv, false);
            ViewVisibleUtils.setVisibleGone(requestPbView, true);
        }
        // The reward area is enabled only while the task is unawarded, whatever its completion
        // state.
        ViewUtil.setEnabled(gameTaskRewardView, !gameTask.isAwarded);

        // A complete task shows the reward area and hides the progress view; an incomplete one
        // does the reverse, so its reward area cannot be tapped.
        if (gameTask.isComplete()) {
            ViewVisibleUtils.setVisibleGone(gameTaskRewardView, true);
            ViewVisibleUtils.setVisibleGone(gameTaskProgressView, false);
            ViewUtil.setEnabled(gameTaskRewardView, !gameTask.isAwarded);
        } else {
            ViewVisibleUtils.setVisibleGone(gameTaskRewardView, false);
            ViewVisibleUtils.setVisibleGone(gameTaskProgressView, true);
        }
        // Awarded tasks use the muted color on all three texts; unawarded ones use one color for
        // the two experience texts and another for the name.
        TextViewUtils.setTextColor(gameTaskExpXTv, ResourceUtils.getColor(gameTask.isAwarded ? R.color.colorA6B0BD : R.color.color636B82));
        TextViewUtils.setTextColor(gameTaskExpTv, ResourceUtils.getColor(gameTask.isAwarded ? R.color.colorA6B0BD : R.color.color636B82));
        TextViewUtils.setTextColor(gameTaskName, ResourceUtils.getColor(gameTask.isAwarded ? R.color.colorA6B0BD : R.color.color1D212C));

        // Both images are chosen by isAwarded alone and do not depend on completion or request
        // state.
        ImageViewHelper.setImageRes(gameTaskIcon, gameTask.isAwarded ? R.drawable.ic_task_daily_s : R.drawable.ic_task_daily);
        ImageViewHelper.setImageRes(taskExpIv, gameTask.isAwarded ? R.drawable.ic_task_activevalue_get : R.drawable.ic_task_activevalue);
    }
}
