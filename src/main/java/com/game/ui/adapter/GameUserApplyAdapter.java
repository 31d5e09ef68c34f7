package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.ui.viewHolder.GameUserApplyViewHolder;
import com.lanvalix.R;
import com.lanvalix.data.user.model.ApplyUser;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

/**
 * Received friend requests. A tap on the row and a tap on its accept text reach the same listener;
 * a long press reaches the long-click listener.
 */
public class GameUserApplyAdapter extends MDBaseRecyclerAdapter<GameUserApplyViewHolder, ApplyUser> {

    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;

    public GameUserApplyAdapter(Context context, View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        super(context);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public GameUserApplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameUserApplyViewHolder(inflateView(R.layout.item_game_user_relation, parent), clickListener, longClickListener);
    }

    @Override
    public void onBindViewHolder(GameUserApplyViewHolder holder, int position) {
        holder.bindApply(getItem(position));
    }
}
