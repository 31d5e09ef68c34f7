/*
 * Looks up the tab activity's view pager, tab layout and header view stub in a given root view and
 * stores them in the activity's fields. unbind reverses this once and clears them.
 */
package com.lanvalix.md.base.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import widget.md.view.layout.MicoTabLayout;

/**
 * Binds the views and clicks of MDBaseTabActivity to its layout (generated-style view binding).
 */
public class MDBaseTabActivity_ViewBinding implements Unbinder {
  private MDBaseTabActivity target;

  public MDBaseTabActivity_ViewBinding(final MDBaseTabActivity target, View source) {

    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another class.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.id_tab_layout, "field 'tabLayout'", MicoTabLayout.class);
    target.headerRightViewStub = Utils.findRequiredViewAsType(source, R.id.id_header_right_icon_vs, "field 'headerRightViewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    MDBaseTabActivity target = this.target;
    // A second unbind fails here instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.headerRightViewStub = null;
  }
}
