/*
 * ButterKnife binding for GameTaskViewHolder: the constructor looks up each bound view under the
 * source view and stores it in the matching holder field. unbind nulls those fields and drops the
 * holder reference.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class GameTaskViewHolder_ViewBinding implements Unbinder {
  private GameTaskViewHolder target;

  /**
   * Every lookup is required, so a layout without one of these ids makes construction fail with an
   * exception that names the field.
   */
  public GameTaskViewHolder_ViewBinding(GameTaskViewHolder target, View source) {
    this.target = target;

    // The typed lookups also check the view class, while plain findRequiredView returns an untyped
    // View for the fields declared as View.
    target.gameTaskIcon = Utils.findRequiredViewAsType(source, R.id.id_game_task_icon, "field 'gameTaskIcon'", ImageView.class);
    target.gameTaskName = Utils.findRequiredViewAsType(source, R.id.id_game_task_name_tv, "field 'gameTaskName'", TextView.class);
    target.gameTaskExpTv = Utils.findRequiredViewAsType(source, R.id.id_game_task_exp_tv, "field 'gameTaskExpTv'", TextView.class);
    target.gameTaskExpXTv = Utils.findRequiredViewAsType(source, R.id.id_game_task_exp_x_tv, "field 'gameTaskExpXTv'", TextView.class);
    target.gameTaskProgressView = Utils.findRequiredView(source, R.id.id_game_task_progress_view, "field 'gameTaskProgressView'");
    target.gameTaskRewardView = Utils.findRequiredView(source, R.id.id_game_task_reward_view, "field 'gameTaskRewardView'");
    target.requestPbView = Utils.findRequiredView(source, R.id.id_game_tak_reward_pb, "field 'requestPbView'");
    target.gameTaskRewardIv = Utils.findRequiredView(source, R.id.id_game_task_reward_iv, "field 'gameTaskRewardIv'");
    target.taskExpIv = Utils.findRequiredViewAsType(source, R.id.id_game_task_exp_iv, "field 'taskExpIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameTaskViewHolder target = this.target;
    // A second unbind fails here, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so any later unbind is rejected even
    // though the holder keeps existing.
    this.target = null;

    target.gameTaskIcon = null;
    target.gameTaskName = null;
    target.gameTaskExpTv = null;
    target.gameTaskExpXTv = null;
    target.gameTaskProgressView = null;
    target.gameTaskRewardView = null;
    target.requestPbView = null;
    target.gameTaskRewardIv = null;
    target.taskExpIv = null;
  }
}
