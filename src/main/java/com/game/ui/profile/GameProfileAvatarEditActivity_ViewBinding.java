/*
 * Butter Knife binding for the avatar edit screen. The constructor looks up the required toolbar,
 * refresh layout and save view, assigns them to the activity, and wires a debounced click on the
 * save view to onSaveIn. Unbind reverses this: it nulls the fields, removes the click listener and
 * then hands over to the base binding.
 */
package com.game.ui.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.md.user.edit.view.MDUserInfoEditBaseActivity_ViewBinding;

import widget.md.view.layout.CommonToolbar;

public class GameProfileAvatarEditActivity_ViewBinding extends MDUserInfoEditBaseActivity_ViewBinding {
  private GameProfileAvatarEditActivity target;
  private View saveViewRef;

  public GameProfileAvatarEditActivity_ViewBinding(GameProfileAvatarEditActivity target, View source) {
    super(target, source);
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.id_edit_avatar_save_view, "field 'saveView' and method 'onSaveIn'");
    target.saveView = view;
    saveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveIn();
      }

    });
  }

  @Override
  public void unbind() {
    GameProfileAvatarEditActivity target = this.target;
    // A second unbind finds target already null and throws, so the views are cleared only once.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.pullRefreshLayout = null;
    target.saveView = null;

    // Removing the listener stops clicks from reaching the activity after unbinding.
    saveViewRef.setOnClickListener(null);
    saveViewRef = null;

    super.unbind();
  }
}
