/*
 * Connects the rank result dialog's layout to its fragment. The constructor looks up each required
 * view in the inflated source, stores it in the matching field of the fragment, and wires the
 * close view to the fragment's onViewClick. unbind reverses this by nulling every bound field and
 * detaching the close listener, so it runs once after the constructor and never twice.
 */
package com.game.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameResultRankDialogFragment_ViewBinding implements Unbinder {
  private GameResultRankDialogFragment target;

  /**
   * Kept so unbind can remove the click listener. The anonymous listener captures the fragment, so
   * leaving it attached would keep the fragment reachable from the view.
   */
  private View dialogCloseView;

  public GameResultRankDialogFragment_ViewBinding(final GameResultRankDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source or the view has an incompatible
    // type, and the quoted description names the field in the error, so a layout change fails here
    // rather than later as a null field.
    target.dialogLightIv = Utils.findRequiredViewAsType(source, R.id.id_dialog_light_iv, "field 'dialogLightIv'", ImageView.class);
    target.userAvatar1Iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_rank_1_iv, "field 'userAvatar1Iv'", MicoImageView.class);
    target.userName1Tv = Utils.findRequiredViewAsType(source, R.id.id_user_name_rank_1_tv, "field 'userName1Tv'", TextView.class);
    target.userScore1Tv = Utils.findRequiredViewAsType(source, R.id.id_user_score_rank_1_tv, "field 'userScore1Tv'", TextView.class);
    target.userAvatar2Iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_rank_2_iv, "field 'userAvatar2Iv'", MicoImageView.class);
    target.userName2Tv = Utils.findRequiredViewAsType(source, R.id.id_user_name_rank_2_tv, "field 'userName2Tv'", TextView.class);
    target.userScore2Tv = Utils.findRequiredViewAsType(source, R.id.id_user_score_rank_2_tv, "field 'userScore2Tv'", TextView.class);
    target.userAvatar3Iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_rank_3_iv, "field 'userAvatar3Iv'", MicoImageView.class);
    target.userName3Tv = Utils.findRequiredViewAsType(source, R.id.id_user_name_rank_3_tv, "field 'userName3Tv'", TextView.class);
    target.userScore3Tv = Utils.findRequiredViewAsType(source, R.id.id_user_score_rank_3_tv, "field 'userScore3Tv'", TextView.class);
    target.topRankBottomView = Utils.findRequiredView(source, R.id.id_rank_top_bottom_view, "field 'topRankBottomView'");
    target.userRankContainerView = Utils.findRequiredViewAsType(source, R.id.id_user_rank_container_view, "field 'userRankContainerView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "method 'onViewClick'");
    dialogCloseView = view;
    // The debouncing listener drops repeat taps that arrive before clicks are re-enabled on the
    // main thread, so a quick double tap triggers only one close.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    GameResultRankDialogFragment target = this.target;
    // Clearing target before the fields are nulled makes a second unbind fail fast with this
    // exception instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogLightIv = null;
    target.userAvatar1Iv = null;
    target.userName1Tv = null;
    target.userScore1Tv = null;
    target.userAvatar2Iv = null;
    target.userName2Tv = null;
    target.userScore2Tv = null;
    target.userAvatar3Iv = null;
    target.userName3Tv = null;
    target.userScore3Tv = null;
    target.topRankBottomView = null;
    target.userRankContainerView = null;

    dialogCloseView.setOnClickListener(null);
    dialogCloseView = null;
  }
}
