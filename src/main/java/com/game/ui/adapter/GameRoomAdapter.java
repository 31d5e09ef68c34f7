package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.model.GameRoomInfo;
import com.game.ui.viewHolder.GameRoomActivityViewHolder;
import com.game.ui.viewHolder.GameRoomInfoViewHolder;
import com.game.ui.viewHolder.GameRoomViewHolder;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

/**
 * Lobby room grid. A room's viewType picks its card: 0 is a game room, 1 is an activity tile. The
 * one click listener serves both the card and the activity's details view; it reads the
 * GameRoomInfo from the clicked view's info_tag.
 */
public class GameRoomAdapter extends MDBaseRecyclerAdapter<GameRoomInfoViewHolder, GameRoomInfo> {

    private View.OnClickListener clickListener;

    public GameRoomAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).viewType == 1 ? 1 : 0;
    }

    @Override
    public GameRoomInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new GameRoomActivityViewHolder(inflateView(R.layout.item_game_room_activity, parent), clickListener);
        }
        return new GameRoomViewHolder(inflateView(R.layout.item_game_room, parent), clickListener);
    }

    @Override
    public void onBindViewHolder(GameRoomInfoViewHolder holder, int position) {
        holder.bindRoomInfo(getItem(position), clickListener);
    }
}
