/*
 * Binds the avatar picker's toolbar, pull-refresh layout, custom-avatar view and save view from
 * the inflated view, and unbind sets all four fields back to null.
 */
package com.game.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.layout.CommonToolbar;

public class GameAvatarSelectActivity_ViewBinding implements Unbinder {
  private GameAvatarSelectActivity target;

  public GameAvatarSelectActivity_ViewBinding(GameAvatarSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both that the view exists and that it has the given class, and
    // throws otherwise.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    // The two plain View fields use findRequiredView, which checks only that the view exists, so
    // no type check is needed.
    target.customAvatarView = Utils.findRequiredView(source, R.id.id_custom_your_avatar_view, "field 'customAvatarView'");
    target.saveView = Utils.findRequiredView(source, R.id.id_edit_avatar_save_view, "field 'saveView'");
  }

  @Override
  public void unbind() {
    GameAvatarSelectActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.pullRefreshLayout = null;
    // Clearing every bound field stops the activity from holding on to views after unbinding.
    target.customAvatarView = null;
    target.saveView = null;
  }
}
