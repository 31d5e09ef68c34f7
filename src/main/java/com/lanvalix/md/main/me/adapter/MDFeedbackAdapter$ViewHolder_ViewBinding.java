package com.lanvalix.md.main.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of MDFeedbackAdapter.ViewHolder to its layout (generated-style view binding).
 */
public class MDFeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MDFeedbackAdapter.ViewHolder target;

  public MDFeedbackAdapter$ViewHolder_ViewBinding(final MDFeedbackAdapter.ViewHolder target, View source) {

    this.target = target;

    target.id_feedback_select_tv = Utils.findRequiredViewAsType(source, R.id.id_feedback_select_tv, "field 'id_feedback_select_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MDFeedbackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_feedback_select_tv = null;
  }
}
