/*
 * A medal-level row holder whose bind step does nothing, so it ignores the level and listener and
 * shows only its layout.
 */
package com.game.ui.viewHolder;

import android.view.View;

import com.lanvalix.model.vo.user.GameMedalLevel;

public class EmptyGameMedalLevelViewHolder extends GameMedalLevelViewHolder {

    public EmptyGameMedalLevelViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindMedalLevel(GameMedalLevel gameMedalLevel, View.OnClickListener onClickListener) {

    }
}
