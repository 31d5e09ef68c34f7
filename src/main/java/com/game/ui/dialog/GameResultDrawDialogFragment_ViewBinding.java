/*
 * Connects the two-player result dialog's light image, two avatars and two names to its fields,
 * and routes clicks on the close view to onViewClick. The close view has no field on the target,
 * so this class keeps it itself and unbind can clear its listener. A second unbind throws.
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

public class GameResultDrawDialogFragment_ViewBinding implements Unbinder {
  private GameResultDrawDialogFragment target;

  private View closeView;

  public GameResultDrawDialogFragment_ViewBinding(final GameResultDrawDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.dialogLightIv = Utils.findRequiredViewAsType(source, R.id.id_dialog_light_iv, "field 'dialogLightIv'", ImageView.class);
    target.userAvatar1Iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_1_iv, "field 'userAvatar1Iv'", MicoImageView.class);
    target.userName1Tv = Utils.findRequiredViewAsType(source, R.id.id_user_name_1_tv, "field 'userName1Tv'", TextView.class);
    target.userAvatar2Iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_2_iv, "field 'userAvatar2Iv'", MicoImageView.class);
    target.userName2Tv = Utils.findRequiredViewAsType(source, R.id.id_user_name_2_tv, "field 'userName2Tv'", TextView.class);
    // The close view is only a click source, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    GameResultDrawDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw before it reaches the nulled close view.
    this.target = null;

    target.dialogLightIv = null;
    target.userAvatar1Iv = null;
    target.userName1Tv = null;
    target.userAvatar2Iv = null;
    target.userName2Tv = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
