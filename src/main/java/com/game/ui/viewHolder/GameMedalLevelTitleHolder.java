/*
 * Header row of the medal level list. bindMedalLevel stores the level on the "all" view and
 * attaches the click listener only to that view, not to the whole row, so the handler reads the
 * level from the view that was tapped.
 */
package com.game.ui.viewHolder;

import android.view.View;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.model.vo.user.GameMedalLevel;

import widget.ui.view.utils.ViewUtil;

/**
 * 类型
 */
public class GameMedalLevelTitleHolder extends GameMedalLevelViewHolder {


    @BindView(R.id.id_game_medal_level_all_tv)
    View gameMedalLevelAllTv;

    public GameMedalLevelTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindMedalLevel(GameMedalLevel medalLevel, View.OnClickListener onClickListener) {
        ViewUtil.setTag(gameMedalLevelAllTv, medalLevel, R.id.info_tag);
        ViewUtil.setOnClickListener(gameMedalLevelAllTv, onClickListener);
    }
}
