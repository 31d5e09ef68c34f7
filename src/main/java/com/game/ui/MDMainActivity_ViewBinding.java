package com.game.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the activity's root content view by id and clears it again on `unbind()`. A second
 * `unbind()` throws.
 */
public class MDMainActivity_ViewBinding implements Unbinder {
  private MDMainActivity target;

  public MDMainActivity_ViewBinding(MDMainActivity target, View source) {
    this.target = target;

    target.contentRootView = Utils.findRequiredView(source, R.id.id_main_root_content, "field 'contentRootView'");
  }

  @Override
  public void unbind() {
    MDMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRootView = null;
  }
}
