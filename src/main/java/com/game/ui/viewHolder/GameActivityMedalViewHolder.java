/*
 * Base holder for activity-medal rows; each subclass must implement bindActivityMedal, which
 * receives a medal and a click listener.
 */
package com.game.ui.viewHolder;

import android.view.View;

import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.model.vo.user.GameActivityMedal;

public abstract class GameActivityMedalViewHolder extends BaseViewHolder {

    public GameActivityMedalViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindActivityMedal(GameActivityMedal gameActivityMedal, View.OnClickListener onClickListener);
}
