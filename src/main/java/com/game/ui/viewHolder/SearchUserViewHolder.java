/*
 * Base holder for search-result rows; both the header and the user row implement bindSearchUser,
 * so one SearchUser can be handed to either.
 */
package com.game.ui.viewHolder;

import android.view.View;

import com.lanvalix.data.user.model.SearchUser;
import com.lanvalix.md.base.ui.BaseViewHolder;

public abstract class SearchUserViewHolder extends BaseViewHolder {

    public SearchUserViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindSearchUser(SearchUser searchUser);
}
