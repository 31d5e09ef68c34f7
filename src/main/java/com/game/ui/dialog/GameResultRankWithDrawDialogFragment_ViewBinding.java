/*
 * Binds the container that receives the ranking rows to the fragment's field and routes debounced
 * taps on the close view to onViewClick. unbind nulls the field and detaches the listener, and a
 * second unbind throws.
 */
package com.game.ui.dialog;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class GameResultRankWithDrawDialogFragment_ViewBinding implements Unbinder {
  private GameResultRankWithDrawDialogFragment target;

  /**
   * Held only so unbind can detach the listener, which captures the fragment.
   */
  private View dialogCloseView;

  public GameResultRankWithDrawDialogFragment_ViewBinding(final GameResultRankWithDrawDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the container is missing, so initViews can add rows without checking it.
    target.userRankContainerView = Utils.findRequiredViewAsType(source, R.id.id_user_rank_container_view, "field 'userRankContainerView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "method 'onViewClick'");
    dialogCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    GameResultRankWithDrawDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userRankContainerView = null;

    dialogCloseView.setOnClickListener(null);
    dialogCloseView = null;
  }
}
