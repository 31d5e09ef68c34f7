/*
 * Holds its own list of GameMedalLevel items and maps each item's viewType to a holder class and
 * layout. Types 4 and 6 share the level-title layout and holder. Any value other than 1, 2, 3, 4
 * or 6 falls through to the expired-note row. updateData replaces the whole list and redraws it,
 * and every holder, whatever its class, is bound through bindMedalLevel with the same click
 * listener.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.common.util.CheckUtils;

import com.game.ui.viewHolder.EmptyGameMedalLevelViewHolder;
import com.game.ui.viewHolder.GameMedalLevelLevelViewHolder;
import com.game.ui.viewHolder.GameMedalLevelMedalViewHolder;
import com.game.ui.viewHolder.GameMedalLevelTitleHolder;
import com.game.ui.viewHolder.GameMedalLevelViewHolder;
import com.lanvalix.R;
import com.lanvalix.model.vo.user.GameMedalLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * Medals and levels page. An item's viewType selects its row: 1 a medal, 2 a level (both one grid
 * column), 3 the medal header, 4 the level header below medals, 6 the level header alone, 5 the
 * "all medals expired" note.
 */
public class GameMedalLevelAdapter extends RecyclerView.Adapter<GameMedalLevelViewHolder> {

    private final LayoutInflater inflater;
    private final View.OnClickListener clickListener;
    /**
     * The adapter keeps its own list: updateData copies the caller's entries into it, so later
     * changes to the caller's list are not shown until updateData is called again.
     */
    private final List<GameMedalLevel> items = new ArrayList<>();

    public GameMedalLevelAdapter(Context context, View.OnClickListener clickListener) {
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    public void updateData(List<GameMedalLevel> medalLevels) {
        items.clear();
        // A null or empty argument leaves the list cleared, so isEmptyData returns true and the
        // adapter shows zero rows.
        if (CheckUtils.isNotEmpty(medalLevels)) {
            items.addAll(medalLevels);
        }
        notifyDataSetChanged();
    }

    public boolean isEmptyData() {
        return items.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's viewType is returned as it is, with no range check; onCreateViewHolder's
        // default branch handles any value that is not listed.
        return items.get(position).viewType;
    }

    @Override
    public GameMedalLevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new GameMedalLevelMedalViewHolder(inflater.inflate(R.layout.item_game_medal_level_medal, parent, false));
            case 2:
                return new GameMedalLevelLevelViewHolder(inflater.inflate(R.layout.item_game_medal_level_level, parent, false));
            case 3:
                return new GameMedalLevelTitleHolder(inflater.inflate(R.layout.item_game_medal_level_title_medal, parent, false));
            case 4:
            case 6:
                return new GameMedalLevelTitleHolder(inflater.inflate(R.layout.item_game_medal_level_title_level, parent, false));
            // This branch serves type 5 and any unknown type. For example, an item with viewType 7
            // would also show as the expired note.
            default:
                return new EmptyGameMedalLevelViewHolder(inflater.inflate(R.layout.item_game_medal_level_expired, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(GameMedalLevelViewHolder holder, int position) {
        holder.bindMedalLevel(items.get(position), clickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
