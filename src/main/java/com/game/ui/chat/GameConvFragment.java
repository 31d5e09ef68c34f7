/*
 * Shows the user's conversation list with an optional friend-apply header above it. createAdapter
 * builds the empty view, the header and its badge, and sets up the list; showConversations fills
 * the adapter and then calls updateHeader. updateHeader adds the header while there are
 * friend-apply notices or pending applies, and otherwise removes it and shows the empty view if no
 * conversations remain. Chatting events that change conversations trigger a reload. Otto
 * subscriptions handle conversation deletion, with a confirm dialog when the peer is known, and
 * refresh the header on tip and user updates. headerView and applyTipsView exist only after
 * createAdapter has run, so updateHeader checks for them first.
 */
package com.game.ui.chat;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.squareup.otto.Subscribe;
import com.game.pref.GameUidPref;
import com.game.ui.util.GameEvent;
import com.game.ui.util.GameEventType;
import com.lanvalix.R;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.store.MDDataUserType;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.event.user.UserUpdateEventHandler;
import com.lanvalix.md.main.chats.adapter.BaseMDConvAdapter;
import com.lanvalix.md.main.chats.adapter.MDConvAdapterConfig;
import com.lanvalix.md.main.chats.adapter.MDConvListAdapter;
import com.lanvalix.md.main.chats.ui.MDConvBaseFragment;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.parse.ConvListApi;
import com.lanvalix.sys.outpage.AppLinkLogger;
import com.lanvalix.ixdevik.DraftManager;

import com.game.dialog.GameDialogCallback;
import com.game.dialog.GameDialogs;
import com.game.net.RelationApi;
import com.game.util.GameLogger;
import com.game.util.GameNavigator;

