/*
 * Decides which row layout and holder each chat message gets in a RecyclerView, then hands each
 * bound row its message, the message before it and the shared action handlers. getItemViewType
 * turns a message into an integer ChatViewType. onCreateViewHolder passes that integer through
 * createChatViewHolder to inflateHolder, which wraps a type-specific content layout inside a
 * common base layout. onBindViewHolder then calls bindViewHolder, which passes the current and
 * previous MsgEntity to GameChatBaseViewHolder.bindMessage. Call setActions before rows are bound,
 * because the holders need the action set.
 */
package com.game.ui.chat.room;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import base.common.util.CheckUtils;

import com.game.ui.chat.room.action.DefaultChatActions;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.md.chat.adapter.MDChatAudioViewHolder;
import com.lanvalix.md.chat.adapter.MDChatBecomeFriendViewHolder;
import com.lanvalix.md.chat.adapter.MDChatSysTipViewHolder;
import com.lanvalix.md.chat.adapter.MDChatTextViewHolder;
import com.lanvalix.md.chat.utils.MDChatItemLayout;
import com.lanvalix.model.vo.message.ChatViewType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public class GameChatAdapter extends MDBaseRecyclerAdapter {
    private Activity activity;
    protected ConvType convType;
    /**
     * Shared click handlers given to every bound row. Until setActions is called this is null, and
     * bindMessage then binds nothing for the row.
     */
    private DefaultChatActions actions;

    public GameChatAdapter(Activity activity, ConvType convType){
        super(activity);
        this.activity = activity;
        this.convType = convType;
    }

    public void setActions(DefaultChatActions actions){
        this.actions = actions;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // The view type comes from the message's conversation id, direction and message type. A
        // null item maps to UNKNOWN, which inflateHolder renders through its fallback branch.
        MsgEntity chatEntity = (MsgEntity) getItem(position);
        if (CheckUtils.isNotNull(chatEntity)){
            viewType = ChatViewType.getChattingViewType(chatEntity.convId,
                    chatEntity.direction, chatEntity.msgType).value();
        } else {
            viewType = ChatViewType.UNKNOWN.value();
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //调用之前定义的创建对应子项布局的方法
        return createChatViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder receive, int position) {
        //调用我们写的绑定子项的方法
        bindViewHolder((GameChatBaseViewHolder) receive, position);
    }

    public GameChatBaseViewHolder createChatViewHolder(ViewGroup parent, int chattingViewType) {
        // inflater is inherited from the base adapter.
        return inflateHolder(inflater, parent, chattingViewType);
    }
    public void bindViewHolder(GameChatBaseViewHolder receive, int position){
        // The previous message lets the holder decide whether to show a time header. At position 0
        // there is no previous message, so null is passed. Example: at position 3 the entity at
        // index 2 is passed alongside the entity at index 3.
        MsgEntity preChatEntity = position > 0 ? (MsgEntity) getItem(position - 1) : null;
        // 存储源数据
        MsgEntity entity = (MsgEntity) getItem(position);
        receive.bindMessage(activity, entity, actions, preChatEntity, position);
    }

    protected GameChatBaseViewHolder inflateHolder(LayoutInflater inflater, ViewGroup parent, int chattingViewType) {
        ChatViewType chatViewType = ChatViewType.valueOf(chattingViewType);
        // Every row starts from the same base layout. Each branch below only swaps in the content
        // layout and chooses the holder class that fills it.
        MDChatItemLayout baseLayout = (MDChatItemLayout) inflater.inflate(R.layout.md_item_chat_base, parent, false);

        GameChatBaseViewHolder viewHolder;

        if (ChatViewType.SEND_TEXT == chatViewType) {
            baseLayout.setContentLayout(R.layout.md_item_chat_text_send);
            // Every branch passes true for clickableAvatar, so bindAvatar never attaches the
            // profile click for holders built here.
            viewHolder = new MDChatTextViewHolder(baseLayout, convType, true);
        } else if (ChatViewType.RECV_TEXT == chatViewType) {
            baseLayout.setContentLayout(R.layout.md_item_chat_text_recv);
            viewHolder = new MDChatTextViewHolder(baseLayout, convType, true);
        } else if (ChatViewType.SEND_VOICE == chatViewType) {
            baseLayout.setContentLayout(R.layout.md_item_chat_voice_send);
            viewHolder = new MDChatAudioViewHolder(baseLayout, convType, true);
        } else if (ChatViewType.RECV_VOICE == chatViewType) {
            baseLayout.setContentLayout(R.layout.md_item_chat_voice_recv);
            viewHolder = new MDChatAudioViewHolder(baseLayout, convType, true);
        } else if (ChatViewType.SYS_TEXT_TIP == chatViewType) {
            baseLayout.setContentLayout(R.layout.md_item_chat_system_text_tip);
            viewHolder = new MDChatSysTipViewHolder(baseLayout, convType, true);
        } else if (ChatViewType.BECOME_FRIEND_TIP == chatViewType) {
            // The become-friend tip reuses the system-tip layout but fills it with its own holder.
            baseLayout.setContentLayout(R.layout.md_item_chat_system_text_tip);
            viewHolder = new MDChatBecomeFriendViewHolder(baseLayout, convType, true);
        } else {
            // UNKNOWN and any type not matched above render as a received text bubble.
            baseLayout.setContentLayout(R.layout.md_item_chat_text_recv);
            viewHolder = new MDChatTextViewHolder(baseLayout, convType, true);
        }
        return viewHolder;
    }
}
