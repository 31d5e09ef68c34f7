package com.game.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import base.common.util.CheckUtils;

import com.game.msg.model.GameMsgEntity;
import com.game.ui.viewHolder.GameRoomMsgViewHolder;
import com.game.widget.LiveMessageListView;
import com.lanvalix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Room chat list for a LiveMessageListView. Rows of view type 0 are user messages, 1 are room
 * notices. The constructor's listener handles taps on the sender name (type 0) and on the notice
 * action (type 1); the item click listener handles the action of a user message.
 */
public class GameRoomMsgAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final LiveMessageListView listView;
    private final View.OnClickListener clickListener;
    private View.OnClickListener itemClickListener;
    private final List<GameMsgEntity> messages = new ArrayList<>();

    public GameRoomMsgAdapter(Context context, LiveMessageListView listView, View.OnClickListener clickListener) {
        this.inflater = LayoutInflater.from(context);
        this.listView = listView;
        this.clickListener = clickListener;
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The list itself, as shown; callers that keep it must copy it.
     */
    public List<GameMsgEntity> getMessages() {
        return messages;
    }

    /**
     * isScroll turns the list's follow-the-bottom back on before the new row is shown.
     */
    public void addMessage(GameMsgEntity msgEntity, boolean isScroll) {
        if (CheckUtils.isNull(msgEntity)) {
            return;
        }
        if (isScroll && CheckUtils.isNotNull(listView)) {
            listView.setAutoScrollBottom(true);
        }
        messages.add(msgEntity);
        notifyDataSetChanged();
    }

    public void addMessages(List<GameMsgEntity> msgEntities) {
        if (CheckUtils.isEmpty(msgEntities)) {
            return;
        }
        messages.addAll(msgEntities);
        notifyDataSetChanged();
    }

    /**
     * Fills the list with messages received before it was shown.
     */
    public void appendMessages(List<GameMsgEntity> msgEntities) {
        addMessages(msgEntities);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public GameMsgEntity getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).getViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GameRoomMsgViewHolder holder;
        if (CheckUtils.isNull(convertView)) {
            int type = getItemViewType(position);
            if (type == 1) {
                convertView = inflater.inflate(R.layout.item_game_room_msg_notice, parent, false);
                holder = new GameRoomMsgViewHolder(convertView, type, clickListener, null);
            } else {
                convertView = inflater.inflate(R.layout.item_game_room_msg, parent, false);
                holder = new GameRoomMsgViewHolder(convertView, type, clickListener, itemClickListener);
            }
            convertView.setTag(holder);
        } else {
            holder = (GameRoomMsgViewHolder) convertView.getTag();
        }
        holder.bindMessage(getItem(position));
        return convertView;
    }
}
