/*
 * Shows the signed-in user's game activity medals in a three-column grid that loads through
 * pull-to-refresh. onCreate sets up the toolbar, the empty and failed status views, the adapter
 * and the grid, then starts a refresh. onRefresh requests the user profile tagged with this page's
 * name. The result comes back to the @Subscribe handler, which reads the medals from MeService
 * rather than from the result and chooses the empty, normal or failed status. The new-reward tip
 * is reset locally on both resume and pause.
 */
package com.game.ui.profile;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.game.net.GameErrorHandler;
import com.game.ui.adapter.GameActivityMedalAdapter;
import com.lanvalix.R;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.update.MDUpdateTipUtils;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.net.handler.UserProfileHandler;

import java.util.List;

import base.common.util.CheckUtils;
import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameActivityMedalActivity extends MDBaseActivity
        implements CommonToolbar.ToolbarListener, NiceSwipeRefreshLayout.NiceRefreshListener {

    /**
     * The generated GameActivityMedalActivity_ViewBinding assigns this field directly, so it must
     * not be private.
     */
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    /**
     * Holds the recycler view plus the status views (empty, failed) that setStatus switches
     * between.
     */
    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;
    private GameActivityMedalAdapter medalAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_activity_medal_layout);

        commonToolbar.setToolbarClickListener(this);

        // The empty status view is given a medal icon and a medal-specific message instead of its
        // default content.
        View emptyLayout = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        ImageViewHelper.setImageRes((ImageView) emptyLayout.findViewById(R.id.ic_empty), R.drawable.ic_me_medal_empty);
        TextViewUtils.setText((TextView) emptyLayout.findViewById(R.id.tv_empty),
                R.string.string_game_activity_medal_empty);
        // The retry button on the failed view restarts the refresh, which calls onRefresh again.
        View failedLayout = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed);
        ViewUtil.setOnClickListener(failedLayout.findViewById(R.id.id_load_refresh),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pullRefreshLayout.startRefresh();
                    }
                });

        medalAdapter = new GameActivityMedalAdapter(this,
                new AppCompatRecyclerClickListener(this) {
                    @Override
                    protected void onItemClick(RecyclerView ryv, View view, int position, AppCompatActivity activity) {
                        // The clicked item's GameActivityMedal is read from the view tag stored
                        // under info_tag.
                        GameActivityMedal tag = ViewUtil.getTag(view, R.id.info_tag);
                        if (CheckUtils.isNotNull(tag)) {

                        }
                    }
                });

        pullRefreshLayout.setNiceRefreshListener(this);

        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        // Paging is off, so only a full refresh loads data.
        recyclerView.setLoadEnable(false);

        // Three columns; the span lookup below decides how many of them each item uses.
        GridLayoutManager manager = recyclerView.setGridLayoutManager(3);

        // 设置每项在网格中所占的列数
        recyclerView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 takes one column and any other type takes the full row, so types
                // 1,0,0,0 put the first item alone on a row and the next three side by side.
                return medalAdapter.getItemViewType(position) == 0 ? 1 : 3;
            }
        });

        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(medalAdapter);

        // Loads the medals as soon as the page opens.
        pullRefreshLayout.startRefresh();
    }

    // 关闭页面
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

    @Override
    public void onRefresh() {
        // The request is tagged with getPageName so that onUserHandler can ignore profile results
        // meant for other pages.
        UserProfileApi.getUserProfile(getPageName(), MeService.getMeUid());
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tip is reset here and again in onPause, so it stays cleared after the user has seen
        // this page.
        MDUpdateTipUtils.postTipResetLocal(MDUpdateTipType.TIP_NEW_REWARD);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MDUpdateTipUtils.postTipResetLocal(MDUpdateTipType.TIP_NEW_REWARD);
    }

    @Subscribe
    public void onUserHandler(UserProfileHandler.Result result) {
        // Results from other senders are ignored.
        if (result.isSenderEqualTo(getPageName())) {
            // The spinner stops before the outcome is checked, so it stops on both success and
            // failure.
            pullRefreshLayout.stopRefresh();

            if (result.flag) {
                // The medals come from MeService, so this depends on the profile request having
                // updated the stored user data.
                List<GameActivityMedal> items = MeService.getMeGameActivityMedals();
                medalAdapter.setItems(items);
                // A successful load with no medals shows the empty view.
                if (medalAdapter.isEmpty()) { // 显示空界面
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                } else { // 显示成功状态
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                // With nothing on screen the failed view offers a retry; otherwise the old medals
                // stay and only an error for the code is shown.
                if (medalAdapter.isEmpty()) { // Empty状态，显示失败界面
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                } else { // 提示错误信息
                    GameErrorHandler.showErrorAndCheckMissing(result.errorCode);
                }
            }
        }
    }
}
