/*
 * Fills the header row of the activity medal list with a medal count. It picks the valid-medal
 * text when the medal's type is 1 and the expired-medal text for any other type.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.model.vo.user.GameActivityMedal;

import base.common.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;

public class GameActivityMedalTitleHolder extends GameActivityMedalViewHolder {

  @BindView(R.id.id_game_activity_medal_title_tv)
  TextView gameActivityMedalInfoTv;

  public GameActivityMedalTitleHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bindActivityMedal(GameActivityMedal gameActivityMedal,
                                View.OnClickListener clickListener) {
    // Only type and count are read. The click listener passed in is never attached to this header
    // row.
    if (gameActivityMedal.type == 1) {
      TextViewUtils.setText(gameActivityMedalInfoTv,
          ResourceUtils.getFormattedString(R.string.string_game_activity_medal_validity,
              String.valueOf(gameActivityMedal.count)));
    } else {
      TextViewUtils.setText(gameActivityMedalInfoTv,
          ResourceUtils.getFormattedString(R.string.string_game_activity_medal_expired,
              String.valueOf(gameActivityMedal.count)));
    }
  }
}
