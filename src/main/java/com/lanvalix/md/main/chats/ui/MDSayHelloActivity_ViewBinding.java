/*
 * Binds the activity's header icon field and sends clicks on the header view to onHeaderRightClick
 * through a debouncing listener; unbind undoes both.
 */
package com.lanvalix.md.main.chats.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

import widget.ui.view.MultiStatusImageView;

public class MDSayHelloActivity_ViewBinding implements Unbinder {
  private MDSayHelloActivity target;

  private View headerRightView;

  public MDSayHelloActivity_ViewBinding(final MDSayHelloActivity target, View source) {
    this.target = target;

    View view;
    target.multiStatusImageView = Utils.findRequiredViewAsType(source, R.id.id_header_right_iv, "field 'multiStatusImageView'", MultiStatusImageView.class);
    view = Utils.findRequiredView(source, R.id.id_header_right_view, "method 'onHeaderRightClick'");
    // Kept so that unbind can remove the click listener.
    headerRightView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main looper has
    // handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderRightClick();
      }
    });
  }

  @Override
  public void unbind() {
    MDSayHelloActivity target = this.target;
    // A second unbind throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStatusImageView = null;

    headerRightView.setOnClickListener(null);
    headerRightView = null;
  }
}
