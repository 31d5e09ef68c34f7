/*
 * Connects the dialog's annotated view fields to a created view hierarchy and later clears them.
 * The constructor looks each id up in source and assigns the view to target. Required lookups fail
 * when a view is absent, while the optional ones and the plain findViewById for the go-to-room
 * view leave the field null. unbind nulls every field and drops the target, so the dialog's null
 * checks on views see them as gone.
 */
package com.game.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameUserInfoBaseDialog_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; a second unbind finds it null and throws.
     */
    private GameUserInfoBaseDialog target;

    public GameUserInfoBaseDialog_ViewBinding(GameUserInfoBaseDialog target, View source) {
        this.target = target;

        // Required lookups: Butter Knife throws when the id is missing or the view has the wrong
        // type, and names the field in the message.
        target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
        target.userSexIv = Utils.findRequiredViewAsType(source, R.id.id_user_sex_iv, "field 'userSexIv'", ImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
        target.userAgeTv = Utils.findRequiredViewAsType(source, R.id.id_user_age_tv, "field 'userAgeTv'", TextView.class);
        target.userInfoIdTv = Utils.findRequiredViewAsType(source, R.id.id_user_info_id_tv, "field 'userInfoIdTv'", TextView.class);
        target.userInfoAddTv = Utils.findRequiredViewAsType(source, R.id.id_user_info_add_tv, "field 'userInfoAddTv'", TextView.class);
        target.userInfoAddView = Utils.findRequiredView(source, R.id.id_user_info_add_view, "field 'userInfoAddView'");
        target.modifyRequestPb = Utils.findRequiredView(source, R.id.id_user_relation_modify_pb, "field 'modifyRequestPb'");
        target.shieldedTv = Utils.findRequiredViewAsType(source, R.id.id_user_info_report_iv, "field 'shieldedTv'", TextView.class);
        target.gameMedalEmptyView = Utils.findRequiredViewAsType(source, R.id.id_user_game_medal_empty_view, "field 'gameMedalEmptyView'", TextView.class);

        target.userGameMedalView = Utils.findRequiredViewAsType(source, R.id.id_user_game_medal_view, "field 'userGameMedalView'", ViewGroup.class);
        target.userGameGradeRow1View = Utils.findRequiredViewAsType(source, R.id.id_user_game_grade_row1_view, "field 'userGameGradeRow1View'", ViewGroup.class);
        // From here on the lookups are optional, so the layout may omit these views and the fields
        // become null.
        target.userGameGradeRow2View = Utils.findOptionalViewAsType(source, R.id.id_user_game_grade_row2_view, "field 'userGameGradeRow2View'", ViewGroup.class);
        target.userLevelIconView = Utils.findOptionalViewAsType(source, R.id.id_user_level_icon_view, "field 'userLevelIconView'", ViewGroup.class);
        // Plain findViewById, which gives null when the layout has no such view.
        target.userInfoGoUserGameRoomView = source.findViewById(R.id.id_user_info_go_user_room_view);
        target.userInfoGoUserGameRoomTv = Utils.findOptionalViewAsType(source, R.id.id_user_info_go_user_room_tv, "field 'userInfoGoUserGameRoomTv'", TextView.class);
    }

    @Override
    public void unbind() {
        GameUserInfoBaseDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is released before the fields are cleared, so any later unbind fails fast.
        this.target = null;

        // Clearing the views makes the dialog's CheckUtils guards, such as those on userAvatarIv
        // and userInfoAddTv, skip late results.
        target.userAvatarIv = null;
        target.userSexIv = null;
        target.userNameTv = null;
        target.userAgeTv = null;
        target.userInfoIdTv = null;
        target.userInfoAddTv = null;
        target.userInfoAddView = null;
        target.modifyRequestPb = null;
        target.shieldedTv = null;
        target.gameMedalEmptyView = null;
        target.userGameMedalView = null;
        target.userGameGradeRow1View = null;
        target.userGameGradeRow2View = null;
        target.userLevelIconView = null;
        target.userInfoGoUserGameRoomView = null;
        target.userInfoGoUserGameRoomTv = null;
    }
}
