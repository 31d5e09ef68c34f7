/*
 * Binds the search list, the toolbar's right icon and container, and the search text field of the
 * region search screen, and routes a tap on the cancel view to onClickClose. The cancel view is
 * held only in view0, not on the activity. unbind clears the four fields and then uses view0 to
 * remove the listener.
 */
package com.lanvalix.md.user.edit.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of UserRegionSearchActivity to its layout (generated-style view binding).
 */
public class UserRegionSearchActivity_ViewBinding implements Unbinder {
  private UserRegionSearchActivity target;

  private View view0;

  public UserRegionSearchActivity_ViewBinding(final UserRegionSearchActivity target, View source) {

    this.target = target;

    View view;
    target.id_search_lv = Utils.findRequiredViewAsType(source, R.id.id_search_lv, "field 'id_search_lv'", ListView.class);
    target.id_toolbar_right_iv = Utils.findRequiredViewAsType(source, R.id.id_toolbar_right_iv, "field 'id_toolbar_right_iv'", ImageView.class);
    target.id_toolbar_right_rl = Utils.findRequiredView(source, R.id.id_toolbar_right_rl, "field 'id_toolbar_right_rl'");
    target.toolbar_search_et = Utils.findRequiredViewAsType(source, R.id.id_toolbar_search_et, "field 'toolbar_search_et'", EditText.class);
    // id_cancel_tv is looked up only for its click binding, so an error for a missing id names the
    // method onClickClose.
    view = Utils.findRequiredView(source, R.id.id_cancel_tv, "method 'onClickClose'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    UserRegionSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_search_lv = null;
    target.id_toolbar_right_iv = null;
    target.id_toolbar_right_rl = null;
    target.toolbar_search_et = null;

    // Removing the listener drops the reference that the anonymous listener holds to the activity
    // through target.
    view0.setOnClickListener(null);
    view0 = null;
  }
}
