/*
 * Binds the optional pager, tab and scroll views from the source view into the fragment's fields,
 * tolerating absent ids, and unbind sets them back to null. A binder can be unbound only once, and
 * a second call throws IllegalStateException.
 */
package com.lanvalix.md.main.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.md.main.view.ScrollVPLayout;

import widget.md.view.layout.MicoTabLayout;

public class MainBaseFragment_ViewBinding implements Unbinder {
  private MainBaseFragment target;

  public MainBaseFragment_ViewBinding(MainBaseFragment target, View source) {
    this.target = target;

    // findOptionalViewAsType leaves the field null when the id is absent, which is why
    // MainBaseFragment null-checks all three fields.
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.id_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.id_tab_layout, "field 'tabLayout'", MicoTabLayout.class);
    target.scrollVPLayout = Utils.findOptionalViewAsType(source, R.id.id_scroll_vp_layout, "field 'scrollVPLayout'", ScrollVPLayout.class);
  }

  @Override
  public void unbind() {
    MainBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.scrollVPLayout = null;
  }
}
