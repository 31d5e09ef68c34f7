/*
 * Connects GameActivityDialog's annotated fields and its click handler to views in the inflated
 * layout. The constructor looks up each required view by id and casts it to the field's type. It
 * attaches a debouncing listener that forwards clicks to onViewClick for the cover image, go
 * button and close icon; the checkbox gets a field only. unbind undoes this once.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameActivityDialog_ViewBinding implements Unbinder {
  private GameActivityDialog target;

  /**
   * Clickable views are kept here so unbind can detach their listeners.
   */
  private View view2131690186;

  private View view2131690188;

  /**
   * The close icon has no field on the dialog, so this is the only reference to it.
   */
  private View view2131690185;

  /**
   * A required id that is missing from the layout, or a view of the wrong type, makes the lookup
   * throw with a message naming the field or method that needed it.
   */
  public GameActivityDialog_ViewBinding(final GameActivityDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_game_activity_cover_iv, "field 'gradeIconCurrIv' and method 'onViewClick'");
    target.gradeIconCurrIv = Utils.castView(view, R.id.id_game_activity_cover_iv, "field 'gradeIconCurrIv'", MicoImageView.class);
    view2131690186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.gameActivityCheckBox = Utils.findRequiredViewAsType(source, R.id.id_game_activity_checkbox, "field 'gameActivityCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.id_game_activity_go_tv, "field 'gameActivityGoTv' and method 'onViewClick'");
    target.gameActivityGoTv = Utils.castView(view, R.id.id_game_activity_go_tv, "field 'gameActivityGoTv'", TextView.class);
    view2131690188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_activity_close_iv, "method 'onViewClick'");
    view2131690185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Nulling target first makes a second call throw instead of clearing views again.
   */
  @Override
  public void unbind() {
    GameActivityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradeIconCurrIv = null;
    target.gameActivityCheckBox = null;
    target.gameActivityGoTv = null;

    view2131690186.setOnClickListener(null);
    view2131690186 = null;
    view2131690188.setOnClickListener(null);
    view2131690188 = null;
    view2131690185.setOnClickListener(null);
    view2131690185 = null;
  }
}
