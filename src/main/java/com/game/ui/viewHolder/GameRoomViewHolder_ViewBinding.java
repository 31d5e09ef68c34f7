/*
 * Looks up the five room item views by id under source, assigns them to a GameRoomViewHolder and
 * clears them on unbind. All five lookups are required, so a layout missing any of these ids fails
 * in the constructor.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameRoomViewHolder_ViewBinding implements Unbinder {
  private GameRoomViewHolder target;

  public GameRoomViewHolder_ViewBinding(GameRoomViewHolder target, View source) {
    this.target = target;

    target.gameRoomNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_room_name_tv, "field 'gameRoomNameTv'", TextView.class);
    target.gameCoverIv = Utils.findRequiredViewAsType(source, R.id.id_game_room_game_cover_iv, "field 'gameCoverIv'", MicoImageView.class);
    target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_name_tv, "field 'gameNameTv'", TextView.class);
    target.gameMemberCountTv = Utils.findRequiredViewAsType(source, R.id.id_game_member_count_tv, "field 'gameMemberCountTv'", TextView.class);
    target.gameRoomUserView = Utils.findRequiredViewAsType(source, R.id.id_game_room_user_view, "field 'gameRoomUserView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    GameRoomViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameRoomNameTv = null;
    target.gameCoverIv = null;
    target.gameNameTv = null;
    target.gameMemberCountTv = null;
    target.gameRoomUserView = null;
  }
}
