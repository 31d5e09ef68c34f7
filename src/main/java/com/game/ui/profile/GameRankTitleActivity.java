/*
 * Shows the current user's game grades as a list, built from that user's profile. onCreate sets up
 * the toolbar, the refresh listener, the Empty and Failed status views and a GameRankAdapter on a
 * linear recycler with paging turned off. It then starts a refresh. The profile request is sent
 * from onLoadMore, tagged with this page's name; onRefresh does nothing. The answer arrives on the
 * Otto-subscribed onUserHandler, which ignores results for other senders, fills the adapter and
 * picks the Empty, Normal or Failed status.
 */
package com.game.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.game.net.GameErrorHandler;
import com.game.ui.adapter.GameRankAdapter;
import com.game.ui.gameroom.support.GameGradeHelper;
import com.lanvalix.R;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.net.handler.UserProfileHandler;

import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameRankTitleActivity extends MDBaseActivity implements CommonToolbar.ToolbarListener, NiceSwipeRefreshLayout.NiceRefreshListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    private GameRankAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rank_title_layout);
        commonToolbar.setToolbarClickListener(this);
        pullRefreshLayout.setNiceRefreshListener(this);
        // Sets up the Empty status view once: the empty-friends picture and an empty string as its
        // text.
        View emptyView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        ImageViewHelper.setImageRes((ImageView) emptyView.findViewById(R.id.ic_empty), R.drawable.pic_empty_friends);
        TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty),"");

        // The retry button on the Failed status view starts the refresh again.
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed).findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pullRefreshLayout.startRefresh();
            }
        });
        adapter = new GameRankAdapter(this);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        // Loading more pages is turned off, because one profile request returns the whole grade
        // list.
        recyclerView.setLoadEnable(false);
        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(adapter);
        // Starts the first load as soon as the views are ready.
        pullRefreshLayout.startRefresh();

    }

    /**
     * Otto delivers every UserProfileHandler.Result here, so the sender check below keeps only the
     * replies to this page's own requests.
     */
    @Subscribe
    public void onUserHandler(UserProfileHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Called before the branch, so the loading state ends whether the request succeeded or
            // failed.
            pullRefreshLayout.finishLoadMore();
            if (result.flag) {
                // The grade list is built from the profile in the result; setData then replaces
                // whatever the adapter held before.
                List<GameGrade> gameGrades = GameGradeHelper.getGameGrades(result.profileUser, false, false, false, null);
                adapter.setData(gameGrades);
                // Status is chosen after setData, so an empty grade list shows the Empty view
                // instead of a blank list.
                if(adapter.isEmpty()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                }else {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                // A failure with nothing on screen shows the Failed view with its retry button. If
                // earlier data is still shown, the list stays and only the error is reported.
                if (adapter.isEmpty()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                } else {
                    GameErrorHandler.showErrorAndCheckMissing(result.errorCode);
                }
            }
        }
    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onExtraFirstOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    /**
     * Left empty; loading is done in onLoadMore instead.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * Requests the current user's own profile. The reply comes back to onUserHandler, matched by
     * this page's name.
     */
    @Override
    public void onLoadMore() {
        UserProfileApi.getUserProfile(getPageName(), MeService.getMeUid());
    }
}
