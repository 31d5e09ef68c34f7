/*
 * Butter Knife binding that assigns the game icon, grade icon and grade text views to
 * GameMedalLevelLevelViewHolder and sets them to null on unbind. All three are required typed
 * lookups, so a missing id or a wrong view class throws during binding.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameMedalLevelLevelViewHolder_ViewBinding implements Unbinder {
  private GameMedalLevelLevelViewHolder target;

  public GameMedalLevelLevelViewHolder_ViewBinding(GameMedalLevelLevelViewHolder target,
                                                   View source) {
    this.target = target;

    // These lookups run in a different order from the holder's field declarations, which has no
    // effect, since each field is set from its own id.
    target.gameIconIv = Utils
        .findRequiredViewAsType(source, R.id.id_game_icon_iv, "field 'gameIconIv'", MicoImageView.class);
    target.gameGradeIv = Utils
        .findRequiredViewAsType(source, R.id.id_game_icon_grade_iv, "field 'gameGradeIv'", MicoImageView.class);
    target.gameGradeTv = Utils
        .findRequiredViewAsType(source, R.id.id_game_grade_tv, "field 'gameGradeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GameMedalLevelLevelViewHolder target = this.target;
    // Calling unbind again throws, because target is cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.gameIconIv = null;
    target.gameGradeIv = null;
    target.gameGradeTv = null;
  }
}
