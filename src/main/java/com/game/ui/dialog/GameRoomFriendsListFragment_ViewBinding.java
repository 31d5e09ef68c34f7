/*
 * Binds the friends list's pull-to-refresh layout to the fragment's field and sends debounced taps
 * on the close view to onViewClick, passing the tapped view so its id can be checked. unbind
 * clears the field and the listener, and it throws if repeated.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class GameRoomFriendsListFragment_ViewBinding implements Unbinder {
  private GameRoomFriendsListFragment target;

  /**
   * Kept so unbind can detach the listener, which captures the fragment.
   */
  private View friendsListCloseView;

  public GameRoomFriendsListFragment_ViewBinding(final GameRoomFriendsListFragment target,
      View source) {
    this.target = target;

    View view;
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.id_friends_list_close_view, "method 'onViewClick'");
    friendsListCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GameRoomFriendsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling this field is what makes onFriendsListResult skip results that arrive after unbind.
    target.pullRefreshLayout = null;

    friendsListCloseView.setOnClickListener(null);
    friendsListCloseView = null;
  }
}
