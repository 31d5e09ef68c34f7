/*
 * Base class for lazily loaded conversation-list fragments. On create it registers a
 * chatting-event receiver and builds a progress dialog; initView turns the swipe layout's own
 * refresh and load-more off and makes this fragment its load listener. Subclasses supply the
 * adapter and the fetch. The first show calls onRefreshEnd, which starts the layout's refresh, and
 * onLoadMore runs loadConversations, which fetches on an io thread and shows the result on the
 * main thread. onDestroy unregisters the receiver and drops the dialog and the layout.
 */
package com.lanvalix.md.main.chats.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventHandler;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.main.chats.adapter.BaseMDConvAdapter;
import com.lanvalix.md.main.ui.LazyFragment;

import java.util.List;


import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

/**
 * 聊天列表Frag的BASE类
 */
public abstract class MDConvBaseFragment extends LazyFragment implements ChattingEventListener, RecyclerSwipeLayout.LoadListener {

    @BindView(R.id.id_swipe_recycler_layout)
    protected RecyclerSwipeLayout chatListLayout;

    protected BaseMDConvAdapter adapter;
    protected ProgressDialog dialogHelper;

    protected ChattingEventHandler chattingEventHandler;
    protected ChattingEventReceiver chattingReceiver;
    // Counts the loads started, so an older answer can tell that a newer load was made
    private int loadCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chattingEventHandler = new ChattingEventHandler(this);
        // The receiver is kept so that onDestroy can unregister it.
        chattingReceiver = ChattingEventBroadcaster.registerReceiver(getContext(), chattingEventHandler);
        dialogHelper = ProgressDialog.createProgressDialog(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler_swipe_refresh;
    }

    @Override
    protected void initView(View rootView, LayoutInflater inflater, Bundle savedInstanceState) {
        // The layout is disabled and load-more is off, so refreshes here are started from code
        // through startRefresh.
        chatListLayout.setEnabled(false);
        chatListLayout.setLoadMoreEnabled(false);
        chatListLayout.setIRefreshListener(this);

        ExtendRecyclerView chatRV = chatListLayout.getRecyclerView();
        // The adapter outlives re-creation of the view: only the first initView builds it, and
        // later calls reattach the same one.
        if (adapter == null) {
            adapter = createAdapter(chatRV);
        }
        chatRV.setAdapter(adapter);
    }

    /**
     * The first show of the list starts its refresh (subclasses add to onRefreshEnd).
     */
    @Override
    protected void onLazyLoad() {
        onRefreshEnd();
    }

    /**
     * MDConvMatchFragment's override calls super, so the layout's refresh still starts before its
     * own extra steps.
     */
    protected void onRefreshEnd() {
        chatListLayout.startRefresh();
    }

    @Override
    public void onLoadMore() {
        // Reached through the load listener set in initView; it starts a full reload.
        loadConversations();
    }

    @Override
    public void onLoadDone() {

    }

    // Loads the conversations in the background and shows them on the main thread; only the
    // newest load's answer is shown, whatever order the answers come in
    protected void loadConversations() {
        // The counter is incremented before the fetch, so an earlier load becomes stale once a
        // later one starts. Example: loads 1 and 2 are in flight and the answer to 1 arrives;
        // since 1 != 2, it is dropped.
        final int load = ++loadCount;
        rx.Observable.just(0)
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new rx.functions.Func1<Object, List<MDConvInfo>>() {
                    @Override
                    public List<MDConvInfo> call(Object unused) {
                        return fetchConversations();
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<List<MDConvInfo>>() {
                    @Override
                    public void call(final List<MDConvInfo> list) {
                        // onDestroy nulls chatListLayout, so an answer that arrives after teardown
                        // is dropped here.
                        if (CheckUtils.allNotNull(
                                chatListLayout, adapter
                        )) {
                            // While a refresh is running, showing is deferred until it ends, and
                            // the load check is repeated at that time because a newer load may
                            // have started in between.
                            if (chatListLayout.isRefreshing()) {
                                chatListLayout.runAfterRefresh(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (load == loadCount) {
                                            showConversations(list);
                                        }
                                    }
                                });
                            } else if (load == loadCount) {
                                showConversations(list);
                            }
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // Failures are only logged, and the list keeps its previous items.
                        TagLogger.logThrowable(e);
                    }
                });
    }

    protected void showConversations(final List<MDConvInfo> list) {
        adapter.updateItems(list, false);

        // If the list is empty after the update, the empty view is shown; otherwise all state
        // views are hidden.
        if (adapter.isEmpty()) {
            chatListLayout.setEmptyViewVisible(true);
        } else {
            chatListLayout.hideStateViews();
        }
    }

    protected abstract BaseMDConvAdapter createAdapter(ExtendRecyclerView recyclerView);

    protected abstract List<MDConvInfo> fetchConversations();

    @Override
    public void onDestroy() {
        try {
            // If any step throws, the remaining steps are skipped, but the error is logged and
            // super.onDestroy still runs.
            ChattingEventBroadcaster.unregisterReceiver(getContext(), chattingReceiver);
            chattingReceiver = null;
            chattingEventHandler = null;
            ProgressDialog.dismissProgressDialog(dialogHelper);
            dialogHelper = null;
            // Once this field is null, late load answers fail the null check and are dropped.
            chatListLayout = null;
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        super.onDestroy();
    }
}
