/*
 * Looks up the row's root view, label text view and check box in the given source view and stores
 * them on the view holder. unbind nulls those fields and may run only once per binding.
 */
package com.lanvalix.md.user.label;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of MDLabelEditViewHolder to its layout (generated-style view binding).
 */
public class MDLabelEditViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. Null here means the binding is already cleared,
   * so a second unbind throws.
   */
  private MDLabelEditViewHolder target;

  public MDLabelEditViewHolder_ViewBinding(final MDLabelEditViewHolder target, View source) {

    this.target = target;

    // findRequiredView throws when the id is absent from the source layout, and the message names
    // this field.
    target.itemRootView = Utils.findRequiredView(source, R.id.item_root_view, "field 'itemRootView'");
    target.itemTextView = Utils.findRequiredViewAsType(source, R.id.item_text_tv, "field 'itemTextView'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.id_check_cb, "field 'checkBox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    MDLabelEditViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRootView = null;
    target.itemTextView = null;
    target.checkBox = null;
  }
}
