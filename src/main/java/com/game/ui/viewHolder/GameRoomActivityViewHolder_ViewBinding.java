/*
 * Butter Knife binding for the activity room item. The constructor assigns the room name, cover,
 * game name and details views from the row's view tree. The details view is fetched untyped
 * because its field is a plain View. unbind nulls all four fields once.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameRoomActivityViewHolder_ViewBinding implements Unbinder {
  private GameRoomActivityViewHolder target;

  public GameRoomActivityViewHolder_ViewBinding(GameRoomActivityViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the requested class;
    // the quoted field name appears in that error.
    target.gameRoomNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_room_name_tv, "field 'gameRoomNameTv'", TextView.class);
    target.gameCoverIv = Utils.findRequiredViewAsType(source, R.id.id_game_room_game_cover_iv, "field 'gameCoverIv'", MicoImageView.class);
    target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_name_tv, "field 'gameNameTv'", TextView.class);
    target.toDetailsView = Utils.findRequiredView(source, R.id.id_activity_check_tv, "field 'toDetailsView'");
  }

  @Override
  public void unbind() {
    GameRoomActivityViewHolder target = this.target;
    // A repeated unbind throws, since the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameRoomNameTv = null;
    target.gameCoverIv = null;
    target.gameNameTv = null;
    target.toDetailsView = null;
  }
}
