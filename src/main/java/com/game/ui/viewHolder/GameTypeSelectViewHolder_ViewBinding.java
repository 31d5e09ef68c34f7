/*
 * ButterKnife binding for GameTypeSelectViewHolder: it finds the background, logo and name views
 * under the source view and stores them on the holder. unbind nulls the three fields again.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameTypeSelectViewHolder_ViewBinding implements Unbinder {
  private GameTypeSelectViewHolder target;

  public GameTypeSelectViewHolder_ViewBinding(GameTypeSelectViewHolder target, View source) {
    this.target = target;

    target.gameTypeBgView = Utils.findRequiredView(source, R.id.id_game_type_bg_view, "field 'gameTypeBgView'");
    target.gameTypeLogoIv = Utils.findRequiredViewAsType(source, R.id.id_game_type_logo_iv, "field 'gameTypeLogoIv'", MicoImageView.class);
    target.gameTypeNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_type_name_tv, "field 'gameTypeNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GameTypeSelectViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameTypeBgView = null;
    target.gameTypeLogoIv = null;
    target.gameTypeNameTv = null;
  }
}
