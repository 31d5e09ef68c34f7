/*
 * Binds the medal activity's toolbar and pull-refresh layout from the inflated view, and unbind
 * clears both fields again.
 */
package com.game.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.layout.CommonToolbar;

public class GameActivityMedalActivity_ViewBinding implements Unbinder {
  private GameActivityMedalActivity target;

  public GameActivityMedalActivity_ViewBinding(GameActivityMedalActivity target, View source) {
    this.target = target;

    // Butter Knife throws if the view is missing or of the wrong type; the quoted field name goes
    // into that error message.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameActivityMedalActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.pullRefreshLayout = null;
  }
}
