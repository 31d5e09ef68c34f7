/*
 * Binds the avatar picker screen. The pager, the tab strip and three photo source icons are stored
 * on the activity's fields, and each icon's click goes to handleChooseAlbum with the clicked view.
 * unbind() clears the fields first and then the three listeners, which detaches the activity from
 * its layout.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import widget.md.view.layout.MicoTabLayout;

/**
 * Binds the views and clicks of MDImageSelectAvatarNewActivity to its layout (generated-style view binding).
 */
public class MDImageSelectAvatarNewActivity_ViewBinding implements Unbinder {
  private MDImageSelectAvatarNewActivity target;

  private View view0;

  private View view1;

  private View view2;

  public MDImageSelectAvatarNewActivity_ViewBinding(final MDImageSelectAvatarNewActivity target, View source) {

    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.id_tab_layout, "field 'tabLayout'", MicoTabLayout.class);
    target.photoPhone = Utils.findRequiredViewAsType(source, R.id.id_choose_photo_phone, "field 'photoPhone'", ImageView.class);
    target.photoIns = Utils.findRequiredViewAsType(source, R.id.id_choose_photo_ins, "field 'photoIns'", ImageView.class);
    target.photoFacebook = Utils.findRequiredViewAsType(source, R.id.id_choose_photo_facebook, "field 'photoFacebook'", ImageView.class);
    // Each icon is looked up a second time by the same id as its field. view0 to view2 hold these
    // lookups so unbind() can still reach the views after the activity fields are nulled.
    view = Utils.findRequiredView(source, R.id.id_choose_photo_phone, "method 'handleChooseAlbum'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler and pass the clicked view along, so the
        // handler must tell the sources apart from p0 alone.
        target.handleChooseAlbum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_choose_photo_ins, "method 'handleChooseAlbum'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleChooseAlbum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_choose_photo_facebook, "method 'handleChooseAlbum'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleChooseAlbum(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MDImageSelectAvatarNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.photoPhone = null;
    target.photoIns = null;
    target.photoFacebook = null;

    // Each listener's anonymous class captures target, so removing the listener is what lets the
    // view stop referencing the activity. A second unbind() fails at the null check above instead
    // of here.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
