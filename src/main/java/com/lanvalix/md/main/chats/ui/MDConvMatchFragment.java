/*
 * Main conversation list with extra headers. Above the list is a new-match user strip, and then
 * either a notice header or a title view, chosen by PackProviderUtils.isMeetUFunc. Every refresh
 * end also resets notification count 31 and requests match users; a request sets isLoading, clears
 * hasMore and calls UserProfileApi. Chatting events and successful ad loads reload the list, while
 * tip events either refresh the notice counts or request match users. The title view is a header
 * only while the list has rows.
 */
package com.lanvalix.md.main.chats.ui;

import android.support.v4.widget.Space;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.common.util.PackProviderUtils;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.store.MDDataUserType;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.event.model.UserRelationBlockEvent;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.md.ad.cache.AdEvent;
import com.lanvalix.md.base.imageedit.MainNavigator;
import com.lanvalix.md.base.imageedit.ProfileNavigator;
import com.lanvalix.md.base.imageedit.SettingBindNavigator;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.event.MDGroupUpdateEvent;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.event.user.UserUpdateEventHandler;
import com.lanvalix.md.main.chats.adapter.BaseMDConvAdapter;
import com.lanvalix.md.main.chats.adapter.MDConvAdapterConfig;
import com.lanvalix.md.main.chats.adapter.MDConvListAdapter;
import com.lanvalix.md.main.chats.adapter.MDConvNewMatchUserAdapter;
import com.lanvalix.md.main.chats.adapter.MDConvUserClickHandler;
import com.lanvalix.md.main.chats.view.ConvNoticeLayout;
import com.lanvalix.md.main.chats.view.NewMatchUserLayout;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.pref.user.ReqLimitPref;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.net.parse.ConvListApi;
import com.lanvalix.sys.notify.NotifyResetHelper;
import com.lanvalix.tools.LayoutDimens;

import java.util.List;

import widget.md.view.swiperefresh.ExtendRecyclerView;

public class MDConvMatchFragment extends MDConvBaseFragment {

    /**
     * Null when isMeetUFunc is true, so tip handling checks it before refreshing counts.
     */
    private ConvNoticeLayout noticeLayout;
    /**
     * Created only when isMeetUFunc is true; showConversations adds it as a header or removes it.
     */
    private View meetTitleView;
    /**
     * Header that holds the match user strip; it is built in createAdapter.
     */
    NewMatchUserLayout matchUserLayout;
    private View spaceView;
    /**
     * 会话匹配用户适配器。
     */
    private MDConvNewMatchUserAdapter matchAdapter;

    /**
     * 已加载更多
     */
    private boolean hasMore;

    /**
     * 正在加载用户
     */
    private boolean isLoading;


    @Override
    protected void onRefreshEnd() {
        // super starts the layout's refresh. The count reset and the match-user request follow on
        // every refresh end, including the first lazy load.
        super.onRefreshEnd();
        NotifyResetHelper.resetCounts(31);
        loadMatchUsers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_chat_conv_fragment_layout;
    }

    @Override
    protected BaseMDConvAdapter createAdapter(ExtendRecyclerView recyclerView) {
        // A blank footer row of footerSpaceHeight is added after the last conversation.
        spaceView = new Space(this.getContext());
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutDimens.footerSpaceHeight);
        spaceView.setLayoutParams(layoutParams);

        recyclerView.setDivider(ResourceUtils.getDrawable(R.drawable.md_line_f1f2f6));
        // The divider's left inset is 80 times the dimen_1dip value.
        recyclerView.setLeftSpace((int) (ResourceUtils.getDimension(R.dimen.dimen_1dip) * 80));
        recyclerView.createVerticalLayoutManager();

        recyclerView.addFooterView(spaceView);
        // 头部增加匹配会话视图
        matchUserLayout = (NewMatchUserLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_new_match_user, null);
        matchAdapter = new MDConvNewMatchUserAdapter(getContext(), new MDConvUserClickHandler((MDBaseActivity) getActivity()));
        // 填充会话匹配用户列表
        matchUserLayout.setAdapter(matchAdapter);
        matchUserLayout.setBindRecycleView(recyclerView);
        recyclerView.addHeaderView(matchUserLayout);

        // Tapping the strip's empty view opens the main link HOME_USER_ENCOUNTER.
        matchUserLayout.setEmptyViewOnClickListener(new AppCompatRecyclerClickListener((BaseActivity) this.getActivity()) {
            @Override
            protected void onItemViewClick(View view, AppCompatActivity context) {
                MainNavigator.openMainLink(context, MainLinkType.HOME_USER_ENCOUNTER);
            }
        });


