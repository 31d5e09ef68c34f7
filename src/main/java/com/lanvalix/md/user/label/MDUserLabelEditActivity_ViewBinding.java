/*
 * Extends the base tab activity binding. The base constructor binds its views first, then this one
 * stores the loading indicator, the save header and its icon, and routes taps on the save header
 * to onSaveClick. unbind clears this class's fields and listener before handing over to the base
 * unbind.
 */
package com.lanvalix.md.user.label;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of MDUserLabelEditActivity to its layout (generated-style view binding).
 */
public class MDUserLabelEditActivity_ViewBinding extends MDDyncBaseTabActivity_ViewBinding {
  private MDUserLabelEditActivity target;

  private View view0;

  public MDUserLabelEditActivity_ViewBinding(final MDUserLabelEditActivity target, View source) {
    // The base binding runs first, so the base fields are set before this subclass binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.loadingPbView = Utils.findRequiredView(source, R.id.id_loading_pb, "field 'loadingPbView'");
    target.headerSaveRlView = Utils.findRequiredView(source, R.id.id_profile_save_rl, "field 'headerSaveRlView'");
    target.headerSaveIv = Utils.findRequiredViewAsType(source, R.id.id_profile_save_iv, "field 'headerSaveIv'", ImageView.class);
    // This is the same save header view stored in headerSaveRlView above. It is looked up again to
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.id_profile_save_rl, "method 'onSaveClick'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    MDUserLabelEditActivity target = this.target;
    // A second unbind throws before touching anything, including the base binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingPbView = null;
    target.headerSaveRlView = null;
    target.headerSaveIv = null;

    view0.setOnClickListener(null);
    view0 = null;

    // The base class's views are released last, after this class's own fields and listener.
    super.unbind();
  }
}
