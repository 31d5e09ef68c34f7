/*
 * Butter Knife binding for the activity medal holder. The constructor looks up the icon and info
 * views by id and assigns them into the holder's fields; each lookup throws if the view is missing
 * or of the wrong type. unbind nulls both fields.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameMedalLevelMedalViewHolder_ViewBinding implements Unbinder {
  private GameMedalLevelMedalViewHolder target;

  public GameMedalLevelMedalViewHolder_ViewBinding(GameMedalLevelMedalViewHolder target,
      View source) {
    this.target = target;

    target.gameActivityMedalIconIv = Utils.findRequiredViewAsType(source, R.id.id_game_activity_medal_icon_iv, "field 'gameActivityMedalIconIv'", MicoImageView.class);
    target.gameActivityMedalInfoTv = Utils.findRequiredViewAsType(source, R.id.id_game_activity_medal_info_tv, "field 'gameActivityMedalInfoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GameMedalLevelMedalViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call fails fast here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameActivityMedalIconIv = null;
    target.gameActivityMedalInfoTv = null;
  }
}
