/*
 * Butter Knife binding for GameActivityMedalHolder. The constructor looks up the icon and info
 * views in the row and assigns them to the holder's fields, and unbind clears them. Both lookups
 * are required, so a missing id or a wrong view type throws while binding.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameActivityMedalHolder_ViewBinding implements Unbinder {
  private GameActivityMedalHolder target;

  public GameActivityMedalHolder_ViewBinding(GameActivityMedalHolder target, View source) {
    this.target = target;

    target.gameActivityMedalIconIv = Utils.findRequiredViewAsType(source, R.id.id_game_activity_medal_icon_iv, "field 'gameActivityMedalIconIv'", MicoImageView.class);
    target.gameActivityMedalInfoTv = Utils.findRequiredViewAsType(source, R.id.id_game_activity_medal_info_tv, "field 'gameActivityMedalInfoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GameActivityMedalHolder target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameActivityMedalIconIv = null;
    target.gameActivityMedalInfoTv = null;
  }
}
