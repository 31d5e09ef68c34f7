package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.ui.viewHolder.GameActivityMedalHolder;
import com.game.ui.viewHolder.GameActivityMedalTitleHolder;
import com.game.ui.viewHolder.GameActivityMedalViewHolder;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.model.vo.user.GameActivityMedal;

/**
 * Event medals as parsed by UserInfoParser: medals have type 0 and get view type 0; the valid (1)
 * and expired (2) section headers keep their type as view type and span the whole row.
 */
public class GameActivityMedalAdapter extends MDBaseRecyclerAdapter<GameActivityMedalViewHolder, GameActivityMedal> {

    private View.OnClickListener clickListener;

    public GameActivityMedalAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).type;
    }

    @Override
    public GameActivityMedalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new GameActivityMedalHolder(inflateView(R.layout.item_game_activity_medal, parent));
        }
        return new GameActivityMedalTitleHolder(inflateView(R.layout.item_game_activity_medal_title, parent));
    }

    @Override
    public void onBindViewHolder(GameActivityMedalViewHolder holder, int position) {
        holder.bindActivityMedal(getItem(position), clickListener);
    }
}