        // 增加头部视图，仅不是meetU功能
        if (!PackProviderUtils.isMeetUFunc()) {
            noticeLayout = (ConvNoticeLayout) recyclerView.inflateHeader(R.layout.layout_conv_notice_view);
            noticeLayout.setBindRecycleView(recyclerView);
            // Counts are loaded once here; later tip events refresh them.
            noticeLayout.refreshCounts();
            noticeLayout.setMdCommonOnClickListener(new AppCompatRecyclerClickListener((BaseActivity) this.getActivity()) {
                @Override
                protected void onItemViewClick(View view, AppCompatActivity context) {
                    // Only Integer tags of 2 or 3 lead anywhere; a missing tag, a non-Integer tag
                    // or any other number does nothing.
                    Object tag = view.getTag(R.id.tag_type);
                    if (CheckUtils.isNotNull(tag) && tag instanceof Integer) {
                        int type = (Integer) tag;
                        switch (type) {
                            case 2:
                                ProfileNavigator.noOp(context);
                                break;
                            case 3:
                                SettingBindNavigator.openSettingBind(context);
                                break;
                        }
                    }
                }
            });
        } else {
            // Inflated with the list as parent but not attached; showConversations adds it as a
            // header once the list has rows.
            meetTitleView = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_conv_msg_title, recyclerView, false);
        }

        // Uses the config without an enabled flag, which has only click and long-click handlers
        // and no chatActions.
        return new MDConvListAdapter(this.getContext(), new MDConvAdapterConfig((MDBaseActivity) this.getActivity()));
    }

    @Override
    protected List<MDConvInfo> fetchConversations() {
        return ConvListApi.getConvList();
    }

    @Override
    protected void showConversations(List<MDConvInfo> list) {
        super.showConversations(list);

        // meetTitleView is non-null only when isMeetUFunc is true, so the notice-header case skips
        // this block.
        if (CheckUtils.isNotNull(meetTitleView)) {
            ExtendRecyclerView recyclerView = chatListLayout.getRecyclerView();
            if (adapter.isEmpty()) {
                recyclerView.removeHeaderView(meetTitleView);
            } else {
                // The contains check keeps repeated loads from adding the title header twice.
                if (!recyclerView.getHeaderViews().contains(meetTitleView)) {
                    recyclerView.addHeaderView(meetTitleView);
                }
            }
        }
    }

    @Override
    public void onChattingEvent(ChattingEvent event) {
        // Reacts to the same six types as the greeting list, plus MSG_READ_CONV and MSG_DELETE.
        if (ChattingEventType.CONV_UPDATE == event.chattingEventType
                || ChattingEventType.SEND_FAIL == event.chattingEventType
                || ChattingEventType.SEND_SUCC == event.chattingEventType
                || ChattingEventType.SENDING == event.chattingEventType
                || ChattingEventType.RECEIVE == event.chattingEventType
                || ChattingEventType.SET_ZERO == event.chattingEventType
                || ChattingEventType.MSG_READ_CONV == event.chattingEventType
                || ChattingEventType.MSG_DELETE == event.chattingEventType) {

            loadConversations();

            // On SET_ZERO the match strip is redrawn as well.
            if (ChattingEventType.SET_ZERO == event.chattingEventType && !CheckUtils.isNull(matchAdapter)) {
                matchAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe
    public void onUpdateUserEvent(UserUpdateEvent event) {
        UserUpdateEventHandler.onUpdateUserEvent(adapter, event, MDDataUserType.DATA_CONV_UIDS);
    }

    @Subscribe
    public void onAdLoadResult(AdEvent adEvent) {
        // Only a successful ad load reloads the list.
        if (CheckUtils.allNotNull(new Object[]{adEvent}) && adEvent.success) {
            loadConversations();
        }
    }

    @Subscribe
    public void onGroupUpdateEvent(MDGroupUpdateEvent event) {
        UserUpdateEventHandler.onUpdateGroupEvent(adapter, event, MDDataUserType.DATA_CONV_UIDS);
    }

    @Subscribe
    public void onUpdateTipEvent(TipUpdateEvent event) {
        // Comment, like, visitor and profile-like tips refresh the notice counts. A match tip
        // requests match users only if NoticePref has notices on for it. An event that carries
        // both kinds takes only the first branch.
        if (event.containsAny(MDUpdateTipType.TIP_NEW_COMMENT, MDUpdateTipType.TIP_NEW_LIKE,
                MDUpdateTipType.TIP_NEW_VISITOR, MDUpdateTipType.TIP_PROFILE_LIKE_OTHER)) {
            if (CheckUtils.isNotNull(noticeLayout)) {
                noticeLayout.refreshCounts();
            }
        } else if (event.contains(MDUpdateTipType.TIP_MATCH) && NoticePref.isNotice(MDUpdateTipType.TIP_MATCH)) {
            loadMatchUsers();
        }
    }

    @Subscribe
    public void onUserRelationBloackResult(UserRelationBlockEvent event) {
        if (CheckUtils.isNotNull(matchUserLayout) && CheckUtils.isNotNull(matchAdapter)) {
        }
    }

    /**
     * 请求加载匹配会话用户。
     */
    private void loadMatchUsers() {
        // isLoading is set first so that refreshMatchUsers returns early while this request is
        // marked as running.
        isLoading = true;
        hasMore = false;

        UserProfileApi.doNothing(getTagName(), 1);
    }

    /**
     * 刷新添加的用户数据。
     */
    public void refreshMatchUsers() {
        // The count is reset even when the load is then skipped.
        NotifyResetHelper.resetCounts(31);

        if (isLoading) {
            return;
        }

        // Read before the check, so ReqLimitPref is queried even when hasMore alone would allow
        // the load. The load runs if the adapter exists and either hasMore is true or the
        // CONV_MATCH_LIMIT key allows a call within 300000 ms, which is five minutes.
        boolean limitTime = ReqLimitPref.canInvoke("CONV_MATCH_LIMIT", 300000L);
        if (!CheckUtils.isNull(matchAdapter) && (hasMore || limitTime)) {
            loadMatchUsers();
        }
    }
}
