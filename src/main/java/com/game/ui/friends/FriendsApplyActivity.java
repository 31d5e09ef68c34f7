/*
 * Shows incoming friend applications in a pull-to-refresh list. A refresh asks RelationApi for the
 * list tagged with this page's name, and the Otto subscribers accept only results whose sender
 * matches that name. Tapping a row's action button accepts a pending application. An ignore
 * request arrives as a GameEvent, shows a progress dialog, and leads to a full reload. The accept
 * result is patched into the matching row in place instead.
 */
package com.game.ui.friends;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.game.net.GameErrorHandler;
import com.game.net.RelationApi;
import com.game.net.codec.UserInfoConverter;
import com.game.net.handler.RelationFriendsApplyHandler;
import com.game.net.handler.RelationModifyHandler;
import com.game.ui.adapter.GameUserApplyAdapter;
import com.game.ui.dialog.GameUserInfoDialog;
import com.game.ui.util.GameEvent;
import com.game.ui.util.GameEventType;
import com.lanvalix.R;
import com.lanvalix.data.user.model.ApplyUser;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.update.MDUpdateTipUtils;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.base.listener.ConsumeLongClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.OptionListDialogs;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.sys.notify.NotifyResetHelper;

import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

/**
 * <p>
 * 好友申请
 * </p>
 */
public class FriendsApplyActivity extends MDBaseActivity implements CommonToolbar.ToolbarListener, NiceSwipeRefreshLayout.NiceRefreshListener {

