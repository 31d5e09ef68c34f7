package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.model.GameBuddyExtendInfo;
import com.game.ui.viewHolder.GameFriendsSortViewHolder;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

/**
 * Friends list sorted into letter sections. An entry of type 1 is a letter header, any other type
 * is a buddy row; both use GameFriendsSortViewHolder with their own layout.
 */
public class GameFriendsSortAdapter extends MDBaseRecyclerAdapter<GameFriendsSortViewHolder, GameBuddyExtendInfo> {

    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    private boolean release;

    public GameFriendsSortAdapter(Context context, View.OnClickListener clickListener,
                                  View.OnLongClickListener longClickListener, boolean release) {
        super(context);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.release = release;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).type == 1 ? 1 : 0;
    }

    @Override
    public GameFriendsSortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Header rows are not clickable.
            return new GameFriendsSortViewHolder(inflateView(R.layout.item_game_friends_sort_title, parent), null, null);
        }
        return new GameFriendsSortViewHolder(inflateView(R.layout.item_game_friends_sort, parent), clickListener, longClickListener);
    }

    @Override
    public void onBindViewHolder(GameFriendsSortViewHolder holder, int position) {
        holder.bind(getItem(position), release);
    }
}
