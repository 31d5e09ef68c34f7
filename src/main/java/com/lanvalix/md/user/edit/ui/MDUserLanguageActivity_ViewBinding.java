/*
 * Adds the language list binding on top of the save button bindings done by the base class. The
 * constructor calls super first, and unbind clears its own field before handing over to
 * super.unbind.
 */
package com.lanvalix.md.user.edit.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.md.user.edit.view.MDUserInfoEditBaseActivity_ViewBinding;

/**
 * Binds the views and clicks of MDUserLanguageActivity to its layout (generated-style view binding).
 */
public class MDUserLanguageActivity_ViewBinding extends MDUserInfoEditBaseActivity_ViewBinding {
  /**
   * Kept apart from the base class's private target so this class can clear its own field and
   * detect a repeated unbind.
   */
  private MDUserLanguageActivity target;

  public MDUserLanguageActivity_ViewBinding(final MDUserLanguageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.language_list = Utils.findRequiredViewAsType(source, R.id.id_language_lv, "field 'language_list'", ListView.class);
  }

  @Override
  public void unbind() {
    MDUserLanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.language_list = null;

    // Must run last: the base unbind clears the save button fields and makes its own
    // already-cleared check.
    super.unbind();
  }
}
