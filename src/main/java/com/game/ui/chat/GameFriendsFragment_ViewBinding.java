/*
 * Binds GameFriendsFragment's pullRefreshLayout field to the required id_refresh_layout view, and
 * unbind clears it exactly once; a second unbind throws because target is already null.
 */
package com.game.ui.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class GameFriendsFragment_ViewBinding implements Unbinder {
  private GameFriendsFragment target;

  public GameFriendsFragment_ViewBinding(GameFriendsFragment target, View source) {
    this.target = target;

    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameFriendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
  }
}
