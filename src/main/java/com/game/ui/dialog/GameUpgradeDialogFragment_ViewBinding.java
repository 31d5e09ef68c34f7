package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameUpgradeDialogFragment_ViewBinding implements Unbinder {
  private GameUpgradeDialogFragment target;

  private View viewIKnow;

  public GameUpgradeDialogFragment_ViewBinding(final GameUpgradeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The light image is bound here even though initViews never sets it.
    target.dialogLightIv = Utils.findRequiredViewAsType(source, R.id.id_dialog_light_iv, "field 'dialogLightIv'", ImageView.class);
    target.gradeIconCurrIv = Utils.findRequiredViewAsType(source, R.id.id_grade_icon_curr_iv, "field 'gradeIconCurrIv'", MicoImageView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.id_game_grade_tv, "field 'gradeTv'", TextView.class);
    target.gradeRankTv = Utils.findRequiredViewAsType(source, R.id.id_game_grade_rank_tv, "field 'gradeRankTv'", TextView.class);
    // The button is bound for its click only, so it has no field on the dialog.
    view = Utils.findRequiredView(source, R.id.id_btn_i_know_tv, "method 'onViewClick'");
    viewIKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    GameUpgradeDialogFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogLightIv = null;
    target.gradeIconCurrIv = null;
    target.gradeTv = null;
    target.gradeRankTv = null;

    viewIKnow.setOnClickListener(null);
    viewIKnow = null;
  }
}
