/*
 * Binds the four TextViews of GameArTextTestActivity from a root view by id, and clears them again
 * on unbind.
 */
package com.lanvalix.test;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class GameArTextTestActivity_ViewBinding implements Unbinder {
  private GameArTextTestActivity target;

  public GameArTextTestActivity_ViewBinding(GameArTextTestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, and
    // names the field in the message.
    target.gameArTextTv = Utils.findRequiredViewAsType(source, R.id.id_game_ar_text_tv, "field 'gameArTextTv'", TextView.class);
    target.gameArTextAutoTv = Utils.findRequiredViewAsType(source, R.id.id_game_ar_text_tv_auto, "field 'gameArTextAutoTv'", TextView.class);
    target.gameArTextTv1 = Utils.findRequiredViewAsType(source, R.id.id_game_ar_text_tv1, "field 'gameArTextTv1'", TextView.class);
    target.gameArTextTv2 = Utils.findRequiredViewAsType(source, R.id.id_game_ar_text_tv2, "field 'gameArTextTv2'", TextView.class);
  }

  @Override
  public void unbind() {
    GameArTextTestActivity target = this.target;
    // A second call to unbind fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameArTextTv = null;
    target.gameArTextAutoTv = null;
    target.gameArTextTv1 = null;
    target.gameArTextTv2 = null;
  }
}
