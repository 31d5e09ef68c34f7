/*
 * Binds the permission panel's icon and text, and sends clicks on the setup view to the panel's
 * setup method. unbind nulls the fields and detaches that listener.
 */
package com.lanvalix.md.chat.pannel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of PermissionPanel to its layout (generated-style view binding).
 */
public class PermissionPanel_ViewBinding implements Unbinder {
  private PermissionPanel target;

  private View view0;

  public PermissionPanel_ViewBinding(final PermissionPanel target, View source) {

    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // The setup view is not stored as a field; only view0 keeps it, so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.setup, "method 'setup'");
    view0 = view;
    // Debounced, so rapid repeat taps are filtered before setup is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setup();
      }
    });
  }

  @Override
  public void unbind() {
    PermissionPanel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;

    view0.setOnClickListener(null);
    view0 = null;
  }
}
