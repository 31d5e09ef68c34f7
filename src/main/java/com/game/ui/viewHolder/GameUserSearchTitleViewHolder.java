/*
 * Section header for search results: it sets a title for result types 1 and 2 and leaves the text
 * as it was for any other type.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.data.user.model.SearchUser;

import widget.ui.view.utils.TextViewUtils;

public class GameUserSearchTitleViewHolder extends SearchUserViewHolder {
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;

    public GameUserSearchTitleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindSearchUser(final SearchUser searchUser) {
        // Type 1 gets the ID-search title and type 2 gets the phone-search title. Other types do
        // not reset the text, so a recycled header keeps its previous title.
        if (searchUser.type == 1) {
            TextViewUtils.setText(userNameTv, R.string.string_game_friends_search_title_id);
        } else if (searchUser.type == 2) {
            TextViewUtils.setText(userNameTv, R.string.string_game_friends_search_title_phone);
        }
    }
}
