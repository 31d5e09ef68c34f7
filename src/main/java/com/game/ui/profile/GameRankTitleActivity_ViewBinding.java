/*
 * Binds a GameRankTitleActivity's toolbar and refresh layout to views in its layout by id, and
 * nulls both fields in unbind. It registers no click listeners, so unbind has nothing else to
 * release.
 */
package com.game.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.layout.CommonToolbar;

public class GameRankTitleActivity_ViewBinding implements Unbinder {
  private GameRankTitleActivity target;

  public GameRankTitleActivity_ViewBinding(GameRankTitleActivity presenter, View view) {
    this.target = presenter;
    presenter.commonToolbar = Utils.findRequiredViewAsType(view, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    presenter.pullRefreshLayout = Utils.findRequiredViewAsType(view, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameRankTitleActivity activity = this.target;
    // Guards against a second unbind: target is already null then, and the call throws
    // IllegalStateException.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    activity.commonToolbar = null;
    activity.pullRefreshLayout = null;
  }
}