    /**
     * Both fields are assigned by FriendsApplyActivity_ViewBinding and are read in onCreate right
     * after setContentView.
     */
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    /**
     * Shown only while an ignore request is running; onRelationModifyHandler hides it when the
     * kIgnore result comes back.
     */
    private ProgressDialog loadingDialog;
    private GameUserApplyAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_friends_request_layout);
        commonToolbar.setToolbarClickListener(this);

        pullRefreshLayout.setNiceRefreshListener(this);
        // Customizes the shared empty and failed status views of the refresh layout; the failed
        // view's retry button restarts the pull refresh.
        View emptyView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        ImageView emptyIconIv = (ImageView) emptyView.findViewById(R.id.ic_empty);
        ImageViewHelper.setImageRes(emptyIconIv,R.drawable.pic_empty_friends);
        TextView emptyTipTv = (TextView) emptyView.findViewById(R.id.tv_empty);
        TextViewUtils.setText(emptyTipTv,R.string.string_game_friends_apply_empty);
        View afailedView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed);
        View loadRefreshView = afailedView.findViewById(R.id.id_load_refresh);
        ViewUtil.setOnClickListener(loadRefreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });
        loadingDialog = ProgressDialog.createProgressDialog(this);
        // Each row view carries its ApplyUser under the info_tag key; every handler below reads it
        // from there and does nothing when the tag is null.
        adapter = new GameUserApplyAdapter(this, new AppCompatRecyclerClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView recyclerView, View itemView, int position, AppCompatActivity activity) {
                ApplyUser applyUser = (ApplyUser)ViewUtil.getTag(itemView,R.id.info_tag);
                if(CheckUtils.isNotNull(applyUser)) {
                    GameUserInfoDialog.createDialog(UserInfoConverter.fromApplyInfo(applyUser), false, getSupportFragmentManager());
                }
            }

            @Override
            protected void onItemViewClick(View view, AppCompatActivity activity) {
                ApplyUser applyUser = (ApplyUser)ViewUtil.getTag(view ,R.id.info_tag);
                if(CheckUtils.isNotNull(applyUser)) {
                    // Only an application still in kStatusNone can be accepted; accepted, refused
                    // and ignored applications leave the row untouched. isRequest is set and the
                    // row redrawn before the request goes out, and onRelationModifyHandler clears
                    // it when the result arrives.
                    PbGameBuddy.GameBuddyApplyStatus applyStatus = applyUser.applyInfo.getStatus();
                    if(PbGameBuddy.GameBuddyApplyStatus.kStatusNone == applyStatus) {
                        applyUser.isRequest = true;
                        adapter.updateItem(applyUser);
                        RelationApi.modifyRelationWithMessage(
                                getPageName(),
                                applyUser.applyInfo.getUin(),
                                PbGameBuddy.GameBuddyRelationOpt.kAccept,
                                applyUser.applyInfo.getNickname()
                        );
                    } else if(PbGameBuddy.GameBuddyApplyStatus.kStatusAccept == applyStatus){
                    } else if(PbGameBuddy.GameBuddyApplyStatus.kStatusRefuse == applyStatus) {
                        //拒绝
                    } else if(PbGameBuddy.GameBuddyApplyStatus.kStatusIgnore == applyStatus) {
                        //忽略
                    }
                }
            }
        }, new ConsumeLongClickListener(this) {
            @Override
            protected boolean handleViewLongClick(View view, BaseActivity activity) {
                ApplyUser applyUser = (ApplyUser)ViewUtil.getTag(view ,R.id.info_tag);
                if(CheckUtils.isNotNull(applyUser)) {
                    OptionListDialogs.showGameFriendApplyDelete(activity, applyUser);
                }
                return true;
            }
        });

        NiceRecyclerView niceRecyclerView = pullRefreshLayout.getRecyclerView();
        // Loading more is turned off because the whole list comes in one request; onLoadMore is
        // therefore left empty.
        niceRecyclerView.setLoadEnable(false);
        niceRecyclerView.setLinearLayoutManager();
        niceRecyclerView.setAdapter(adapter);
        // Starts the first load as soon as the screen is built.
        pullRefreshLayout.startRefresh();
    }

    @Subscribe
    public void onGameEvent(GameEvent gameEvent) {
        // Acts only on a GAME_DELETE_FRIEND_APPLY event that carries an ApplyUser while the layout
        // is bound. It sends kIgnore for that applicant, and the reply is handled in the kIgnore
        // branch of onRelationModifyHandler.
        if(GameEventType.GAME_DELETE_FRIEND_APPLY == gameEvent.gameEventType
                && CheckUtils.isNotNull(gameEvent.extendInfo)
                && gameEvent.extendInfo instanceof ApplyUser
                && CheckUtils.isNotNull(pullRefreshLayout))
        {
            ProgressDialog.showProgressDialog(loadingDialog);
            ApplyUser applyUser = (ApplyUser)gameEvent.extendInfo;
            RelationApi.modifyRelationWithMessage(
                    getPageName(),
                    applyUser.applyInfo.getUin(),
                    PbGameBuddy.GameBuddyRelationOpt.kIgnore,
                    applyUser.applyInfo.getNickname()
            );
        }
    }

    @Subscribe
    public void onRelationFriendsApplyHandler(RelationFriendsApplyHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // On success the new-application tip count is reset and the rows are replaced, and the
            // status becomes Empty or Normal by adapter size. On failure the Failed view appears
            // only when no rows are cached, so an earlier list stays visible.
            pullRefreshLayout.finishLoadMore();
            if (result.flag) {
                MDUpdateTipUtils.postTipCountResetForUid(MDUpdateTipType.TIP_NEW_APPLY_FRIEND);
                adapter.setItems(result.gameBuddyApplyInfoList);
                if (adapter.isEmpty()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                } else {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                if (adapter.isEmpty()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                }
            }
        }
    }

    @Subscribe
    public void onRelationModifyHandler(RelationModifyHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Ignore replies hide the progress dialog and reload the whole list, whether or not
            // the request succeeded.
            if(PbGameBuddy.GameBuddyRelationOpt.kIgnore == result.gameBuddyRelationOpt) {
                ProgressDialog.hideProgressDialog(loadingDialog);
                pullRefreshLayout.startRefresh();
            } else {
                List<ApplyUser> applyUserList = adapter.getItems();
                ApplyUser applyUserTag = null;
                // Every row whose uin matches toUid gets isRequest cleared; if several match, the
                // last one becomes the row that is patched below.
                for(ApplyUser applyUser : applyUserList) {
                    if(applyUser.applyInfo.getUin() == result.toUid) {
                        applyUser.isRequest = false;
                        applyUserTag = applyUser;
                    }
                }
                // On success the list is requested again, and a matching row still in kStatusNone
                // is rebuilt locally as kStatusAccept; any other status is copied through
                // unchanged.
                if (result.flag) {
                    RelationApi.getFriendsApplyList("");
                    if(CheckUtils.isNotNull(applyUserTag)) {
                        PbGameBuddy.GameBuddyApplyInfo.Builder uBuilder = applyUserTag.applyInfo.toBuilder();
                        PbGameBuddy.GameBuddyApplyStatus applyStatus = applyUserTag.applyInfo.getStatus();
                        if(PbGameBuddy.GameBuddyApplyStatus.kStatusNone == applyStatus) {
                            uBuilder.setStatus(PbGameBuddy.GameBuddyApplyStatus.kStatusAccept);
                        }
                        applyUserTag.applyInfo = uBuilder.build();
                    }
                } else {
                    GameErrorHandler.showErrorAndCheckMissing(result.errorCode);
                }

                // The row is redrawn on success and on failure, so the cleared isRequest also
                // shows after an error.
                if(CheckUtils.isNotNull(applyUserTag)) {
                    adapter.updateItem(applyUserTag);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the counts are reset each time the screen
        // comes back into view.
        NotifyResetHelper.resetCounts(35);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onExtraFirstOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View extraSecondView) {

    }

    @Override
    public void onRefresh() {
        // The page name acts as the sender tag that onRelationFriendsApplyHandler checks, so only
        // replies to this page's requests fill the list.
        RelationApi.getFriendsApplyList(getPageName());
    }

    @Override
    public void onLoadMore() {

    }
}
