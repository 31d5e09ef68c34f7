/*
 * Connects GameActivityResultDialog's seven annotated views and its OK button to the inflated
 * layout. The constructor looks up each view by id, casting most to TextView or the image widget
 * and keeping the two icons as plain View. It then routes OK clicks through a debouncing listener
 * to onViewClick. unbind may run once: it nulls the target, every bound field and the OK listener.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameActivityResultDialog_ViewBinding implements Unbinder {
  private GameActivityResultDialog target;

  /**
   * The OK button is the only view with a listener, so it is the only one unbind must reach.
   */
  private View view2131690195;

  /**
   * Each lookup throws if its id is missing from the layout or has the wrong type.
   */
  public GameActivityResultDialog_ViewBinding(final GameActivityResultDialog target, View source) {
    this.target = target;

    target.activityMedalIconIv = Utils.findRequiredViewAsType(source, R.id.id_game_activity_medal_icon_iv, "field 'activityMedalIconIv'", MicoImageView.class);
    target.gameExpIv = Utils.findRequiredView(source, R.id.id_game_exp_iv, "field 'gameExpIv'");
    target.gameExpTv = Utils.findRequiredViewAsType(source, R.id.id_game_exp_tv, "field 'gameExpTv'", TextView.class);
    target.userExpIv = Utils.findRequiredView(source, R.id.id_user_exp_iv, "field 'userExpIv'");
    target.userExpTv = Utils.findRequiredViewAsType(source, R.id.id_user_exp_tv, "field 'userExpTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.activityResultContentTv = Utils.findRequiredViewAsType(source, R.id.id_game_activity_content_tv, "field 'activityResultContentTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_game_activity_result_ok_tv, "method 'onViewClick'");
    view2131690195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Nulling target first makes a second call throw rather than touch references already cleared.
   */
  @Override
  public void unbind() {
    GameActivityResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMedalIconIv = null;
    target.gameExpIv = null;
    target.gameExpTv = null;
    target.userExpIv = null;
    target.userExpTv = null;
    target.userNameTv = null;
    target.activityResultContentTv = null;

    view2131690195.setOnClickListener(null);
    view2131690195 = null;
  }
}
