/*
 * ButterKnife binding for GameUserSearchTitleViewHolder: it stores the single name view on the
 * holder and nulls it on unbind.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class GameUserSearchTitleViewHolder_ViewBinding implements Unbinder {
  private GameUserSearchTitleViewHolder target;

  public GameUserSearchTitleViewHolder_ViewBinding(GameUserSearchTitleViewHolder target,
      View source) {
    this.target = target;

    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GameUserSearchTitleViewHolder target = this.target;
    // Unbinding a second time throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTv = null;
  }
}
