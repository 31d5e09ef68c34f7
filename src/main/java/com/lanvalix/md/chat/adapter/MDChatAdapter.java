/*
 * Feeds a RecyclerView of chat messages. Each adapter position holds a message uuid from getItem,
 * and that uuid is looked up in NewMessageService together with the adapter's convType to get the
 * MsgEntity. getItemViewType turns the entity's convId, direction and msgType into a ChatViewType
 * value. onCreateViewHolder maps that value back to a holder whose bubble content layout is placed
 * inside the shared md_item_chat_base root. onBindViewHolder hands the holder the current entity,
 * the entity before it, the activity and the listener set through setListener.
 */
package com.lanvalix.md.chat.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import com.game.ui.chat.room.GameChatBaseAdapter;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.R;
import com.lanvalix.md.chat.action.ChatActionMenu;
import com.lanvalix.md.chat.utils.MDChatItemLayout;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatViewType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public class MDChatAdapter extends GameChatBaseAdapter {
    private BaseActivity activity;
    protected ConvType convType;
    /**
     * Passed unchanged to each holder at bind time; it stays null until setListener is called, so
     * rows bound before that call receive null.
     */
    private ChatActionMenu listener;

    public MDChatAdapter(BaseActivity activity, ConvType convType) {
        super(activity);
        this.activity = activity;
        this.convType = convType;
    }

    public void setListener(ChatActionMenu listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        final MsgEntity entity = toAdapterPosition(position);
        // A position with no stored entity yields UNKNOWN, which inflateViewHolder sends to its
        // received-text fallback branch.
        return CheckUtils.isNotNull(entity) ? ChatViewType.getChattingViewType(entity.convId, entity.direction, entity.msgType).value() : ChatViewType.UNKNOWN.value();
    }

    /**
     * convType/uuid 做为条件查询消息实体
     */
    private MsgEntity toAdapterPosition(int position) {
        final String uuid = getItem(position);
        // getItemViewType checks this result for null, while onBindViewHolder passes it to
        // bindMessage without a check.
        return NewMessageService.getInstance().getMsgEntity(uuid, convType);
    }

    @Override
    public GameChatBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createChatViewHolder(parent, viewType);
    }

    public GameChatBaseViewHolder createChatViewHolder(ViewGroup parent, int viewType) {
        // Uses the inflater held by the base adapter; subclasses can override the protected
        // inflateViewHolder to build other types.
        return inflateViewHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(GameChatBaseViewHolder viewHolder, int position) {
        // The previous message is looked up only for position > 0, so the first row gets null as
        // lastEntity; for example, position 3 receives the entity at position 2 as its neighbour.
        MsgEntity lastEntity = (position > 0 ? toAdapterPosition(position - 1) : null);
        MsgEntity entity = toAdapterPosition(position);
        viewHolder.bindMessage(activity, entity, listener, lastEntity, position);
    }

    protected GameChatBaseViewHolder inflateViewHolder(LayoutInflater inflater,
                                                       ViewGroup parent,
                                                       int viewType) {
        // viewType is a value produced by getItemViewType, so valueOf reverses that mapping.
        ChatViewType type = ChatViewType.valueOf(viewType);
        GameChatBaseViewHolder holder;

        //气泡内容区域这里需要替换
        MDChatItemLayout baseRootView = (MDChatItemLayout) inflater.inflate(R.layout.md_item_chat_base, parent, false);
        // Every branch fills the same base root with a different content layout. SYS_TEXT_TIP and
        // BECOME_FRIEND_TIP share the tip layout but get different holders, and both voice types
        // build MDChatAudioViewHolder with the same false flag.
        if (ChatViewType.SEND_TEXT == type) {
            baseRootView.setContentLayout(R.layout.md_item_chat_text_send);
            holder = new MDChatTextViewHolder(baseRootView, convType);
        } else if (ChatViewType.RECV_TEXT == type) {
            baseRootView.setContentLayout(R.layout.md_item_chat_text_recv);
            holder = new MDChatTextViewHolder(baseRootView, convType);
        } else if (ChatViewType.SEND_VOICE == type) {
            baseRootView.setContentLayout(R.layout.md_item_chat_voice_send);
            holder = new MDChatAudioViewHolder(baseRootView, convType, false);
        } else if (ChatViewType.RECV_VOICE == type) {
            baseRootView.setContentLayout(R.layout.md_item_chat_voice_recv);
            holder = new MDChatAudioViewHolder(baseRootView, convType, false);
        } else if (ChatViewType.SYS_TEXT_TIP == type) {
            baseRootView.setContentLayout(R.layout.md_item_chat_system_text_tip);
            holder = new MDChatSysTipViewHolder(baseRootView, convType, false);
        } else if (ChatViewType.BECOME_FRIEND_TIP == type) {
            baseRootView.setContentLayout(R.layout.md_item_chat_system_text_tip);
            holder = new MDChatBecomeFriendViewHolder(baseRootView, convType, false);
        } else {
            // Any other type, UNKNOWN included, falls back to the received text layout with a text
            // holder.
            baseRootView.setContentLayout(R.layout.md_item_chat_text_recv);
            holder = new MDChatTextViewHolder(baseRootView, convType);
        }

        return holder;
    }
}
