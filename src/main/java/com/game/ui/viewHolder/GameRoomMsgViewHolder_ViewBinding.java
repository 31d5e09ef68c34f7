/*
 * Connects a GameRoomMsgViewHolder to its row view: the constructor looks up each view id under
 * source and assigns it to the matching holder field, and unbind clears those fields again. The
 * constructor has to run before bindMessage reads the fields. unbind may run only once, because
 * the cleared target makes a second call throw.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameRoomMsgViewHolder_ViewBinding implements Unbinder {
  private GameRoomMsgViewHolder target;

  public GameRoomMsgViewHolder_ViewBinding(GameRoomMsgViewHolder target, View source) {
    this.target = target;

    // Required lookups throw when source has no view with the id, and the quoted field name
    // appears in the error message.
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_msg_username_tv, "field 'userNameTv'", TextView.class);
    target.onLookerView = Utils.findRequiredView(source, R.id.id_msg_on_looker_view, "field 'onLookerView'");
    target.msgContentTv1 = Utils.findRequiredViewAsType(source, R.id.id_msg_content_tv1, "field 'msgContentTv1'", TextView.class);
    target.msgContentTv2 = Utils.findRequiredViewAsType(source, R.id.id_msg_content_tv2, "field 'msgContentTv2'", TextView.class);
    target.msgOperateTv = Utils.findRequiredViewAsType(source, R.id.id_msg_content_opretate_tv, "field 'msgOperateTv'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatar'", MicoImageView.class);
    target.gameMsgSplitTv = Utils.findRequiredViewAsType(source, R.id.id_game_msg_split_view, "field 'gameMsgSplitTv'", TextView.class);
    // The grade icons use optional lookups, which leave the field null when the layout has no view
    // with that id.
    target.gameGradeIconIv1 = Utils.findOptionalViewAsType(source, R.id.id_user_game_grade_icon_iv1, "field 'gameGradeIconIv1'", MicoImageView.class);
    target.gameGradeIconIv2 = Utils.findOptionalViewAsType(source, R.id.id_user_game_grade_icon_iv2, "field 'gameGradeIconIv2'", MicoImageView.class);
    target.gameGradeIconIv3 = Utils.findOptionalViewAsType(source, R.id.id_user_game_grade_icon_iv3, "field 'gameGradeIconIv3'", MicoImageView.class);
    target.gameGradeIconIv4 = Utils.findOptionalViewAsType(source, R.id.id_user_game_grade_icon_iv4, "field 'gameGradeIconIv4'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    GameRoomMsgViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the holder's references to the row's views.
    target.userNameTv = null;
    target.onLookerView = null;
    target.msgContentTv1 = null;
    target.msgContentTv2 = null;
    target.msgOperateTv = null;
    target.userAvatar = null;
    target.gameMsgSplitTv = null;
    target.gameGradeIconIv1 = null;
    target.gameGradeIconIv2 = null;
    target.gameGradeIconIv3 = null;
    target.gameGradeIconIv4 = null;
  }
}
