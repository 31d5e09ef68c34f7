/*
 * Binds the picker panel's list and its send label, and routes clicks on that label to the panel's
 * send method with the clicked view. unbind nulls the fields and removes the listener.
 */
package com.lanvalix.md.chat.pannel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of ImageSelectPanel to its layout (generated-style view binding).
 */
public class ImageSelectPanel_ViewBinding implements Unbinder {
  private ImageSelectPanel target;

  private View view0;

  public ImageSelectPanel_ViewBinding(final ImageSelectPanel target, View source) {

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The send field and the click handler use the same selectCount view.
    target.send = Utils.findRequiredViewAsType(source, R.id.selectCount, "field 'send'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectCount, "method 'send'");
    view0 = view;
    // Repeat taps in quick succession are suppressed before send runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageSelectPanel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.send = null;

    // Clearing the listener releases the panel held by the anonymous listener.
    view0.setOnClickListener(null);
    view0 = null;
  }
}
