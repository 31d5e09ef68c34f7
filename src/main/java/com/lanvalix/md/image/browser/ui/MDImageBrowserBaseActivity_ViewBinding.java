/*
 * Binds MDImageBrowserBaseActivity's close view, image pager and bottom view stub, and sends
 * close-view clicks to onCloseView. unbind clears the three fields and the listener, and throws if
 * called a second time.
 */
package com.lanvalix.md.image.browser.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of MDImageBrowserBaseActivity to its layout (generated-style view binding).
 */
public class MDImageBrowserBaseActivity_ViewBinding implements Unbinder {
  private MDImageBrowserBaseActivity target;

  private View view0;

  public MDImageBrowserBaseActivity_ViewBinding(final MDImageBrowserBaseActivity target, View source) {

    this.target = target;

    View view;
    target.closeView = Utils.findRequiredView(source, R.id.id_close_view, "field 'closeView'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_image_vp, "field 'viewPager'", ViewPager.class);
    // The bottom area is bound as the ViewStub itself, not the view it inflates into.
    target.imageBrowserBottomVs = Utils.findRequiredViewAsType(source, R.id.id_image_browser_bottom_vs, "field 'imageBrowserBottomVs'", ViewStub.class);
    // The close view is looked up again for the click handler; it is the same view as closeView.
    view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onCloseView'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseView();
      }
    });
  }

  @Override
  public void unbind() {
    MDImageBrowserBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeView = null;
    target.viewPager = null;
    target.imageBrowserBottomVs = null;

    // The listener holds the activity, so it is removed to break that reference.
    view0.setOnClickListener(null);
    view0 = null;
  }
}
