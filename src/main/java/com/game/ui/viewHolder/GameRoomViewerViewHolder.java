/*
 * Fills one viewer entry in a game room list from a GameUserInfo: avatar, name, a marker when the
 * entry is the current user and a shielded marker when GameRoomService holds the user's uid.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.image.GameImageSource;
import com.game.image.display.GameImageLoader;
import com.game.model.GameUserInfo;
import com.game.ui.gameroom.service.GameRoomService;
import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.model.service.MeService;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRoomViewerViewHolder extends BaseViewHolder {

    @BindView(R.id.id_game_user_avatar_iv)
    MicoImageView gameUserAvatarIv;

    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;

    @BindView(R.id.id_game_user_self_view)
    View gameUserSelfView;

    @BindView(R.id.id_game_user_shielded_status_view)
    View userShieldedStatusView;

    public GameRoomViewerViewHolder(View itemView) {
        super(itemView);
    }

    public void bindViewer(GameUserInfo gameUserInfo, AppCompatRecyclerClickListener clickListener) {
        // The user is stored as the item's tag and the item gets the click listener, so a click
        // can be mapped back to this user without keeping state in the holder.
        ViewUtil.setTag(itemView, gameUserInfo, R.id.info_tag);
        ViewUtil.setOnClickListener(itemView, clickListener);

        ViewVisibleUtils.setVisibleGone(gameUserSelfView, MeService.isMe(gameUserInfo.uid));
        GameImageLoader.displaySource(gameUserInfo.userAvatar, GameImageSource.MID, gameUserAvatarIv);
        TextViewUtils.setText(userNameTv, gameUserInfo.userName);
        // Shielded state is read from the room service at bind time, so a change there shows only
        // after the item is bound again.
        ViewVisibleUtils.setVisibleGone(userShieldedStatusView, GameRoomService.getInstance().containsUid(gameUserInfo.uid));
    }
}
