/*
 * Butter Knife binding that assigns the title text view to GameActivityMedalTitleHolder and sets
 * it back to null on unbind.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class GameActivityMedalTitleHolder_ViewBinding implements Unbinder {
  private GameActivityMedalTitleHolder target;

  public GameActivityMedalTitleHolder_ViewBinding(GameActivityMedalTitleHolder target,
                                                   View source) {
    this.target = target;

    // This lookup is required: the layout must contain this id as a TextView, or binding throws.
    target.gameActivityMedalInfoTv = Utils
        .findRequiredViewAsType(source, R.id.id_game_activity_medal_title_tv, "field 'gameActivityMedalInfoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GameActivityMedalTitleHolder target = this.target;
    // Unbinding twice is an error, because the target is set to null on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.gameActivityMedalInfoTv = null;
  }
}
