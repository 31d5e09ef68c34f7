/*
 * Binds the save container and icon of the region screen and makes a tap on that container call
 * onSearchClick. unbind nulls both fields, then detaches the listener through view0, and may run
 * only once.
 */
package com.lanvalix.md.user.edit.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of MDUserRegionActivity to its layout (generated-style view binding).
 */
public class MDUserRegionActivity_ViewBinding implements Unbinder {
  private MDUserRegionActivity target;

  private View view0;

  public MDUserRegionActivity_ViewBinding(final MDUserRegionActivity target, View source) {

    this.target = target;

    View view;
    target.id_profile_save_rl = Utils.findRequiredView(source, R.id.id_profile_save_rl, "field 'id_profile_save_rl'");
    target.profile_save_iv = Utils.findRequiredViewAsType(source, R.id.id_profile_save_iv, "field 'profile_save_iv'", ImageView.class);
    // id_profile_save_rl is looked up a second time for the click binding, so the field and view0
    // refer to one view.
    view = Utils.findRequiredView(source, R.id.id_profile_save_rl, "method 'onSearchClick'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since onSearchClick takes no argument.
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    MDUserRegionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_profile_save_rl = null;
    target.profile_save_iv = null;

    // view0 is used here because the activity's id_profile_save_rl field was set to null just
    // above.
    view0.setOnClickListener(null);
    view0 = null;
  }
}
