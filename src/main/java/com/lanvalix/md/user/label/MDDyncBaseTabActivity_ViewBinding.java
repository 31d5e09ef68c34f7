/*
 * Binds the pager and tab layout of a tabbed screen and releases them in unbind. Both must exist
 * in the source view with the named classes, and unbind throws if called a second time.
 */
package com.lanvalix.md.user.label;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import widget.md.view.layout.MicoTabLayout;

/**
 * Binds the views and clicks of MDDyncBaseTabActivity to its layout (generated-style view binding).
 */
public class MDDyncBaseTabActivity_ViewBinding implements Unbinder {
  private MDDyncBaseTabActivity target;

  public MDDyncBaseTabActivity_ViewBinding(final MDDyncBaseTabActivity target, View source) {

    this.target = target;

    // Only stores the pager and tabs; nothing here connects them to each other.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.id_tab_layout, "field 'tabLayout'", MicoTabLayout.class);
  }

  @Override
  public void unbind() {
    MDDyncBaseTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
