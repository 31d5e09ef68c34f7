/*
 * Turns a list of PbGameBuddy.GameBuddyInfo into rows built from item_game_friends, all of one
 * view type. The row and delete listeners are handed to each holder once, when it is created,
 * while the invite flag is passed again on every bind.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.ui.viewHolder.GameFriendsViewHolder;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.model.protobuf.PbGameBuddy;

/**
 * Plain list of game buddies. In invite mode the rows show the invite tip and no delete button.
 */
public class GameFriendsAdapter extends MDBaseRecyclerAdapter<GameFriendsViewHolder, PbGameBuddy.GameBuddyInfo> {

    private View.OnClickListener clickListener;
    private View.OnClickListener deleteClickListener;
    /**
     * Fixed at construction and never changed, so switching between invite and normal mode needs a
     * new adapter.
     */
    private boolean isInvite;

    public GameFriendsAdapter(Context context, View.OnClickListener clickListener,
                              View.OnClickListener deleteClickListener, boolean isInvite) {
        super(context);
        this.clickListener = clickListener;
        this.deleteClickListener = deleteClickListener;
        this.isInvite = isInvite;
    }

    @Override
    public GameFriendsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders are recycled, so the listeners are wired here once per holder and binding only
        // supplies the buddy data.
        return new GameFriendsViewHolder(inflateView(R.layout.item_game_friends, parent), clickListener, deleteClickListener);
    }

    @Override
    public void onBindViewHolder(GameFriendsViewHolder holder, int position) {
        holder.bind(getItem(position), isInvite);
    }
}
