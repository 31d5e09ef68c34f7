/*
 * Binds the victory dialog's light image, avatar and name views to the fragment's fields and sends
 * debounced taps on the close view to onViewClick. unbind nulls those fields and detaches the
 * listener, and it throws if called again.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameResultVictoryDialogFragment_ViewBinding implements Unbinder {
  private GameResultVictoryDialogFragment target;

  private View dialogCloseView;

  public GameResultVictoryDialogFragment_ViewBinding(final GameResultVictoryDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the view is missing or of another
    // type, so initViews can use the fields without null checks.
    target.dialogLightIv = Utils.findRequiredViewAsType(source, R.id.id_dialog_light_iv, "field 'dialogLightIv'", ImageView.class);
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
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
    GameResultVictoryDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogLightIv = null;
    target.userAvatarIv = null;
    target.userNameTv = null;

    // Removing the listener drops the view's reference to the fragment, which the anonymous class
    // captured.
    dialogCloseView.setOnClickListener(null);
    dialogCloseView = null;
  }
}
