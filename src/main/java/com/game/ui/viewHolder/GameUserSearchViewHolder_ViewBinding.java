/*
 * ButterKnife binding for GameUserSearchViewHolder: it looks up the avatar, name, action, status
 * and spinner views under the source view and fills the holder's fields. unbind sets them back to
 * null.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameUserSearchViewHolder_ViewBinding implements Unbinder {
  private GameUserSearchViewHolder target;

  public GameUserSearchViewHolder_ViewBinding(GameUserSearchViewHolder target, View source) {
    this.target = target;

    // All lookups are required, so a missing id or a view of the wrong class makes construction
    // throw with the field name in the message.
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.relationShipOptTv = Utils.findRequiredViewAsType(source, R.id.id_user_relation_ship_opt_tv, "field 'relationShipOptTv'", TextView.class);
    target.relationShipStatusTv = Utils.findRequiredViewAsType(source, R.id.id_user_relation_ship_status_tv, "field 'relationShipStatusTv'", TextView.class);
    target.requestPbView = Utils.findRequiredView(source, R.id.id_user_relation_ship_pb, "field 'requestPbView'");
  }

  @Override
  public void unbind() {
    GameUserSearchViewHolder target = this.target;
    // Calling unbind after the bindings have already been cleared throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarIv = null;
    target.userNameTv = null;
    target.relationShipOptTv = null;
    target.relationShipStatusTv = null;
    target.requestPbView = null;
  }
}
