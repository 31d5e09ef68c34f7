/*
 * Binds one game grade cell in a medal level list. The row is tagged with the grade for the click
 * listener, the grade number is shown as text, and the game icon and grade title images are loaded
 * with the transparent display.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.image.display.GameImageDisplay;
import com.lanvalix.R;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.vo.user.GameMedalLevel;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameMedalLevelLevelViewHolder extends GameMedalLevelViewHolder {
  // grade icon
  @BindView(R.id.id_game_icon_grade_iv)
  MicoImageView gameGradeIv;
  // grade
  @BindView(R.id.id_game_grade_tv)
  TextView gameGradeTv;
  // game icon
  @BindView(R.id.id_game_icon_iv)
  MicoImageView gameIconIv;

  public GameMedalLevelLevelViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bindMedalLevel(GameMedalLevel medalLevel, View.OnClickListener clickListener) {
    // medalLevel must actually be a GameGrade; any other type makes this cast throw
    // ClassCastException.
    GameGrade gameGrade = (GameGrade) medalLevel;
    ViewUtil.setOnClickListener(itemView, clickListener);
    ViewUtil.setTag(itemView, gameGrade, R.id.info_tag);
    TextViewUtils.setText(gameGradeTv, String.valueOf(gameGrade.grade));
    GameImageDisplay.displayTransparent(gameGrade.gameIcon, gameIconIv);
    // gameTitle is loaded as an image into the grade icon view, not shown as text.
    GameImageDisplay.displayTransparent(gameGrade.gameTitle, gameGradeIv);
  }
}
