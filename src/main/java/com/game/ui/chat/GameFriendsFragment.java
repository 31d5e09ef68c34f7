/*
 * Lists the player's game buddies in a pull-to-refresh recycler and keeps that list current. Retry
 * taps, posted game events, friend-add tips and successful modify replies all call startRefresh;
 * the friends-list reply fills the adapter and picks at most one header to show: an empty message,
 * a network-error view with retry, or an online count. Removing a buddy flows from a long-press
 * option, to a GameEvent posted on the bus, to a confirmation dialog, to a kUnbuddy request.
 * Replies are filtered by getTagName(), except the refresh after a successful modify.
 */
package com.game.ui.chat;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.game.dialog.GameDialogCallback;
import com.game.dialog.GameDialogs;
import com.game.dialog.GameValueCallback;
import com.game.net.GameErrorHandler;
import com.game.net.RelationApi;
import com.game.net.codec.UserInfoConverter;
import com.game.net.handler.RelationFriendsListHandler;
import com.game.net.handler.RelationModifyHandler;
import com.game.ui.adapter.GameFriendsSortAdapter;
import com.game.ui.dialog.GameOptTranslationDialog;
import com.game.ui.dialog.GameUserInfoDialog;
import com.game.ui.util.GameEvent;
import com.game.ui.util.GameEventType;
import com.lanvalix.R;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.base.listener.ConsumeLongClickListener;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.sys.notify.NotifyResetHelper;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameFriendsFragment extends LazyFragment implements NiceSwipeRefreshLayout.NiceRefreshListener {

    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    private View emptyView;
    private View errorView;
    private View onlineHeaderView;
    private TextView onlineCountTv;

    /**
     * Holds the buddy rows; its isEmpty decides which header a list reply shows.
     */
    private GameFriendsSortAdapter adapter;

    /**
     * Created on the first confirmed delete and reused afterwards.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.common_game_pull_refresh_layout;
    }

    @Override
    protected void initView(View rootView, LayoutInflater inflater, Bundle savedInstanceState) {
        pullRefreshLayout.setNiceRefreshListener(this);

        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setVerticalScrollBarEnabled(false);
        // Scroll-to-end loading is switched off on the recycler.
        recyclerView.setLoadEnable(false);

        adapter = new GameFriendsSortAdapter(getContext(),
                new AppCompatRecyclerClickListener((AppCompatActivity) getActivity()) {
                    @Override
                    protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                        // Rows carry their GameBuddyInfo under R.id.info_tag; a tap on a row
                        // without one is ignored, otherwise the buddy's info dialog opens with
                        // both flags false.
                        final PbGameBuddy.GameBuddyInfo gameBuddyInfo = (PbGameBuddy.GameBuddyInfo) ViewUtil.getTag(view, R.id.info_tag);
                        if (CheckUtils.isNotNull(gameBuddyInfo)) {
                            GameUserInfoDialog.createDialog(UserInfoConverter.fromBuddyInfo(gameBuddyInfo),
                                    false, false, gameBuddyInfo, getFragmentManager());
                        }
                    }
                },
                new ConsumeLongClickListener((BaseActivity) getActivity()) {
                    @Override
                    protected boolean handleViewLongClick(View longClickView, BaseActivity baseActivity) {
                        final PbGameBuddy.GameBuddyInfo gameBuddyInfo = (PbGameBuddy.GameBuddyInfo) ViewUtil.getTag(longClickView, R.id.info_tag);
                        if (CheckUtils.isNotNull(gameBuddyInfo)) {
                            // The row's screen position and size place the option popup next to
                            // the pressed row.
                            int location[] = new int[2];
                            longClickView.getLocationOnScreen(location);
                            GameOptTranslationDialog.newInstance()
                                    .setLocation(location)
                                    .setGameId(10010)
                                    .setWindowSize(longClickView.getHeight(), longClickView.getWidth())
                                    .addOption(ResourceUtils.getStringSafe(R.string.string_delete))
                                    .showWithListener(baseActivity.getSupportFragmentManager(),
                                            new GameValueCallback() {
                                                @Override
                                                public void onValueResult(int gameId, int index, Object value) {
                                                    // The index is not checked; with Delete as the only
                                                    // option added, any choice posts a delete event,
                                                    // which onGameEvent turns into a confirmation.
                                                    GameEvent.postDeleteFriend(gameBuddyInfo);
                                                }
                                            });
                        }
                        // The long press is always consumed, even for rows without a tag.
                        return true;
                    }
                }, false);

        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(adapter);

        // 没有好友时的空视图
        emptyView = View.inflate(getContext(), R.layout.layout_empty_common_top_80, null);
        ImageView emptyIcon = (ImageView) emptyView.findViewById(R.id.ic_empty);
        ImageViewHelper.setImageRes(emptyIcon, R.drawable.pic_empty_friends);

        // Female players get a different empty-list text.
        if (Gendar.Female == MeService.getMeGendar()) {
            TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), R.string.string_game_friends_playing_empty_female);
        } else {
            TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), R.string.string_game_friends_playing_empty);
        }

        // 错误视图
        errorView = View.inflate(getContext(), R.layout.layout_load_network_error, null);
        // Retry from the error header reloads through the refresh layout.
        ViewUtil.setOnClickListener(errorView.findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });

        // Shows the online buddy count; attached only while that count is positive.
        onlineHeaderView = View.inflate(getContext(), R.layout.header_friends_list_online, null);
        onlineCountTv = (TextView) onlineHeaderView.findViewById(R.id.id_friends_online_count_tv);

        // 初始化数据
        pullRefreshLayout.startRefresh();
    }

    @Subscribe
    public void onGameEvent(GameEvent event) {
        // Delete events need a buddy and a bound layout; the null check skips events arriving
        // while no view is bound.
        if (GameEventType.GAME_DELETE_FRIEND == event.gameEventType &&
                CheckUtils.isNotNull(event.gameBuddyInfo) && CheckUtils.isNotNull(pullRefreshLayout)) {
            GameDialogs.showDeleteFriendTip((AppCompatActivity) getActivity(), event.gameBuddyInfo, new GameDialogCallback() {
                @Override
                public void onDialogResult(int gameEventType, DialogWhich which, Object tag) {
                    // Removal starts only on the positive button with event type 10004, and
                    // targets the uin of the buddy passed back as the dialog tag, not the event's
                    // own buddy.
                    if (DialogWhich.DIALOG_POSITIVE == which && 10004 == gameEventType && CheckUtils.isNotNull(tag)) {
                        if (tag instanceof PbGameBuddy.GameBuddyInfo) {
                            PbGameBuddy.GameBuddyInfo gameBuddyInfo = (PbGameBuddy.GameBuddyInfo) tag;
                            if (CheckUtils.isNull(loadingDialog)) {
                                loadingDialog = ProgressDialog.createProgressDialog(getActivity());
                            }
                            ProgressDialog.showProgressDialog(loadingDialog);
                            RelationApi.modifyRelation(getTagName(), gameBuddyInfo.getUin(), PbGameBuddy.GameBuddyRelationOpt.kUnbuddy);
                        }
                    }
                }
            });
        } else if (GameEventType.GAME_FRIENDS_LIST_REFRESH == event.gameEventType &&
                CheckUtils.isNotNull(pullRefreshLayout) && CheckUtils.isNotNull(adapter)) {
            // A list-refresh event reloads only once both the view and the adapter exist.
            pullRefreshLayout.startRefresh();
        }
    }

    @Subscribe
    public void onRelationFriendsListHandler(RelationFriendsListHandler.Result result) {
        // Only replies to this fragment's own request update the list.
        if (result.isSenderEqualTo(getTagName())) {

            // The spinner is stopped and the status reset on every reply, success or failure.
            pullRefreshLayout.stopRefresh();
            pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);

            // A successful reply replaces the items; a failure keeps whatever is already listed.
            if (result.flag && CheckUtils.isNotNull(result.gameBuddyExtendInfoList)) {
                adapter.setItems(result.gameBuddyExtendInfoList);

                // Headers are swapped so only one of empty, error and online shows;
                // getHeaderView(0) is compared first so the same header is not added twice.
                if (adapter.isEmpty()) {
                    pullRefreshLayout.getRecyclerView().removeHeaderView(onlineHeaderView);
                    pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);

                    if (pullRefreshLayout.getRecyclerView().getHeaderView(0) != emptyView) {
                        pullRefreshLayout.getRecyclerView().addHeaderView(emptyView);
                    }
                } else {

                    pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);
                    pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);

                    // For example, 3 online friends show the header with 3 filled into
                    // string_game_user_online; 0 removes it.
                    if (result.onLineFriendsCount > 0) {
                        if (pullRefreshLayout.getRecyclerView().getHeaderView(0) != onlineHeaderView) {
                            pullRefreshLayout.getRecyclerView().addHeaderView(onlineHeaderView);
                        }
                        TextViewUtils.setText(onlineCountTv, ResourceUtils.getFormattedString(R.string.string_game_user_online, result.onLineFriendsCount));
                    } else {
                        pullRefreshLayout.getRecyclerView().removeHeaderView(onlineHeaderView);
                    }
                }
            } else {
                // A failed load shows the error header only when nothing is listed; with rows
                // already shown, the headers stay as they were.
                if (adapter.isEmpty()) {
                    pullRefreshLayout.getRecyclerView().removeHeaderView(onlineHeaderView);
                    pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);

                    if (pullRefreshLayout.getRecyclerView().getHeaderView(0) != errorView) {
                        pullRefreshLayout.getRecyclerView().addHeaderView(errorView);
                    }
                }
            }
        }
    }

    @Subscribe
    public void onRelationModifyHandler(RelationModifyHandler.Result result) {
        // The progress dialog and error message belong only to this fragment's own delete request.
        if (result.isSenderEqualTo(getTagName())) {
            ProgressDialog.hideProgressDialog(loadingDialog);
            if (!result.flag) {
                GameErrorHandler.showErrorAndCheckMissing(result.errorCode);
            }
        }
        // This check sits outside the sender test, so any successful modify reply, including one
        // from the chat settings screen, reloads the list.
        if (CheckUtils.isNotNull(pullRefreshLayout) && CheckUtils.isNotNull(adapter) && result.flag) {
            pullRefreshLayout.startRefresh();
        }
    }

    @Subscribe
    public void onUpdateTipEvent(TipUpdateEvent tipEvent) {
        // Tips arriving before the view is bound are ignored.
        if (CheckUtils.isNull(pullRefreshLayout)) {
            return;
        }
        if (tipEvent.contains(MDUpdateTipType.TIP_FRIENDS_ADD)) {
            pullRefreshLayout.startRefresh();
        }
    }

    @Override
    protected void onLazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the notification counts keyed 36 each time the fragment resumes.
        NotifyResetHelper.resetCounts(36);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // Tagging with getTagName() lets onRelationFriendsListHandler accept the reply; the second
        // argument is passed as true.
        RelationApi.getFriendsList(getTagName(), true);
    }
}
