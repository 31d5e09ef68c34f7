/*
 * Chats tab page whose pager holds the single conversation page and whose toolbar title reflects
 * the socket connection state. It registers a chat event receiver and a local "statusChange"
 * broadcast receiver in onCreate and removes both in onDestroy, so those calls must stay paired.
 * Status broadcasts re-run the title update, and unhiding the tab asks the match page to refresh
 * its users. Toolbar click handlers are attached by the generated binding class.
 */
package com.lanvalix.md.main.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.md.base.imageedit.StatusBarHelper;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventHandler;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.main.chats.ui.MDConvMatchFragment;
import com.lanvalix.md.main.utils.MainLinkEventUtils;
import com.lanvalix.md.main.utils.MainLinkType;

import ixdevik.micosocket.ConnectionsManager;

public class MainChatFragment extends MainBaseFragment implements ChattingEventListener {

    private ChattingEventHandler chattingListener;
    private ChattingEventReceiver chattingReceiver;

    /**
     * Any broadcast with this action only refreshes the title, and the intent contents are
     * ignored.
     */
    private BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateTitle();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.md_fragment_main_chat;
    }

    @Override
    protected MainPagerAdapter createPagerAdapter() {
        // Tab type 3 builds a single Chats page.
        return new MainPagerAdapter(getChildFragmentManager(), 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chattingListener = new ChattingEventHandler(this);
        // The handler wraps this fragment as the listener. The returned receiver is kept so
        // onDestroy can unregister the same instance.
        chattingReceiver = ChattingEventBroadcaster.registerReceiver(getContext(), chattingListener);
        // Uses the activity's local broadcast manager, so getActivity must be non-null at this
        // point.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(statusReceiver, new IntentFilter("statusChange"));
    }

    @Override
    protected void setupViews(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.setupViews(view, inflater, container, savedInstanceState);
        // Sets the title once the views exist, because broadcasts only cover later state changes.
        updateTitle();
    }

    @OnClick(R.id.iv_top_contacts)
    public void toSearchContacts() {
        StatusBarHelper.enableFullScreen(getActivity());
    }
    @OnClick(R.id.iv_top_mark)
    public void onClickView() {
        // Taps that CheckUtils.isFastClick flags are ignored.
        if(!CheckUtils.isFastClick()){
            // The cast requires the host activity to be a BaseActivity.
            ConfirmDialogs.showMarkReadAllConfirm((BaseActivity) getActivity());
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the same receiver objects registered in onCreate, before super.onDestroy
        // runs.
        ChattingEventBroadcaster.unregisterReceiver(getContext(), chattingReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(statusReceiver);
        super.onDestroy();
    }


    private void updateTitle() {

        // Without a toolbar, nothing changes.
        if (CheckUtils.allNotNull(toolbar)) {

            int titleRes = R.string.main_tab_Chats;

            // States 1 and 2 show the connecting text, 3 shows the disconnected text, and any
            // other value keeps the default Chats title.
            switch (ConnectionsManager.getInstance().getConnectionState()) {
                case 1:
                case 2:
                    titleRes = R.string.conv_connecting;
                    break;

                case 3:
                    titleRes = R.string.conv_disconnect;
                    break;

            }

            toolbar.setTitle(titleRes);

        }
    }

    @Override
    public void onChattingEvent(ChattingEvent event) {
        ChattingEventType chattingEventType = event.chattingEventType;
        if (ChattingEventType.SET_ZERO == chattingEventType
                || ChattingEventType.RECEIVE == chattingEventType) {
        } else if (ChattingEventType.CONV_UPDATE == chattingEventType) {
        }

    }

    @Subscribe
    public void onMainLinkEvent(MainLinkType type) {
        // Handling of main link events is delegated, with this fragment passed along.
        MainLinkEventUtils.onChatMainLinkEvent(type, this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Page 0 is the match fragment created for tab type 3. The instanceof check skips the
            // refresh for any other page type.
            LazyFragment fragment = pagerAdapter.getFragment(0);
            if ( null != fragment && fragment instanceof  MDConvMatchFragment){
                ((MDConvMatchFragment) fragment).refreshMatchUsers();
            }
        }
    }
}
