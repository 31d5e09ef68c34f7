/*
 * Connects the option popup's three container views to its fields and routes a click on any of
 * them to onSelectGame with the clicked view. The constructor finds each required view, casts only
 * the option container to LinearLayout, and keeps all three views so unbind can remove their
 * listeners. unbind clears the target's fields and its own references, and throws if it is called
 * a second time.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class GameOptTranslationDialog_ViewBinding implements Unbinder {
  private GameOptTranslationDialog target;

  private View rootLayoutView;
  private View dialogOptRootView;
  private View dialogOptLayoutView;

  public GameOptTranslationDialog_ViewBinding(final GameOptTranslationDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_root_layout, "field 'rootLayout' and method 'onSelectGame'");
    target.rootLayout = view;
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_dialog_opt_root_layout, "field 'dialogOptRootLayout' and method 'onSelectGame'");
    target.dialogOptRootLayout = view;
    dialogOptRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_dialog_opt_layout, "field 'dialogOptLayout' and method 'onSelectGame'");
    // Only this view is cast, because the target's field is a LinearLayout; the other two fields
    // are plain views.
    target.dialogOptLayout = Utils.castView(view, R.id.id_dialog_opt_layout, "field 'dialogOptLayout'", LinearLayout.class);
    dialogOptLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
  }

  @Override
  public void unbind() {
    GameOptTranslationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw before it reaches the nulled views.
    this.target = null;

    target.rootLayout = null;
    target.dialogOptRootLayout = null;
    target.dialogOptLayout = null;

    // Listeners are removed because each one holds the target through the constructor's final
    // parameter.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    dialogOptRootView.setOnClickListener(null);
    dialogOptRootView = null;
    dialogOptLayoutView.setOnClickListener(null);
    dialogOptLayoutView = null;
  }
}
