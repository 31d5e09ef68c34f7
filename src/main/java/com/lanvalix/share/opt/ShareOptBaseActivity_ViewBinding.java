/*
 * Binds the activity's recycler view and root layout when constructed, and nulls both on unbind.
 * Both views are required, so a layout missing either id fails at binding with the field name in
 * the error. A second unbind throws because the target was already cleared.
 */
package com.lanvalix.share.opt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

import widget.md.view.swiperefresh.FastRecyclerView;

public class ShareOptBaseActivity_ViewBinding implements Unbinder {
  private ShareOptBaseActivity target;

  @UiThread
  public ShareOptBaseActivity_ViewBinding(ShareOptBaseActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'recyclerView'", FastRecyclerView.class);
    target.rootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareOptBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootLayout = null;
  }
}
