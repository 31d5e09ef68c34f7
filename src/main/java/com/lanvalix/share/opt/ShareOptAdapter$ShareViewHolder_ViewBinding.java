/*
 * Binds the share row's text and icon views into a ShareViewHolder when constructed, and releases
 * them on unbind. Both lookups are required, so a layout missing either id fails at bind time, and
 * the quoted field name appears in the error. unbind may run only once; a second call throws
 * because the target was already cleared.
 */
package com.lanvalix.share.opt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class ShareOptAdapter$ShareViewHolder_ViewBinding implements Unbinder {
  private ShareOptAdapter.ShareViewHolder target;

  @UiThread
  public ShareOptAdapter$ShareViewHolder_ViewBinding(ShareOptAdapter.ShareViewHolder target,
      View source) {
    this.target = target;

    target.sharePlatTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'sharePlatTV'", TextView.class);
    target.sharePlatIV = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'sharePlatIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareOptAdapter.ShareViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sharePlatTV = null;
    target.sharePlatIV = null;
  }
}
