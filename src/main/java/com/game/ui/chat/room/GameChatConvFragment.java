/*
 * Shows the game-room conversation list without loading it itself. loadConversations broadcasts a
 * load request through ConnStateNotifier, and the resulting list is delivered back through
 * showConversations. Chatting events that change a conversation trigger another load request. The
 * fragment listens for the game-chat user-update broadcast only between onAttach and onDetach, and
 * refreshes the rows when that broadcast arrives. User update events from the event bus are passed
 * on to a shared handler.
 */
package com.game.ui.chat.room;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.squareup.otto.Subscribe;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.store.MDDataUserType;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.event.user.UserUpdateEventHandler;
import com.lanvalix.md.main.chats.adapter.BaseMDConvAdapter;
import com.lanvalix.md.main.chats.adapter.MDConvAdapterConfig;
import com.lanvalix.md.main.chats.adapter.MDConvItemViewHolder;
import com.lanvalix.md.main.chats.adapter.MDConvListAdapter;
import com.lanvalix.md.main.chats.ui.MDConvBaseFragment;
import com.lanvalix.micosocket.ConnStateNotifier;

import java.util.ArrayList;
import java.util.List;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.ui.view.utils.TextViewUtils;

public class GameChatConvFragment extends MDConvBaseFragment implements ConnStateNotifier.MessageListener {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here and removing in onDetach limits user-update broadcasts to the time the
        // fragment is attached.
        ConnStateNotifier.getInstance()
                .addListener(this, ConnStateNotifier.MSG_GAME_CHAT_USER_UPDATE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ConnStateNotifier.getInstance()
                .removeListener(this, ConnStateNotifier.MSG_GAME_CHAT_USER_UPDATE);
    }

    @Override
    protected void onRefreshEnd() {
        super.onRefreshEnd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_chat_conv_fragment_layout;
    }

    @Override
    protected BaseMDConvAdapter createAdapter(ExtendRecyclerView recyclerView) {
        // The empty state shows a friends illustration and the game-message empty text.
        View emptyView = chatListLayout.inflateEmptyView(R.layout.layout_empty_common_top_80);
        ImageView emptyIv = ((ImageView) emptyView.findViewById(R.id.ic_empty));
        ImageViewHelper.setImageRes(emptyIv, R.drawable.pic_empty_friends);
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.tv_empty);
        TextViewUtils.setText(emptyTv, R.string.string_game_message_empty);

        recyclerView.setDivider(ResourceUtils.getDrawable(com.lanvalix.R.drawable.md_line_f1f2f6));
        // The divider is inset by 56 times the 1dip dimension, truncated to int. For example, if
        // dimen_1dip resolves to 3.0 px, the inset is 168 px.
        recyclerView.setLeftSpace((int) (56 * ResourceUtils.getDimension(ixdevik.R.dimen.dimen_1dip)));
        recyclerView.createVerticalLayoutManager();

        BaseMDConvAdapter<MDConvItemViewHolder> adapter = new MDConvListAdapter(getContext(),
                new MDConvAdapterConfig(getActivity(), true));
        // Marks the list adapter as belonging to the game room.
        adapter.setGameRoom(true);

        return adapter;
    }

    @Override
    protected  List<MDConvInfo> fetchConversations(){
        // Returns no local data. Rows only appear once showConversations receives a list.
        return new ArrayList<>();
    }

    @Override
    protected void loadConversations() {
        // Asks a broadcast listener to supply conversations, which arrive later through
        // showConversations.
        ConnStateNotifier.getInstance().notifyListeners(
                ConnStateNotifier.MSG_LOAD_CONVERSATIONS);
    }

    @Override
    public void showConversations(List<MDConvInfo> convInfoList) {
       // Does nothing while the layout or the adapter is null. Otherwise it stops any
       // pull-to-refresh spinner and resets the load state before replacing the items.
       if (CheckUtils.allNotNull(chatListLayout, adapter)) {
           if (chatListLayout.isRefreshing()) {
               chatListLayout.setRefreshing(false);
           }
           chatListLayout.resetLoadState();
           adapter.updateItems(convInfoList, false);
       }
    }

    @Override
    public void onChattingEvent(ChattingEvent e) {
        // Only these eight event types cause a reload, and only after the adapter exists. Every
        // other chatting event is ignored.
        if (!CheckUtils.isNull(adapter) && (ChattingEventType.CONV_UPDATE == e.chattingEventType
                || ChattingEventType.SEND_FAIL == e.chattingEventType
                || ChattingEventType.SEND_SUCC == e.chattingEventType
                || ChattingEventType.SENDING == e.chattingEventType
                || ChattingEventType.RECEIVE == e.chattingEventType
                || ChattingEventType.SET_ZERO == e.chattingEventType
                || ChattingEventType.MSG_READ_CONV == e.chattingEventType
                || ChattingEventType.MSG_DELETE == e.chattingEventType)) {
            loadConversations();
        }
    }

    @Subscribe
    public void onUpdateUserEvent(UserUpdateEvent event) {
        // Passes the update to the shared handler together with the conversation-uid data type, so
        // it can refresh the matching rows.
        UserUpdateEventHandler.onUpdateUserEvent(adapter, event, MDDataUserType.DATA_CONV_UIDS);
    }

    @Override
    public void onReceiveMsgBroadcast(int what, Object... args) {
        // Only the game-chat user-update message is handled. It redraws the existing rows without
        // loading conversations again.
        if (what == ConnStateNotifier.MSG_GAME_CHAT_USER_UPDATE) {
            GameLogger.debug("gameRoomSingleChat onReceiveMsgBroadcast gameRoomSingleChatUserUpdate");
            if (CheckUtils.isNotNull(adapter)) {
                adapter.notifyDataChanged();
            }
        }
    }
}
