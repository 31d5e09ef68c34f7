/*
 * Shows a full-screen list of game friends that the user can invite into the current room. Loading
 * is driven by messages: the fragment registers with ConnStateNotifier while attached, requests
 * the list by broadcasting MSG_GAME_FRIENDS_LIST_REQUEST, and fills the adapter when an
 * MSG_GAME_FRIENDS_LIST_RESULT broadcast arrives. Empty and network-error states appear as header
 * views of the recycler. Choosing a friend who is not in a room broadcasts MSG_GAME_INVITE with
 * that friend's uin and closes the dialog.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.model.GameInfo;
import com.game.model.GameRoomInfo;
import com.game.net.handler.RelationFriendsListHandler;
import com.game.ui.adapter.GameFriendsAdapter;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.micosocket.ConnStateNotifier;
import com.lanvalix.model.protobuf.PbGameBuddy;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameRoomFriendsListFragment extends FullScreenDialogFragment implements ConnStateNotifier.MessageListener, NiceSwipeRefreshLayout.NiceRefreshListener {
  private GameRoomInfo roomInfo;
  private GameInfo gameInfo;
  @BindView(R.id.id_refresh_layout)
  PullRefreshLayout pullRefreshLayout;
    private GameFriendsAdapter friendsAdapter;
  /**
   * Both headers are inflated once in initViews and swapped in and out of the recycler's header
   * list, with at most one shown at a time.
   */
  private View emptyView;
  private View errorView;

  /**
   * Also shows the dialog through showSafely, so callers only pass the activity and do not need to
   * show the returned fragment themselves.
   */
  public static GameRoomFriendsListFragment newInstance(AppCompatActivity activity,GameRoomInfo roomInfo, GameInfo gameInfo) {

    GameRoomFriendsListFragment fragment = new GameRoomFriendsListFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("flag",roomInfo);
    bundle.putSerializable("extendInfo",gameInfo);
    fragment.setArguments(bundle);
    fragment.showSafely(activity.getSupportFragmentManager());
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (CheckUtils.isNotNull(bundle)) {
      roomInfo = (GameRoomInfo) bundle.getSerializable("flag");
      gameInfo = (GameInfo) bundle.getSerializable("extendInfo");
    }
    // Both values are required. If either is missing from the arguments, the problem is logged and
    // the dialog dismisses itself.
    if(CheckUtils.isNull(roomInfo) || CheckUtils.isNull(gameInfo)) {
      GameLogger.logMessage("GameRoomFriendsListFragment gameRoomInfo :" + roomInfo + ",gameInfo:" + gameInfo);
      dismiss();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Registration lasts from attach to detach, so results broadcast while the fragment is
    // detached are not delivered to it.
    ConnStateNotifier.getInstance().addListener(this,ConnStateNotifier.MSG_GAME_FRIENDS_LIST_RESULT);
    }

  @Override
  public void onDetach() {
    super.onDetach();
    ConnStateNotifier.getInstance().removeListener(this,ConnStateNotifier.MSG_GAME_FRIENDS_LIST_RESULT);
    }

  @Override
  public int getLayoutId() {
    return R.layout.game_room_friends_list_layout;
  }

  @Override
  public void initViews(View v) {
    pullRefreshLayout.setNiceRefreshListener(this);
    NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
    recyclerView.setVerticalScrollBarEnabled(false);
    recyclerView.setLoadEnable(false);
    // Each row carries its GameBuddyInfo under the info_tag view tag, and this handler reads it
    // back from the tapped view.
    friendsAdapter = new GameFriendsAdapter(getActivity(), new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        PbGameBuddy.GameBuddyInfo gameBuddyInfo = (PbGameBuddy.GameBuddyInfo) ViewUtil.getTag(v, R.id.info_tag);
        // only friends who are not in a room can be invited
        if (CheckUtils.isNotNull(gameBuddyInfo)){
          // Tapping a friend who is already in a room does nothing and leaves the dialog open.
          if (gameBuddyInfo.getRoomid() == 0){
            ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.MSG_GAME_INVITE,gameBuddyInfo.getUin());
            dismiss();
          }
        }
      }
    }, null,true);
     recyclerView.setLinearLayoutManager();
    recyclerView.setAdapter(friendsAdapter);

    emptyView = View.inflate(getActivity(), R.layout.layout_empty_common, null);
    ImageView ic_empty = (ImageView) emptyView.findViewById(R.id.ic_empty);
    ImageViewHelper.setImageRes(ic_empty,R.drawable.pic_empty_friends);
    TextView emptyTips = (TextView) emptyView.findViewById(R.id.tv_empty);
    TextViewUtils.setText(emptyTips,R.string.string_game_friends_playing_empty);

    errorView = View.inflate(getActivity(), R.layout.layout_load_network_error, null);
    // The retry button on the error header restarts the pull-to-refresh, the same way the first
    // load starts below.
    ViewUtil.setOnClickListener(errorView.findViewById(R.id.id_load_refresh), new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        pullRefreshLayout.startRefresh();

      }
    });

    pullRefreshLayout.startRefresh();
  }

  public void onFriendsListResult(final RelationFriendsListHandler.Result result) {
    // The refresh layout is nulled when the bindings are cleared, so a result that arrives after
    // that is ignored.
    if (CheckUtils.isNotNull(pullRefreshLayout)) {
      pullRefreshLayout.stopRefresh();
      pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
      // A successful result with a list replaces the adapter's items. An empty list swaps in the
      // empty header, checking the first header so it is not added twice, while a non-empty list
      // removes both state headers.
      if (result.flag && CheckUtils.isNotNull((Object) result.gameBuddyInfos)) {
        friendsAdapter.setItems(result.gameBuddyInfos);
        if (friendsAdapter.isEmpty()) {
          pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);
          if (pullRefreshLayout.getRecyclerView().getHeaderView(0) != emptyView) {
            pullRefreshLayout.getRecyclerView().addHeaderView(emptyView);
          }
        } else {
          pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);
          pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
        }
      } else {
        // On failure, the error header is shown only when nothing is listed yet. Items from an
        // earlier load stay on screen.
        if (friendsAdapter.isEmpty()) {
          pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
          if (pullRefreshLayout.getRecyclerView().getHeaderView(0) != errorView) {
            pullRefreshLayout.getRecyclerView().addHeaderView(errorView);
          }
        }
      }
    }
  }

  @OnClick(R.id.id_friends_list_close_view)
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.id_friends_list_close_view:
        dismiss();
        break;
      default:
        break;
    }
  }

  /**
   * Only sends the request broadcast. The reply comes back through onReceiveMsgBroadcast.
   */
  @Override
  public void onLoadMore() {
    ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.MSG_GAME_FRIENDS_LIST_REQUEST);
  }

  @Override
  public void onRefresh() {
  }

  @Override
  public void onReceiveMsgBroadcast(int messageId, Object... args) {
    // Other message ids are ignored. For a result, args[0] must be a
    // RelationFriendsListHandler.Result.
    if (messageId == ConnStateNotifier.MSG_GAME_FRIENDS_LIST_RESULT) {
      GameLogger.logMessage("onReceiveMsgBroadcast gameFriendListResult");
      onFriendsListResult((RelationFriendsListHandler.Result) args[0]);
    }
  }
}
