/*
 * Shows one activity medal in the medal list. bindMedalLevel casts the level to GameActivityMedal
 * and tags the row with it so the shared click listener can read it back. It then loads the medal
 * icon and fills the info text from validityEndDate. While the medal is still valid, the text is a
 * time or a date plus time, wrapped in a resource string. Once it has expired, the text is the
 * full end date. The three formatters are created with the holder and reused on every bind.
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
import com.lanvalix.model.vo.user.GameMedalLevel;

import java.text.SimpleDateFormat;

import base.common.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

/**
 * 活动勋章
 */
public class GameMedalLevelMedalViewHolder extends GameMedalLevelViewHolder {


    @BindView(R.id.id_game_activity_medal_icon_iv)
    MicoImageView gameActivityMedalIconIv;
    @BindView(R.id.id_game_activity_medal_info_tv)
    TextView gameActivityMedalInfoTv;

    /**
     * These patterns use the default locale and time zone; each one formats the same end
     * timestamp, in milliseconds, at a different detail level.
     */
    private SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy/MM/dd");
    private SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM/dd");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");


    public GameMedalLevelMedalViewHolder(View convertView) {
        super(convertView);
    }

    @Override
    public void bindMedalLevel(GameMedalLevel medalLevel, View.OnClickListener onClickListener) {
        // The cast holds only if the adapter gives this holder GameActivityMedal instances; any
        // other GameMedalLevel subtype throws ClassCastException here.
        GameActivityMedal activityMedal = (GameActivityMedal) medalLevel;
        ViewUtil.setOnClickListener(itemView, onClickListener);
        // The medal is stored under info_tag so the listener set above can recover it from the
        // clicked row.
        ViewUtil.setTag(itemView, activityMedal, R.id.info_tag);

        GameImageDisplay.displayDefault(activityMedal.medalFid, gameActivityMedalIconIv);

        // Milliseconds left: for example, an end of 90,000,000 minus a current time of 3,600,000
        // gives 86,400,000, exactly one day, which takes the date-plus-time branch.
        long diffTime = activityMedal.validityEndDate - activityMedal.currSysTime;
        if(!activityMedal.isExpired && diffTime >= 0) {
            // 未过期
            String timeStr = "";
            // 24 * 60 * 60 * 1000 = 86,400,000 fits in an int; below one day, only the end time of
            // day is shown.
            if(diffTime < 24 * 60 * 60 * 1000) {
                timeStr = timeFormat.format(activityMedal.validityEndDate);
            } else {
                try {
                    timeStr = shortDateFormat.format(activityMedal.validityEndDate) + "\n" + timeFormat.format(activityMedal.validityEndDate);
                    TextViewUtils.setText(gameActivityMedalInfoTv, timeStr);
                } catch (Throwable e) {
                    GameLogger.error(e);
                }
            }
            TextViewUtils.setText(gameActivityMedalInfoTv, ResourceUtils.getFormattedString(R.string.string_game_activity_medal_time, timeStr));
        } else {
            // Expired or past-end medals show only the full year/month/day end date, with no
            // wrapping resource string.
            try {
                String timeStr = fullDateFormat.format(activityMedal.validityEndDate);
                TextViewUtils.setText(gameActivityMedalInfoTv, timeStr);
            } catch (Throwable e) {
                GameLogger.error(e);
            }
        }
    }
}
