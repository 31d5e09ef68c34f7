/*
 * Lets the user pick a default avatar from a four-column grid that loads through pull-to-refresh.
 * onCreate builds the adapter, the failed-view retry and the spaced grid, hides the save and
 * custom-avatar views, and starts a refresh. onRefresh fetches the default avatars tagged with
 * this page's name, and the subscribed handler fills the adapter or shows the failed status.
 * Tapping an avatar records a register step and submits the tapped value. If that value is not
 * blank, it is also posted as the chosen avatar fid and the page closes.
 */
package com.game.ui.profile;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.auth.model.RegisterStep;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.game.net.GameUserApi;
import com.game.net.apihandler.GameUserDefaultAvatarHandler;
import com.game.ui.adapter.GameDefaultSelectAdapter;
import com.game.ui.util.GameEvent;
import com.lanvalix.R;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.GridSpacingDecoration;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.net.api.RegisterApi;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <p>默认头像选择</p>
 */
public class GameAvatarSelectActivity extends MDBaseActivity implements CommonToolbar.ToolbarListener, NiceSwipeRefreshLayout.NiceRefreshListener {

    /**
     * The generated binding class assigns these four fields directly, so they must not be private.
     */
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_custom_your_avatar_view)
    View customAvatarView;
    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_edit_avatar_save_view)
    View saveView;

    private GameDefaultSelectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_avatar_select_layout);

        commonToolbar.setToolbarClickListener(this);

        adapter = new GameDefaultSelectAdapter(this,
                new AppCompatRecyclerClickListener(this) {
                    @Override
                    protected void onItemClick(RecyclerView ryv, View view, int position, AppCompatActivity activity) {
                        // The item view's info_tag holds the avatar fid as a String.
                        String tag = ViewUtil.getTag(view, R.id.info_tag);
                        // The register step and the submit run before the blank check, so they
                        // happen even when the tag is blank.
                        RegisterStep.startRegister(RegisterStep.phone_editprofile_choose_defaultavatar);
                        RegisterApi.submitRegisterAccount(tag);

                        // FID不为空处理
                        if (CheckUtils.isNotBlank(tag)) {
                            // Only a non-blank fid is posted and closes the page; a blank tag
                            // leaves the page open.
                            GameEvent.postDefaultAvatarFid(tag);
                            finish();
                        }
                    }
                });

        // 失败刷新监听
        View failedLayout = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed);
        // The retry button restarts the refresh, which calls onRefresh again.
        ViewUtil.setOnClickListener(failedLayout.findViewById(R.id.id_load_refresh),
                new AppCompatRecyclerClickListener(this) {
                    @Override
                    protected void onItemViewClick(View view, AppCompatActivity activity) {
                        pullRefreshLayout.startRefresh();
                    }
                });

        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setLoadEnable(false);

        // Grid 间隙
        GridSpacingDecoration decoration = new GridSpacingDecoration(this, 4, ResourceUtils.dipToPxRounded(8.0F));
        decoration.setRowSpacing(ResourceUtils.dipToPxRounded(16.0F));
        recyclerView.setPreloadCount(-1)
                .addDecoration(decoration)
                .setGridLayoutManager(4);
        recyclerView.setAdapter(adapter);

        // 底部按钮隐藏
        ViewVisibleUtils.setVisibleGone(saveView, false);
        ViewVisibleUtils.setVisibleGone(customAvatarView, false);

        pullRefreshLayout.setNiceRefreshListener(this);
        pullRefreshLayout.startRefresh();
    }

    // 关闭页面
    @Override
    public void onNavigationClick() {
        // The back arrow closes the page without choosing an avatar.
        finishOnBack();
    }

    @Override
    public void onExtraFirstOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Override
    public void onRefresh() {
        // The request is tagged with getPageName so the result handler can filter by sender.
        GameUserApi.fetchDefaultAvatar(getPageName());
    }

    @Override
    public void onLoadMore() {}

    /**
     * 默认头像列表结果
     */
    @Subscribe
    public void onGameUserDefaultAvatarHandlerResult(GameUserDefaultAvatarHandler.Result result) {
        // Results for other senders are ignored.
        if (result.isSenderEqualTo(getPageName())) {

            if (result.flag) { // 请求成功
                // The success path checks adapter and layout for null first; the failure path
                // below has no such check.
                if (CheckUtils.allNotNull(adapter, pullRefreshLayout)) {
                    pullRefreshLayout.refreshComplete();
                    // The loaded list replaces the current items, and the status becomes Normal
                    // even if the list is empty, since no empty status is used here.
                    adapter.setItems(result.userDefaultAvatars);

                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                // 停止刷新
                pullRefreshLayout.stopRefresh();

                // 显示加载失败页面
                if(adapter.isEmpty()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                }
            }
        }
    }

}
