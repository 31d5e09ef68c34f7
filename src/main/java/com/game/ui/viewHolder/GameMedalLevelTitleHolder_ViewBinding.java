/*
 * Butter Knife binding for the medal level header. It fills the holder's single "all" view field
 * as a plain View, with no type check, and clears it on unbind.
 */
package com.game.ui.viewHolder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class GameMedalLevelTitleHolder_ViewBinding implements Unbinder {
  private GameMedalLevelTitleHolder target;

  public GameMedalLevelTitleHolder_ViewBinding(GameMedalLevelTitleHolder target, View source) {
    this.target = target;

    target.gameMedalLevelAllTv = Utils.findRequiredView(source, R.id.id_game_medal_level_all_tv, "field 'gameMedalLevelAllTv'");
  }

  @Override
  public void unbind() {
    GameMedalLevelTitleHolder target = this.target;
    // Unbinding is allowed once; after the target reference is dropped, any further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameMedalLevelAllTv = null;
  }
}
