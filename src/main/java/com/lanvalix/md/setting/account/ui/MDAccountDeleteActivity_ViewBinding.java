/*
 * Stores six views of MDAccountDeleteActivity (four text rows and two images) from the source view
 * into the activity's fields. It also wires the delete button's clicks to onAccountDelete through
 * a debounced listener. unbind() nulls the fields and then removes that single listener, and it
 * throws if it is called a second time.
 */
package com.lanvalix.md.setting.account.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of MDAccountDeleteActivity to its layout (generated-style view binding).
 */
public class MDAccountDeleteActivity_ViewBinding implements Unbinder {
  private MDAccountDeleteActivity target;

  private View view0;

  public MDAccountDeleteActivity_ViewBinding(final MDAccountDeleteActivity target, View source) {

    this.target = target;

    View view;
    // The four list-item text views are each required to exist and to be TextViews; a layout
    // missing any of them fails here when the binding is built.
    target.account_delete_final_list_item_1 = Utils.findRequiredViewAsType(source, R.id.account_delete_final_list_item_1, "field 'account_delete_final_list_item_1'", TextView.class);
    target.account_delete_final_list_item_2 = Utils.findRequiredViewAsType(source, R.id.account_delete_final_list_item_2, "field 'account_delete_final_list_item_2'", TextView.class);
    target.account_delete_final_list_item_3 = Utils.findRequiredViewAsType(source, R.id.account_delete_final_list_item_3, "field 'account_delete_final_list_item_3'", TextView.class);
    target.account_delete_final_list_item_4 = Utils.findRequiredViewAsType(source, R.id.account_delete_final_list_item_4, "field 'account_delete_final_list_item_4'", TextView.class);
    target.account_delete_icon_iv = Utils.findRequiredViewAsType(source, R.id.account_delete_icon_iv, "field 'account_delete_icon_iv'", ImageView.class);
    target.account_delete_iv = Utils.findRequiredViewAsType(source, R.id.account_delete_iv, "field 'account_delete_iv'", ImageView.class);
    // The delete button is bound for clicks only, so the activity holds no field for it, and view0
    // is the only reference used to detach the listener later.
    view = Utils.findRequiredView(source, R.id.setting_account_delete_bt, "method 'onAccountDelete'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debounced listener keeps a quick double tap from calling onAccountDelete twice in a
        // row.
        target.onAccountDelete();
      }
    });
  }

  @Override
  public void unbind() {
    MDAccountDeleteActivity target = this.target;
    // The activity's fields are cleared after this check, so a repeated unbind fails before
    // touching them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account_delete_final_list_item_1 = null;
    target.account_delete_final_list_item_2 = null;
    target.account_delete_final_list_item_3 = null;
    target.account_delete_final_list_item_4 = null;
    target.account_delete_icon_iv = null;
    target.account_delete_iv = null;

    // Removing the listener releases the anonymous class that captures the activity.
    view0.setOnClickListener(null);
    view0 = null;
  }
}
