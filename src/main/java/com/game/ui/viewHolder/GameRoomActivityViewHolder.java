/*
 * Room list item that shows an activity instead of a normal room. bindRoomInfo tags both the row
 * and the details view with the room info. Only the details view gets the click listener in this
 * method. When the room carries activity info, its title, slogan and cover fill the room name,
 * game name and cover views. The cover is loaded from the value directly when it is an HTTP URL,
 * and otherwise as an original image from the image source.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;

import com.game.image.GameImageSource;
import com.game.image.GameImageUrls;
import com.game.image.display.GameImageDisplay;
import com.game.model.GameActivityMainInfo;
import com.game.model.GameRoomInfo;
import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameRoomActivityViewHolder extends GameRoomInfoViewHolder {


    @BindView(R.id.id_game_room_game_cover_iv)
    MicoImageView gameCoverIv;
    @BindView(R.id.id_activity_check_tv)
    View toDetailsView;
    @BindView(R.id.id_game_name_tv)
    TextView gameNameTv;
    @BindView(R.id.id_game_room_name_tv)
    TextView gameRoomNameTv;

    public GameRoomActivityViewHolder(View itemView, View.OnClickListener viewClick) {
        super(itemView, viewClick);
    }

    @Override
    public void bindRoomInfo(GameRoomInfo gameRoomInfo, View.OnClickListener viewClick) {
        // The tag on the row lets code holding only the row view read the room info; info_tag is
        // the same key the details view uses.
        ViewUtil.setTag(itemView, gameRoomInfo, R.id.info_tag);

        ViewUtil.setTag(toDetailsView, gameRoomInfo, R.id.info_tag);
        // The details view carries its own tag, so its click handler gets the room info from the
        // tapped view itself.
        ViewUtil.setOnClickListener(toDetailsView, viewClick);

        // 活动信息
        if(CheckUtils.isNotNull(gameRoomInfo.gameActivityMainInfo)) {
            // If the room has no activity info, none of the three activity views is updated.
            GameActivityMainInfo info = gameRoomInfo.gameActivityMainInfo;
            if(CheckUtils.isNotNull(info)) {
                TextViewUtils.setText(gameRoomNameTv, info.title);
                TextViewUtils.setText(gameNameTv, info.slogan);
                // Full URLs go through default display; any other value is treated as an image id
                // resolved at ORIGIN_IMAGE size.
                if(GameImageUrls.isHttpUrl(info.fid)) {
                    GameImageDisplay.displayDefault(info.fid, gameCoverIv);
                } else {
                    GameImageDisplay.displayImage(info.fid, GameImageSource.ORIGIN_IMAGE, gameCoverIv);
                }
            }
        }
    }
}
