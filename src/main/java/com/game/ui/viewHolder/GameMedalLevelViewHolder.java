/*
 * Base holder for medal-level rows; subclasses implement bindMedalLevel, and
 * EmptyGameMedalLevelViewHolder is one that binds nothing.
 */
package com.game.ui.viewHolder;

import android.view.View;

import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.model.vo.user.GameMedalLevel;

public abstract class GameMedalLevelViewHolder extends BaseViewHolder {

    public GameMedalLevelViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindMedalLevel(GameMedalLevel gameMedalLevel, View.OnClickListener onClickListener);
}
