/*
 * Builds one item_game_room_viewer row per GameUserInfo. Each bind passes the adapter's current
 * listener to bindViewer. Until setListener is called, that listener is null.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.model.GameUserInfo;
import com.game.ui.viewHolder.GameRoomViewerViewHolder;
import com.lanvalix.R;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

/**
 * Horizontal list of the room's onlookers. The click listener is set after construction and
 * applies to rows bound from then on.
 */
public class GameRoomViewerAdapter extends MDBaseRecyclerAdapter<GameRoomViewerViewHolder, GameUserInfo> {

    private AppCompatRecyclerClickListener listener;

    public GameRoomViewerAdapter(Context context) {
        super(context);
    }

    public void setListener(AppCompatRecyclerClickListener listener) {
        // Stores the listener first, so that the rebind triggered next picks it up.
        this.listener = listener;
        // Rebinds the rows already on screen so that they pick up the new listener, not only rows
        // bound later.
        notifyDataSetChanged();
    }

    @Override
    public GameRoomViewerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameRoomViewerViewHolder(inflateView(R.layout.item_game_room_viewer, parent));
    }

    @Override
    public void onBindViewHolder(GameRoomViewerViewHolder holder, int position) {
        holder.bindViewer(getItem(position), listener);
    }
}
