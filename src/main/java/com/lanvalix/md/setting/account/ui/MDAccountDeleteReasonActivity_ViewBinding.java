/*
 * Binds seven views of MDAccountDeleteReasonActivity, among them a StickerListView, a counter
 * pair, an edit text and an MDNestScrollView, into the activity's fields. Two of those views also
 * get debounced click listeners: the scroll view calls onReasonParent and the text view calls
 * onAccountDelete. Those two views are kept in view0 and view1 only so unbind() can remove their
 * listeners after nulling the fields.
 */
package com.lanvalix.md.setting.account.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import widget.md.view.layout.MDNestScrollView;
import widget.ui.view.StickerListView;

/**
 * Binds the views and clicks of MDAccountDeleteReasonActivity to its layout (generated-style view binding).
 */
public class MDAccountDeleteReasonActivity_ViewBinding implements Unbinder {
  private MDAccountDeleteReasonActivity target;

  private View view0;

  private View view1;

  public MDAccountDeleteReasonActivity_ViewBinding(final MDAccountDeleteReasonActivity target, View source) {

    this.target = target;

    View view;
    // Typed lookups check each view's class, so swapping a widget type in the layout without
    // changing it here fails at bind time.
    target.delete_reason_lv = Utils.findRequiredViewAsType(source, R.id.delete_reason_lv, "field 'delete_reason_lv'", StickerListView.class);
    target.left_num = Utils.findRequiredViewAsType(source, R.id.left_num, "field 'left_num'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
    target.account_delete_reason_et = Utils.findRequiredViewAsType(source, R.id.account_delete_reason_et, "field 'account_delete_reason_et'", EditText.class);
    target.account_delete_slv = Utils.findRequiredViewAsType(source, R.id.account_delete_slv, "field 'account_delete_slv'", MDNestScrollView.class);
    target.account_delete_tv = Utils.findRequiredViewAsType(source, R.id.account_delete_tv, "field 'account_delete_tv'", TextView.class);
    // Untyped lookup: the view is stored as a plain View with no class check.
    target.account_delete_reason_view = Utils.findRequiredView(source, R.id.account_delete_reason_view, "field 'account_delete_reason_view'");
    // account_delete_slv was already stored as a field above. Looking it up again for the click
    // gives the same view, so taps on the scroll area itself reach onReasonParent.
    view = Utils.findRequiredView(source, R.id.account_delete_slv, "method 'onReasonParent'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReasonParent();
      }
    });
    // account_delete_tv is likewise both a field and the trigger for onAccountDelete.
    view = Utils.findRequiredView(source, R.id.account_delete_tv, "method 'onAccountDelete'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountDelete();
      }
    });
  }

  @Override
  public void unbind() {
    MDAccountDeleteReasonActivity target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete_reason_lv = null;
    target.left_num = null;
    target.total_num = null;
    target.account_delete_reason_et = null;
    target.account_delete_slv = null;
    target.account_delete_tv = null;
    target.account_delete_reason_view = null;

    // Both listeners must be detached, because each anonymous listener holds the activity.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
