/*
 * Binds MDImageBgBrowserActivity's gallery container, set-now layout and pager, and sends clicks
 * on the set-now view to onSetBg with that view. unbind nulls the three fields and removes the
 * listener, after which the binding is spent.
 */
package com.lanvalix.md.image.bg.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.md.image.bg.utils.MDBgViewPager;
import com.lanvalix.md.main.me.view.StickerDownloadLayout;

/**
 * Binds the views and clicks of MDImageBgBrowserActivity to its layout (generated-style view binding).
 */
public class MDImageBgBrowserActivity_ViewBinding implements Unbinder {
  private MDImageBgBrowserActivity target;

  private View view0;

  public MDImageBgBrowserActivity_ViewBinding(final MDImageBgBrowserActivity target, View source) {

    this.target = target;

    View view;
    target.galleryContainerFL = Utils.findRequiredViewAsType(source, R.id.id_gallery_container_fl, "field 'galleryContainerFL'", FrameLayout.class);
    // setNowLayout and the click target below share the id id_set_now_tv, so that view must be a
    // StickerDownloadLayout for this cast to succeed.
    target.setNowLayout = Utils.findRequiredViewAsType(source, R.id.id_set_now_tv, "field 'setNowLayout'", StickerDownloadLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_view_pager, "field 'viewPager'", MDBgViewPager.class);
    view = Utils.findRequiredView(source, R.id.id_set_now_tv, "method 'onSetBg'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view, which is the same object as setNowLayout.
        target.onSetBg(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MDImageBgBrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryContainerFL = null;
    target.setNowLayout = null;
    target.viewPager = null;

    // Removing the listener releases the activity it captured.
    view0.setOnClickListener(null);
    view0 = null;
  }
}
