/*
 * Shows the current user's medals and game grades in a three-column grid filled from a profile
 * request. onCreate prepares the empty and failed status views, the adapter with its click routing
 * and the span rule, then starts a refresh; the request itself is sent from onLoadMore, tagged
 * with this page's name. onUserHandler takes the Otto result, handles only replies for this page,
 * and builds one flat list of headers, medals, an expired placeholder and grades, told apart by
 * viewType. The viewType numbers set there must match the ones tested by the click handlers and by
 * getSpanSize.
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
import com.game.ui.adapter.GameMedalLevelAdapter;
import com.game.ui.gameroom.support.GameGradeHelper;
import com.game.util.GameNavigator;
import com.lanvalix.R;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.update.MDUpdateTipUtils;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.GameMedalLevel;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.net.handler.UserProfileHandler;

import base.common.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

/**
 * 游戏-勋章和等级列表
 */
public class GameMedalAndLevelActivity extends MDBaseActivity implements CommonToolbar.ToolbarListener, NiceSwipeRefreshLayout.NiceRefreshListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;

    /**
     * Created in onCreate and read by both the span lookup and onUserHandler, so it must exist
     * before the first result arrives.
     */
    private GameMedalLevelAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are used right after this call, so they must already be bound when
        // setContentView returns.
        setContentView(R.layout.activity_game_medal_and_level_layout);
        commonToolbar.setToolbarClickListener(this);

        // Sets the empty status view's image and message, shown when a successful reply yields no
        // items.
        View emptyView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        ImageViewHelper.setImageRes((ImageView) emptyView.findViewById(R.id.ic_empty), R.drawable.pic_empty_friends);
        TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), R.string.string_game_medal_level_empty);

        View failView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed);
        // The retry button on the failed status view restarts the refresh, so a failed first load
        // can be requested again.
        ViewUtil.setOnClickListener(failView.findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pullRefreshLayout.startRefresh();
            }
        });

        //adapter
        adapter = new GameMedalLevelAdapter(GameMedalAndLevelActivity.this, new AppCompatRecyclerClickListener(GameMedalAndLevelActivity.this) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                // The clicked item's model is read back from the view's info_tag, and a view
                // without it does nothing; a whole-item click opens the medal page for header 3
                // and the rank title page for header 4 only.
                GameMedalLevel medalLevel = (GameMedalLevel) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(medalLevel)) {
                    if (medalLevel.viewType == 3) {
                        GameNavigator.openActivityMedal(activity);
                    } else if (medalLevel.viewType == 4) {
                        GameNavigator.openRankTitle(activity);
                    }
                }
            }

            @Override
            protected void onItemViewClick(View view, AppCompatActivity activity) {
                // A click on a view inside an item also sends header 6, used when grades exist but
                // there is no medal section, to the rank title page.
                GameMedalLevel medalLevel = (GameMedalLevel) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(medalLevel)) {
                    if (medalLevel.viewType == 3) {
                        GameNavigator.openActivityMedal(activity);
                    } else if (medalLevel.viewType == 4
                            || medalLevel.viewType == 6) {
                        GameNavigator.openRankTitle(activity);
                    }
                }
            }
        });
        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView niceRecyclerView = pullRefreshLayout.getRecyclerView();
        // Load-more is turned off on the list itself.
        niceRecyclerView.setLoadEnable(false);
        GridLayoutManager gridLayoutManager = niceRecyclerView.setGridLayoutManager(3);
        // medal and level items take one column, every other item spans the whole row
        niceRecyclerView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup(){
            @Override
            public int getSpanSize(int position) {
                // Example: items [header 3, medal, medal, medal, medal, header 4, grade] give a
                // full-width header, a row of three medals, a row with one medal, a full-width
                // header and one grade cell.
                int viewType = adapter.getItemViewType(position);
                return viewType==1 || viewType==2
                        ? 1 : 3;
            }
        });
        niceRecyclerView.setLayoutManager(gridLayoutManager);
        niceRecyclerView.setAdapter(adapter);

        // Starts the first load at once; the list stays empty until onUserHandler gets a reply.
        pullRefreshLayout.startRefresh();
    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onExtraFirstOptionClick() {
    }

    @Override
    public void onExtraSecondOptionClick(View view) {}

    @Override
    public void onRefresh() {}

    @Override
    public void onLoadMore() {
        // The current user's profile is requested here, tagged with getPageName() so onUserHandler
        // can match the reply; onRefresh sends no request.
        UserProfileApi.getUserProfile(getPageName(), MeService.getMeUid());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The new-reward tip is reset both on entering and on leaving the page, so a tip raised
        // while the page was visible is cleared too.
        MDUpdateTipUtils.postTipResetLocal(MDUpdateTipType.TIP_NEW_REWARD);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MDUpdateTipUtils.postTipResetLocal(MDUpdateTipType.TIP_NEW_REWARD);
    }

    @Subscribe
    public void onUserHandler(UserProfileHandler.Result result) {
        // Other pages can request profiles as well; only replies tagged with this page's name are
        // handled.
        if(result.isSenderEqualTo(getPageName())) {

            // The refresh indicator is stopped on success and on failure alike.
            pullRefreshLayout.stopRefresh();

            if (result.flag) {

                //勋章
                List<GameActivityMedal> gameActivityMedalList = MeService.getMeGameActivityMedals();
                boolean hasExpiredMedal = false;  //检测是否包含 已过期勋章
                List<GameMedalLevel> modelItems = new ArrayList<>();
                if (CheckUtils.isNotEmpty(gameActivityMedalList)) {
                    for (GameActivityMedal medal : gameActivityMedalList) {
                        // Only medals of type 0 are listed; expired ones are left out and only
                        // noted, so that a placeholder can be shown instead.
                        if (medal.type == 0) {
                            if (medal.isExpired) {  //勋章已过期
                                hasExpiredMedal = true;
                            } else {
                                medal.viewType = 1;
                                modelItems.add(medal);
                            }
                        }
                    }
                }

                //等级
                List<GameGrade> gameGradeList = GameGradeHelper.getGameGrades(result.profileUser, false, false, true, null);
                // Grades of 0 or below are dropped in this conversion.
                List<GameMedalLevel> gameGradeList2 = buildLevelItems(gameGradeList);

                //顶部标题（有勋章模块）
                if(CheckUtils.isNotEmpty(modelItems)) {
                    GameMedalLevel medalLevel = new GameMedalLevel();
                    medalLevel.viewType = 3;
                    modelItems.add(0, medalLevel);
                } else if(hasExpiredMedal) {  //包含 已过期状态的勋章（无勋章模块）
                    GameMedalLevel medalLevel = new GameMedalLevel();
                    medalLevel.viewType = 3;

                    GameMedalLevel medalExpired = new GameMedalLevel();
                    medalExpired.viewType = 5;
                    modelItems.add(medalLevel);
                    modelItems.add(medalExpired);
                }

                // The grade header is added whenever the raw grade list is non-empty, even if
                // every grade was filtered out; it is 4 after a medal section and 6 when nothing
                // comes before it. Example: one expired medal and grades [0, 3] give [3, 5, 4,
                // grade 3]; no medals at all give [6, grade 3].
                if(CheckUtils.isNotEmpty(gameGradeList)) {
                    GameMedalLevel medalLevel = new GameMedalLevel();
                    medalLevel.viewType = CheckUtils.isNotEmpty(modelItems) ? 4 : 6;
                    modelItems.add(medalLevel);
                    modelItems.addAll(gameGradeList2);
                }

                //设置列表数据
                adapter.updateData(modelItems);

                if(adapter.isEmptyData()){
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                }else {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }

            } else {
                // On failure with nothing shown, the failed view with its retry button replaces
                // the list; if data is already shown, it stays and only an error is reported.
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                } else {
                    GameErrorHandler.showErrorAndCheckMissing(result.errorCode);

                }
            }

        }
    }

    /**
     * Returns a new list, empty for null or empty input; each grade kept is tagged viewType 2 in
     * place.
     */
    private List<GameMedalLevel> buildLevelItems(List<GameGrade> gradeList) {
        List<GameMedalLevel> modelItems = new ArrayList<>();
        if(CheckUtils.isNotEmpty(gradeList)) {
            for(GameGrade gameGrade : gradeList) {
                if(gameGrade.grade > 0) {
                    gameGrade.viewType = 2;
                    modelItems.add(gameGrade);
                }
            }
        }
        return modelItems;
    }
}
