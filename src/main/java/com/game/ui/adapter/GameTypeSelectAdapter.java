/*
 * Shows the game types of the quick-start sheet as a list of cells, one per GameInfo entry. Each
 * cell is inflated from item_game_type_select and bound to its entry and to the single click
 * listener passed in at construction.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.model.GameInfo;
import com.game.ui.viewHolder.GameTypeSelectViewHolder;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

/**
 * Game types offered by the quick-start sheet, one cell per GameInfo.
 */
public class GameTypeSelectAdapter extends MDBaseRecyclerAdapter<GameTypeSelectViewHolder, GameInfo> {

    private View.OnClickListener clickListener;

    public GameTypeSelectAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public GameTypeSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameTypeSelectViewHolder(inflateView(R.layout.item_game_type_select, parent));
    }

    @Override
    public void onBindViewHolder(GameTypeSelectViewHolder holder, int position) {
        // Rebinding runs again whenever a cell is recycled, so a reused cell takes its new entry
        // and the same shared listener each time.
        holder.bindGameInfo(getItem(position), clickListener);
    }
}
