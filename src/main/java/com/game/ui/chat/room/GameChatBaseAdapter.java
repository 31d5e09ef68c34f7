/*
 * Recycler adapter base class for game chat rooms, where each item is a String message id.
 */
package com.game.ui.chat.room;

import android.content.Context;

import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import java.util.List;

public abstract class GameChatBaseAdapter extends MDBaseRecyclerAdapter<GameChatBaseViewHolder, String> {

    public GameChatBaseAdapter(Context context) {
        super(context);
    }

    /**
     * The message ids shown, oldest first (the items themselves).
     */
    public List<String> getMsgIds() {
        return getItems();
    }

}