import java.util.List;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameConvFragment extends MDConvBaseFragment {

    /**
     * Inflated once in createAdapter and reused, so updateHeader can attach and detach the same
     * instance and detect it with contains().
     */
    private View headerView;

    /**
     * Badge inside headerView that shows the count of TIP_NEW_APPLY_FRIEND notices.
     */
    private NewTipsCountView applyTipsView;

    @Override
    protected void onRefreshEnd() {
        // Re-evaluates the header after each refresh, because the empty state and notice counts
        // may have changed in the meantime.
        super.onRefreshEnd();
        updateHeader();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_chat_conv_fragment_layout;
    }

    @Override
    protected BaseMDConvAdapter createAdapter(ExtendRecyclerView recyclerView) {
        // This empty view belongs to chatListLayout, and updateHeader shows it only when the
        // header is removed and the adapter holds no conversations.
        View emptyView = chatListLayout.inflateEmptyView(R.layout.layout_empty_common_top_80);
        ImageViewHelper.setImageRes((ImageView) emptyView.findViewById(R.id.ic_empty), R.drawable.pic_empty_friends);
        TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), R.string.string_game_message_empty);

        headerView = View.inflate(getContext(), R.layout.header_friends_list_friends_apply, null);
        // The whole header is one click target that opens the friends-apply screen; the position
        // and parent arguments are ignored.
        ViewUtil.setOnClickListener(headerView, new AppCompatRecyclerClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                GameNavigator.openFriendsApply(activity);
            }
        });
        applyTipsView = (NewTipsCountView) headerView.findViewById(R.id.id_notice_count_tv);

        // init list
        recyclerView.setDivider(ResourceUtils.getDrawable(R.drawable.md_line_f1f2f6));
        // Divider left inset is 72 times the dimen_1dip dimension; for example, a value of 3px
        // gives (int)(3 × 72) = 216px.
        recyclerView.setLeftSpace((int) (ResourceUtils.getDimension(ixdevik.R.dimen.dimen_1dip) * 72F));
        recyclerView.createVerticalLayoutManager();
        // Requires the host activity to be an MDBaseActivity, just as the header click listener
        // above requires an AppCompatActivity.
        return new MDConvListAdapter(getContext(), new MDConvAdapterConfig((MDBaseActivity) getActivity()));
    }

    @Override
    protected List<MDConvInfo> fetchConversations() {
        return ConvListApi.getConvInfoList();
    }

    @Override
    protected void showConversations(List<MDConvInfo> convList) {
        // Refreshes the header right after replacing the items, because the choice between the
        // empty view and the list depends on adapter.isEmpty().
        adapter.updateItems(convList, false);
        updateHeader();
    }

    @Override
    public void onChattingEvent(ChattingEvent event) {
        GameLogger.debug("GameConvFragment, chattingEvent:" + event);
        // Only these event types change what the list shows, so each one reloads the whole list;
        // any other type is ignored.
        if (ChattingEventType.CONV_UPDATE == event.chattingEventType
                || ChattingEventType.SEND_FAIL == event.chattingEventType
                || ChattingEventType.SEND_SUCC == event.chattingEventType
                || ChattingEventType.SENDING == event.chattingEventType
                || ChattingEventType.RECEIVE == event.chattingEventType
                || ChattingEventType.SET_ZERO == event.chattingEventType
                || ChattingEventType.MSG_READ_CONV == event.chattingEventType
                || ChattingEventType.MSG_DELETE == event.chattingEventType) {
            loadConversations();
        }
    }

    /**
     * Reads the pending friend-apply notice count, puts it on the badge, and hides the badge when
     * the count is 0 (shown for 3, gone for 0); the count is returned for updateHeader's decision.
     */
    private int updateApplyTipCount() {
        int count = NoticePref.getNoticeWithUidCount(MDUpdateTipType.TIP_NEW_APPLY_FRIEND);
        applyTipsView.setTipsCount(count);
        ViewVisibleUtils.setVisibleGone(applyTipsView, count > 0);
        return count;
    }

    private void updateHeader() {
        // Returns silently if any view or the adapter is missing, for example when a tip event
        // arrives before createAdapter has run.
        if (!CheckUtils.isNotNull(applyTipsView)
                || !CheckUtils.isNotNull(headerView)
                || !CheckUtils.isNotNull(chatListLayout)
                || !CheckUtils.isNotNull(adapter)
                || !CheckUtils.isNotNull(chatListLayout.getRecyclerView())) {
            return;
        }

        int notice = updateApplyTipCount();
        int list = GameUidPref.getFriendsApplyCount();
        // Either source is enough to show the header: notice=0 with list=2 still shows it, and
        // only 0 and 0 removes it.
        if (notice > 0 || list > 0) {
            chatListLayout.hideStateViews();
            // The contains() check keeps repeated updates from adding the header twice, and the
            // adapter is redrawn only when the header is actually added.
            if (!chatListLayout.getRecyclerView().getHeaderViews().contains(headerView)) {
                chatListLayout.getRecyclerView().addHeaderView(headerView);
                adapter.notifyDataSetChanged();
            }
        } else {
            chatListLayout.getRecyclerView().removeHeaderView(headerView);
            // With the header gone, the empty view appears only when there are no conversations;
            // otherwise the state views are hidden and the list shows.
            if (adapter.isEmpty()) {
                chatListLayout.setEmptyViewVisible(true);
            } else {
                chatListLayout.hideStateViews();
            }
        }
        AppLinkLogger.logAppLink("onUpdateTipEvent GameConvFragment TIP_NEW_APPLY_FRIEND:" + notice);
    }

    @Subscribe
    public void gameEvent(GameEvent event) {
        // The delete branch needs the conversation id as a Long in extendInfo; the instanceof test
        // also rules out null.
        if (CheckUtils.isNotNull(adapter)
                && GameEventType.GAME_DELETE_CONV_ITEM == event.gameEventType
                && CheckUtils.isNotNull(event.extendInfo)
                && event.extendInfo instanceof Long) {
            final long convId = (Long) event.extendInfo;
            // Asks for confirmation, showing the peer's display name, only when both the
            // conversation and the user info are found; otherwise it deletes at once.
            final ConvVO conversation = NewMessageService.getInstance().getConversation(convId);
            final UserInfo userInfo = UserInfoStore.getUserInfoFromStore(convId);
            if (CheckUtils.isNotNull(conversation) && CheckUtils.isNotNull(userInfo)) {
                GameDialogs.showDeleteConvTip((AppCompatActivity) getActivity(), userInfo.getDisplayName(), new GameDialogCallback() {
                    @Override
                    public void onDialogResult(int dialogId, DialogWhich which, Object extra) {
                        if (DialogWhich.DIALOG_POSITIVE == which) {
                            // Only the positive button deletes; any other choice leaves the
                            // conversation in place.
                            deleteConversation(convId);
                        }
                    }
                });
            } else {
                deleteConversation(convId);
            }
        } else if (GameEventType.GAME_CONV_FRAGMENT_SHOW == event.gameEventType
                && CheckUtils.isNotNull(adapter)) {
            // When the fragment is shown, it requests the friends-apply list with an empty string
            // argument.
            RelationApi.getFriendsApplyList("");
        }
    }

    /**
     * Removes the conversation and its draft, then broadcasts CONV_UPDATE, a type that
     * onChattingEvent answers with a list reload.
     */
    private void deleteConversation(long convId) {
        NewMessageService.getInstance().removeConversation(convId, true);
        DraftManager.removeDraft(convId);
        ChattingEventBroadcaster.sendEvent(ChattingEventType.CONV_UPDATE);
    }

    @Subscribe
    public void onUpdateUserEvent(UserUpdateEvent event) {
        // User updates are applied to the adapter only for uids in the DATA_CONV_UIDS set.
        UserUpdateEventHandler.onUpdateUserEvent(adapter, event, MDDataUserType.DATA_CONV_UIDS);
    }

    @Subscribe
    public void onUpdateTipEvent(TipUpdateEvent event) {
        // Only these three tip types affect the header's visibility or its badge.
        if (event.containsAny(MDUpdateTipType.TIP_NEW_APPLY_FRIEND, MDUpdateTipType.TIP_FRIEND_APPLY_COUNT, MDUpdateTipType.TIP_FRIENDS_ADD)) {
            updateHeader();
        }
    }

}
