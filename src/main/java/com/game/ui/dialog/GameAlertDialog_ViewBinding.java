/*
 * Connects the alert dialog's views to its fields and routes its clicks. The constructor looks up
 * each required view in the source view, stores seven text views on the target, and sends clicks
 * on four views to the target's onSelectGame with the clicked view, so that method tells them
 * apart by id. It keeps its own references to the four clickable views so unbind can detach their
 * listeners. unbind may run once only; a second call throws.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class GameAlertDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private GameAlertDialog target;

  private View confirmLightView;
  private View cancelLightView;
  private View confirmView;
  private View cancelView;

  public GameAlertDialog_ViewBinding(final GameAlertDialog target, View source) {
    this.target = target;

    View view;
    target.contentOnlyTv = Utils.findRequiredViewAsType(source, R.id.id_alert_dialog_content_tv, "field 'contentOnlyTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_alert_dialog_title_tv, "field 'titleTv'", TextView.class);
    target.contentWithTitleTv = Utils.findRequiredViewAsType(source, R.id.id_alert_dialog_content_with_title_tv, "field 'contentWithTitleTv'", TextView.class);
    // The light confirm view is both a field on the target and a click source, so it is found
    // once, cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_confirm_light_tv, "field 'confirmLightTv' and method 'onSelectGame'");
    target.confirmLightTv = Utils.castView(view, R.id.id_alert_dialog_confirm_light_tv, "field 'confirmLightTv'", TextView.class);
    confirmLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.id_alert_dialog_confirm_tv, "field 'confirmTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_cancel_light_tv, "field 'cancelLightTv' and method 'onSelectGame'");
    target.cancelLightTv = Utils.castView(view, R.id.id_alert_dialog_cancel_light_tv, "field 'cancelLightTv'", TextView.class);
    cancelLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.id_alert_dialog_cancel_tv, "field 'cancelTv'", TextView.class);
    // The plain confirm and cancel views only route clicks. The target keeps no field for them, so
    // only this class holds them.
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_confirm_view, "method 'onSelectGame'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_cancel_view, "method 'onSelectGame'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
  }

  @Override
  public void unbind() {
    GameAlertDialog target = this.target;
    // Clearing target before anything else makes this guard trip on any later call, before it
    // reaches the views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentOnlyTv = null;
    target.titleTv = null;
    target.contentWithTitleTv = null;
    target.confirmLightTv = null;
    target.confirmTv = null;
    target.cancelLightTv = null;
    target.cancelTv = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the target through the constructor's final parameter.
    confirmLightView.setOnClickListener(null);
    confirmLightView = null;
    cancelLightView.setOnClickListener(null);
    cancelLightView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
