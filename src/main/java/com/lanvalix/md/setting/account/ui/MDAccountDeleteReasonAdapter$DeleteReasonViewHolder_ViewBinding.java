/*
 * Binds one delete-reason row: a radio button, a plain view and a text view found by id inside the
 * row view passed as source. It registers no listeners, so unbind() only nulls the holder's three
 * fields. It throws if called twice.
 */
package com.lanvalix.md.setting.account.ui;

import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of MDAccountDeleteReasonAdapter.DeleteReasonViewHolder to its layout (generated-style view binding).
 */
public class MDAccountDeleteReasonAdapter$DeleteReasonViewHolder_ViewBinding implements Unbinder {
  private MDAccountDeleteReasonAdapter.DeleteReasonViewHolder target;

  public MDAccountDeleteReasonAdapter$DeleteReasonViewHolder_ViewBinding(final MDAccountDeleteReasonAdapter.DeleteReasonViewHolder target, View source) {

    this.target = target;

    // The typed lookup requires the view to be an AppCompatRadioButton; a plain RadioButton in the
    // layout would fail this check.
    target.item_account_delete_iv = Utils.findRequiredViewAsType(source, R.id.item_account_delete_iv, "field 'item_account_delete_iv'", AppCompatRadioButton.class);
    // Untyped lookup: the view is stored as a plain View with no class check.
    target.item_account_delete_lv = Utils.findRequiredView(source, R.id.item_account_delete_lv, "field 'item_account_delete_lv'");
    target.item_account_delete_tv = Utils.findRequiredViewAsType(source, R.id.item_account_delete_tv, "field 'item_account_delete_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MDAccountDeleteReasonAdapter.DeleteReasonViewHolder target = this.target;
    // Guards against clearing the same holder twice; after the first unbind, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_account_delete_iv = null;
    target.item_account_delete_lv = null;
    target.item_account_delete_tv = null;
  }
}
