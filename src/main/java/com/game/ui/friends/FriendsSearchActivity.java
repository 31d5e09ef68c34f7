/*
 * Searches for users and lets the player send or accept friend requests from the results.
 * performSearch runs from the keyboard's search action or the failed view's retry button and calls
 * UserProfileApi.searchUsers tagged with the page name. onUserSearchHandlerResult fills the list.
 * A row action sends a relation change, and onRelationModifyHandler writes the new relation status
 * back into that row. Only entries with type 0 react to taps.
 */
package com.game.ui.friends;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.game.net.GameErrorHandler;
import com.game.net.RelationApi;
import com.game.net.codec.UserInfoConverter;
import com.game.net.handler.RelationModifyHandler;
import com.game.ui.adapter.GameUserSearchAdapter;
import com.game.ui.dialog.GameUserInfoDialog;
import com.lanvalix.R;
import com.lanvalix.data.user.model.SearchUser;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.game.model.GameUserInfo;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.net.handler.UserSearchHandler;

import java.util.List;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <p>
 * 好友搜索
 * </p>
 */
public class FriendsSearchActivity extends MDBaseActivity {

    /**
     * Assigned by FriendsSearchActivity_ViewBinding, which also routes clicks on the back and
     * clear views to onViewClickListener.
     */
    @BindView(R.id.id_search_friends_back_view)
    View friendsBackView;
    @BindView(R.id.id_friends_search_clear_view)
    View searchClearView;
    @BindView(R.id.id_friends_search_et)
    EditText searchSearchEt;
    @BindView(R.id.id_search_default_tip_tv)
    View searchDefaultTipTv;
    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    private GameUserSearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_friends_search_layout);
        View emptyView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        ImageView emptyIconIv = (ImageView) emptyView.findViewById(R.id.ic_empty);
        ImageViewHelper.setImageRes(emptyIconIv,R.drawable.pic_empty_friends);
        TextView emptyTipTv = (TextView) emptyView.findViewById(R.id.tv_empty);
        TextViewUtils.setText(emptyTipTv, R.string.string_game_friends_search_empty);
        View afailedView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed);
        View loadRefreshView = afailedView.findViewById(R.id.id_load_refresh);
        // Retry reruns the search using whatever text is currently in the box.
        ViewUtil.setOnClickListener(loadRefreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch();
            }
        });

        // The clear button starts hidden and is then shown exactly while the box holds at least
        // one character.
        ViewVisibleUtils.setVisibleGone(searchClearView,false);
        searchSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!CheckUtils.isNotNull(s) || s.length() == 0){
                    ViewVisibleUtils.setVisibleGone(searchClearView,false);
                }else {
                    ViewVisibleUtils.setVisibleGone(searchClearView,true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        searchSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; every other action returns false and
                // keeps its default handling.
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
        KeyboardUtils.showKeyBoardOnStart(searchSearchEt);
        ToolbarHelper.mirrorView(this,friendsBackView);

        adapter = new GameUserSearchAdapter(this, new AppCompatRecyclerClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView recyclerView, View itemView, int position, AppCompatActivity activity) {
                SearchUser searchUser = (SearchUser)ViewUtil.getTag(itemView,R.id.info_tag);
                if(CheckUtils.isNotNull(searchUser)) {
                    // Only type 0 entries open the user dialog; any other type is ignored here and
                    // in onItemViewClick.
                    if(searchUser.type == 0) {
                        GameUserInfo userInfo = UserInfoConverter.fromSearchUser(searchUser);
                        GameUserInfoDialog.createDialog(userInfo, false, getSupportFragmentManager());
                    }
                }
            }

            @Override
            protected void onItemViewClick(View view, AppCompatActivity activity) {
                SearchUser searchUser = (SearchUser)ViewUtil.getTag(view ,R.id.info_tag);
                if(CheckUtils.isNotNull(searchUser)) {
                    if(searchUser.type == 0) {
                        UserInfo userInfo = searchUser.getUserInfo();
                        if(CheckUtils.isNotNull(userInfo)) {

                            // kRelationNone sends kApply and kRelationBeApply sends kAccept with
                            // the display name, while kRelationApply is already pending and sends
                            // nothing. In both sending cases isRequest is set and the row redrawn
                            // first, then cleared when the reply arrives.
                            PbGameBuddy.GameBuddyRelationStatus relationStatus = searchUser.getGameBuddyRelationStatus();
                            if(PbGameBuddy.GameBuddyRelationStatus.kRelationNone == relationStatus) {
                                searchUser.isRequest = true;
                                adapter.updateItem(searchUser);
                                RelationApi.modifyRelation(
                                        getPageName(),
                                        userInfo.getUid(),
                                        PbGameBuddy.GameBuddyRelationOpt.kApply);
                            } else if(PbGameBuddy.GameBuddyRelationStatus.kRelationApply == relationStatus) {
                            } else if(PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply == relationStatus) {
                                searchUser.isRequest = true;
                                adapter.updateItem(searchUser);
                                RelationApi.modifyRelationWithMessage(
                                        getPageName(),
                                        userInfo.getUid(),
                                        PbGameBuddy.GameBuddyRelationOpt.kAccept,
                                        userInfo.getDisplayName()
                                );
                            }
                        }
                    }
                }
            }
        });
        // Swipe and load-more are disabled, so the refresh indicator is started only by
        // performSearch.
        pullRefreshLayout.setEnabled(false);
        NiceRecyclerView niceRecyclerView = pullRefreshLayout.getRecyclerView();
        niceRecyclerView.setLoadEnable(false);
        niceRecyclerView.setEnabled(false);
        niceRecyclerView.setLinearLayoutManager();
        niceRecyclerView.setAdapter(adapter);
        // The default hint stays visible until the first search result arrives.
        ViewVisibleUtils.setVisibleGone(searchDefaultTipTv,true);

    }

    /**
     * The indicator is started and the keyboard hidden around the request, and the reply comes
     * back through onUserSearchHandlerResult. If the query check fails, the status is set to Empty
     * and nothing is sent.
     */
    private void performSearch() {
        String query = searchSearchEt.getText().toString();
        if (CheckUtils.isNotNull(query)) {
            pullRefreshLayout.startRefresh();
            UserProfileApi.searchUsers(this.getPageName(),query);
            KeyboardUtils.hideKeyBoard(this, searchSearchEt);
        } else {
            pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
        }
    }

    @OnClick({
            R.id.id_search_friends_back_view,
            R.id.id_friends_search_clear_view
    })
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_search_friends_back_view:
                finish();
                break;
            case R.id.id_friends_search_clear_view:
                // Clearing the text fires the watcher, which hides the clear button again.
                searchSearchEt.setText("");
                break;
        }
    }


    @Subscribe
    public void onUserSearchHandlerResult(UserSearchHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName())) {
            // The default hint is hidden and the indicator stopped for every reply, successful or
            // not. A successful reply with a null list shows Empty. A failed reply shows Failed
            // without replacing the rows already in the adapter.
            ViewVisibleUtils.setVisibleGone(searchDefaultTipTv,false);
            pullRefreshLayout.stopRefresh();
            if (result.flag) {
                if (CheckUtils.isNotNull(result.searchUserList)) {
                    adapter.setItems(result.searchUserList);
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                } else {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                }
            } else {
                pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
            }
        }
    }

    @Subscribe
    public void onRelationModifyHandler(RelationModifyHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName())) {
            List<SearchUser> gameUserList = adapter.getItems();
            SearchUser searchUserTag = null;
            // Matches type 0 rows by user uid against toUid and clears isRequest on each; if
            // several match, the last one is the row updated.
            for(SearchUser searchUser: gameUserList){
                if(searchUser.type == 0
                        && CheckUtils.isNotNull(searchUser.getUserInfo())
                        && searchUser.getUserInfo().getUid() == result.toUid
                ){
                    searchUser.isRequest = false;
                    searchUserTag = searchUser;
                }
            }
            // On success the row takes the relation status returned by the server rather than one
            // derived locally. The redraw below runs in both cases.
            if (result.flag) {
                if(CheckUtils.isNotNull(searchUserTag)) {
                    searchUserTag.setGameBuddyRelationStatus(result.gameBuddyRelationStatus);
                }
            } else {
                GameErrorHandler.showErrorAndCheckMissing(result.errorCode);
            }
            if(CheckUtils.isNotNull(searchUserTag)) {
                adapter.updateItem(searchUserTag);
            }
        }
    }
}
