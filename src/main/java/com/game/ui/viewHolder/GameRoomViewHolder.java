/*
 * Fills a game room list item from a GameRoomInfo with its background, room name, game cover,
 * formatted game name and a current/max member count such as "3/6". It also shows one avatar per
 * child of gameRoomUserView, up to the number of children. The item view is tagged with the room
 * so a click can be traced back to it. The avatar row is reused across binds: its existing
 * children are shown, loaded or hidden, and no views are added.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;

import com.game.config.GameInfoRepository;
import com.game.image.GameImageSource;
import com.game.image.display.GameImageDisplay;
import com.game.image.display.GameImageLoader;
import com.game.model.GameRoomInfo;
import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRoomViewHolder extends GameRoomInfoViewHolder {
    public GameRoomViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView, listener);
    }

    @BindView(R.id.id_game_room_name_tv)
    TextView gameRoomNameTv;

    @BindView(R.id.id_game_room_game_cover_iv)
    MicoImageView gameCoverIv;
    @BindView(R.id.id_game_name_tv)
    TextView gameNameTv;
    @BindView(R.id.id_game_member_count_tv)
    TextView gameMemberCountTv;
    @BindView(R.id.id_game_room_user_view)
    ViewGroup gameRoomUserView;

    @Override
    public void bindRoomInfo(GameRoomInfo roomInfo, View.OnClickListener listener) {
        // bind tag
        ViewUtil.setTag(itemView, roomInfo, R.id.info_tag);

        //背景
        ImageViewHelper.setBackgroundRes(itemView, roomInfo.bgDrawable);

        // 房间名称
        TextViewUtils.setText(gameRoomNameTv, roomInfo.roomName);

        // 封面
        GameImageDisplay.displayDefault(roomInfo.gameCover, gameCoverIv);

        // 游戏名称
        TextViewUtils.setText(gameNameTv, ResourceUtils.getFormattedString(R.string.string_game_list_game_name,
                GameInfoRepository.getGameName(roomInfo.gameType.value)));

        // 游戏人数请况
        TextViewUtils.setText(gameMemberCountTv, roomInfo.currentUserCount + "/" + roomInfo.maxUserCount);

        // The avatar slots are the container's existing children, and the cast below requires each
        // of them to be a MicoImageView.
        final int length = gameRoomUserView.getChildCount();
        if (CheckUtils.isNotEmpty(roomInfo.userAvatarList)) {
            ViewVisibleUtils.setVisibleInVisible(gameRoomUserView, true);
            final int size = roomInfo.userAvatarList.size();

            for (int i = 0; i < size; i++) {

                String imgPath = roomInfo.userAvatarList.get(i);

                // When there are more avatars than slots, the method returns at the first index
                // past the last child. For example, 7 avatars and 5 children fill all 5 slots and
                // return at i = 5.
                if (i >= length) {
                    return;
                }

                MicoImageView imageView = (MicoImageView) gameRoomUserView.getChildAt(i);
                ViewVisibleUtils.setVisibleGone(imageView, true);
                GameImageLoader.displaySource(imgPath, GameImageSource.SMALL, imageView);

                //需要隐藏多余的view
                if (i + 1 >= size && (i + 1) < length) {
                    for (int j = (i + 1); j < length; j++) {
                        ViewVisibleUtils.setVisibleGone(gameRoomUserView.getChildAt(j), false);
                    }
                }

            }
        } else {
            // An empty or null avatar list hides the whole avatar container.
            ViewVisibleUtils.setVisibleInVisible(gameRoomUserView, false);
        }
    }
}
