/*
 * Assigns the four viewer item views, found by id under source, to a GameRoomViewerViewHolder and
 * clears them on unbind. All four lookups are required, so a missing id fails in the constructor.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameRoomViewerViewHolder_ViewBinding implements Unbinder {
  private GameRoomViewerViewHolder target;

  public GameRoomViewerViewHolder_ViewBinding(GameRoomViewerViewHolder target, View source) {
    this.target = target;

    target.gameUserSelfView = Utils.findRequiredView(source, R.id.id_game_user_self_view, "field 'gameUserSelfView'");
    target.gameUserAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_game_user_avatar_iv, "field 'gameUserAvatarIv'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.userShieldedStatusView = Utils.findRequiredView(source, R.id.id_game_user_shielded_status_view, "field 'userShieldedStatusView'");
  }

  @Override
  public void unbind() {
    GameRoomViewerViewHolder target = this.target;
    // unbind may be called only once, because the nulled target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameUserSelfView = null;
    target.gameUserAvatarIv = null;
    target.userNameTv = null;
    target.userShieldedStatusView = null;
  }
}
