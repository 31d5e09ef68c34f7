/*
 * Shows user search results and their section titles in one list. getItemViewType folds every
 * non-zero SearchUser type into view type 1, onCreateViewHolder builds a user row or a title row
 * from that view type, and onBindViewHolder calls the common bindSearchUser on either kind. Only
 * user rows receive the click listener.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.ui.viewHolder.GameUserSearchTitleViewHolder;
import com.game.ui.viewHolder.GameUserSearchViewHolder;
import com.game.ui.viewHolder.SearchUserViewHolder;
import com.lanvalix.R;
import com.lanvalix.data.user.model.SearchUser;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

/**
 * User search results. Entries of type 0 are users; any other type is a section title (1 for the
 * ID match, 2 for the phone match).
 */
public class GameUserSearchAdapter extends MDBaseRecyclerAdapter<SearchUserViewHolder, SearchUser> {

    private View.OnClickListener clickListener;

    public GameUserSearchAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Types 1 and 2 both become view type 1, so the ID and phone titles share one layout. For
        // example, an entry of type 2 gets view type 1 and a title holder.
        return getItem(position).type == 0 ? 0 : 1;
    }

    @Override
    public SearchUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new GameUserSearchViewHolder(inflateView(R.layout.item_game_user_relation, parent), clickListener);
        }
        return new GameUserSearchTitleViewHolder(inflateView(R.layout.item_game_user_search_title, parent));
    }

    @Override
    public void onBindViewHolder(SearchUserViewHolder holder, int position) {
        holder.bindSearchUser(getItem(position));
    }
}
