package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.ui.viewHolder.GameDefaultSelectViewHolder;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import java.util.List;

/**
 * Grid of default avatar fids. Once setKeyword has been called, the cell whose fid equals the
 * keyword (ignoring case) shows the selected mark.
 */
public class GameDefaultSelectAdapter extends MDBaseRecyclerAdapter<GameDefaultSelectViewHolder, String> {

    private View.OnClickListener clickListener;
    /**
     * The selected avatar, or null while nothing is marked.
     */
    private String keyword;

    public GameDefaultSelectAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    public void setDefaultAvatars(List<String> avatars) {
        setItems(avatars);
    }

    @Override
    public GameDefaultSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameDefaultSelectViewHolder(inflateView(R.layout.item_game_default_avatar, parent));
    }

    @Override
    public void onBindViewHolder(GameDefaultSelectViewHolder holder, int position) {
        String fid = getItem(position);
        if (keyword == null) {
            holder.bindAvatar(fid, clickListener);
        } else {
            holder.bindAvatarSelected(fid, clickListener, keyword);
        }
    }
}
