/*
 * Shows each GameGrade in a row of the same single view type. setData passes the list to the base
 * adapter's setItems, and each row is filled by bindGrade. No click listener is involved.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.ui.viewHolder.GameRankTitleHolder;
import com.lanvalix.R;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import java.util.List;

/**
 * One row per game grade, with the level progress towards the next grade.
 */
public class GameRankAdapter extends MDBaseRecyclerAdapter<GameRankTitleHolder, GameGrade> {

    public GameRankAdapter(Context context) {
        super(context);
    }

    public void setData(List<GameGrade> gameGrades) {
        setItems(gameGrades);
    }

    @Override
    public GameRankTitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so viewType is ignored and every row uses
        // item_game_rank_title.
        return new GameRankTitleHolder(inflateView(R.layout.item_game_rank_title, parent));
    }

    @Override
    public void onBindViewHolder(GameRankTitleHolder holder, int position) {
        holder.bindGrade(getItem(position));
    }
}
