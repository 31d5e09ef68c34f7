/*
 * Butter Knife binding for the game grade header. The constructor resolves all seven child views
 * by id into the holder's fields, and unbind clears the same seven. Text and image fields are
 * type-checked against their declared classes. The full-level and progress views are fetched as
 * plain View with findRequiredView. A missing id throws during construction, before the holder can
 * use any field.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameRankTitleHolder_ViewBinding implements Unbinder {
  private GameRankTitleHolder target;

  public GameRankTitleHolder_ViewBinding(GameRankTitleHolder target, View source) {
    this.target = target;

    // Each assignment is independent, so the lookup order does not need to match the field order
    // in the holder.
    target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_name_tv, "field 'gameNameTv'", TextView.class);
    target.gameGradeTv = Utils.findRequiredViewAsType(source, R.id.id_game_grade_tv, "field 'gameGradeTv'", TextView.class);
    target.gameIconIv = Utils.findRequiredViewAsType(source, R.id.id_user_game_icon_iv, "field 'gameIconIv'", MicoImageView.class);
    target.gameGradeIconIv = Utils.findRequiredViewAsType(source, R.id.id_user_game_grade_icon_iv, "field 'gameGradeIconIv'", MicoImageView.class);
    target.levelFullView = Utils.findRequiredView(source, R.id.id_profile_level_full_view, "field 'levelFullView'");
    target.levelProgressView = Utils.findRequiredView(source, R.id.id_profile_level_progress_view, "field 'levelProgressView'");
    target.levelScoreTv = Utils.findRequiredViewAsType(source, R.id.id_profile_level_num_tv, "field 'levelScoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GameRankTitleHolder target = this.target;
    // The stored target is checked and then dropped before the fields are cleared, so only the
    // first unbind call succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameNameTv = null;
    target.gameGradeTv = null;
    target.gameIconIv = null;
    target.gameGradeIconIv = null;
    target.levelFullView = null;
    target.levelProgressView = null;
    target.levelScoreTv = null;
  }
}
