/*
 * Binds one activity medal row. It wires the click listener and tags the row with the medal, loads
 * the medal icon, and then fills the info text from the medal's validity end date. That end date
 * is compared with the medal's own currSysTime field, not the device clock, and the gap between
 * them picks one of three text formats.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.image.display.GameImageDisplay;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.vo.user.GameActivityMedal;

import java.text.SimpleDateFormat;

import base.common.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameActivityMedalHolder extends GameActivityMedalViewHolder {
  @BindView(R.id.id_game_activity_medal_icon_iv)
  MicoImageView gameActivityMedalIconIv;
  @BindView(R.id.id_game_activity_medal_info_tv)
  TextView gameActivityMedalInfoTv;

  /**
   * These formatters take no Locale argument, so the default locale applies. SimpleDateFormat
   * keeps mutable state, so each holder uses its own instances.
   */
  private SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy/MM/dd");
  private SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM/dd");
  private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

  public GameActivityMedalHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bindActivityMedal(GameActivityMedal gameActivityMedal,
                                View.OnClickListener clickListener) {

    ViewUtil.setOnClickListener(itemView, clickListener);
    ViewUtil.setTag(itemView, gameActivityMedal, R.id.info_tag);

    GameImageDisplay.displayDefault(gameActivityMedal.medalFid, gameActivityMedalIconIv);

    // Milliseconds left until expiry. A negative value counts as expired even when isExpired is
    // false.
    long chaTime = gameActivityMedal.validityEndDate - gameActivityMedal.currSysTime;

    // An expired medal shows only the year/month/day of its end date, with no template text around
    // it.
    if (gameActivityMedal.isExpired || chaTime < 0) {
      try {
        String dateStr = fullDateFormat.format(gameActivityMedal.validityEndDate);
        TextViewUtils.setText(gameActivityMedalInfoTv, dateStr);
      } catch (Throwable e) {
        GameLogger.error(e);
      }
    } else {
      String dateStr = "";
      // With under 86,400,000 ms (one day) left, only the end time's hour:minute:second is shown;
      // for example, 3,600,000 ms left shows the time only. At exactly one day or more, month/day
      // and the time are shown on two lines. Both results are then wrapped in the time template
      // below.
      if (chaTime < 24 * 60 * 60 * 1000) {
        dateStr = timeFormat.format(gameActivityMedal.validityEndDate);
      } else {
        try {
          dateStr = monthDayFormat.format(gameActivityMedal.validityEndDate)
              + "\n" + timeFormat.format(gameActivityMedal.validityEndDate);
          TextViewUtils.setText(gameActivityMedalInfoTv, dateStr);
        } catch (Throwable e) {
          GameLogger.error(e);
        }
      }
      TextViewUtils.setText(gameActivityMedalInfoTv,
          ResourceUtils.getFormattedString(R.string.string_game_activity_medal_time, dateStr));
    }
  }
}
