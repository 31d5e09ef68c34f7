/*
 * Shows the greeting conversation list for the conversation type stored in its arguments. Type 0
 * fetches the greeting list, and any other value fetches the other greeting list. Chatting events
 * that change conversations reload the list and are reposted on the app EventBus inside a private
 * wrapper; the wrapper's subscriber updates the toolbar's stranger header count. User updates go
 * to the shared handler with the greeting uid data type.
 */
package com.lanvalix.md.main.chats.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import base.common.util.ResourceUtils;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.store.MDDataUserType;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.md.event.user.UserUpdateEventHandler;
import com.lanvalix.md.main.chats.adapter.BaseMDConvAdapter;
import com.lanvalix.md.main.chats.adapter.MDConvAdapterConfig;
import com.lanvalix.md.main.chats.adapter.MDConvGreetAdapter;
import com.lanvalix.md.main.utils.MainTipsUtils;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.net.parse.ConvListApi;

import java.util.List;

import widget.md.view.swiperefresh.ExtendRecyclerView;

public class MDConvGreetFragment extends MDConvBaseFragment {

    private MDConvGreetAdapter greetAdapter;
    private int convType = 0;

    /**
     * The type is stored in the arguments bundle and read back in onCreate, so it is kept when the
     * fragment is re-created.
     */
    public static MDConvGreetFragment newInstance(int convType) {
        MDConvGreetFragment fragment = new MDConvGreetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", convType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, which holds when the fragment is built through
        // newInstance.
        convType = getArguments().getInt("type", 0);
    }

    @Override
    protected void initView(View view, LayoutInflater inflater, Bundle savedInstanceState) {

        // Done before super.initView, which attaches the adapter to the list.
        chatListLayout.inflateEmptyView(R.layout.md_layout_empty_greeting);

        super.initView(view, inflater, savedInstanceState);

        // Starts a refresh on every view creation, on top of the one the base class starts on lazy
        // load.
        chatListLayout.startRefresh();
    }

    @Override
    protected BaseMDConvAdapter createAdapter(ExtendRecyclerView recyclerView) {
        recyclerView.createVerticalLayoutManager();
        // With enabled true the config has a chatActions object, which the greeting adapter puts
        // on each avatar.
        greetAdapter = new MDConvGreetAdapter(getContext(), new MDConvAdapterConfig((MDBaseActivity) getActivity(), true), convType);
        return greetAdapter;
    }

    @Override
    protected List<MDConvInfo> fetchConversations() {
        // Example: newInstance(0) uses getGreetConvList, while newInstance(1) or any other nonzero
        // type uses getOtherGreetConvList.
        return convType == 0 ? ConvListApi.getGreetConvList() : ConvListApi.getOtherGreetConvList();
    }

    @Override
    public void onChattingEvent(ChattingEvent event) {
        if (ChattingEventType.CONV_UPDATE == event.chattingEventType ||
                ChattingEventType.SEND_FAIL == event.chattingEventType ||
                ChattingEventType.SEND_SUCC == event.chattingEventType ||
                ChattingEventType.SENDING == event.chattingEventType ||
                ChattingEventType.RECEIVE == event.chattingEventType ||
                ChattingEventType.SET_ZERO == event.chattingEventType) {
            // 注意刷新顺序
            loadConversations();
            // Otto delivers by parameter type, so only onChatEventData, which takes the private
            // wrapper, receives this event.
            postChatEvent(event);
        }
    }

    private void postChatEvent(ChattingEvent event) {
        EventBus.post(new ChattingEventWrapper(event));
    }

    @Subscribe
    public void onChatEventData(ChattingEventWrapper wrapper) {
        ChattingEvent event = wrapper.event;
        // The five message types set the stranger header count and then clear it; SET_ZERO only
        // sets the count.
        if (ChattingEventType.CONV_UPDATE == event.chattingEventType ||
                ChattingEventType.SEND_FAIL == event.chattingEventType ||
                ChattingEventType.SEND_SUCC == event.chattingEventType ||
                ChattingEventType.SENDING == event.chattingEventType ||
                ChattingEventType.RECEIVE == event.chattingEventType) {
            MainTipsUtils.setChatHeaderCountAndClear(toolbar, null, ResourceUtils.getStringSafe(R.string.string_greetings), 35000L, ConvType.STRANGER, true);
        } else if(ChattingEventType.SET_ZERO == event.chattingEventType) {
            MainTipsUtils.setChatHeaderCount(toolbar, null, ResourceUtils.getStringSafe(R.string.string_greetings), 35000L, ConvType.STRANGER);
        }
    }

    @Subscribe
    public void onUpdateUserEvent(UserUpdateEvent event) {
        // Passes the adapter with the greeting uid data type to the shared user-update handler.
        UserUpdateEventHandler.onUpdateUserEvent(adapter, event, MDDataUserType.DATA_GREETING_UIDS);
    }

    /**
     * Private and static, so only this class can post or receive it.
     */
    private static class ChattingEventWrapper {
        ChattingEvent event;

        ChattingEventWrapper(ChattingEvent wrapped) {
            this.event = wrapped;
        }
    }

}
