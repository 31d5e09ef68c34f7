/*
 * Binds one user search result: the avatar and display name come from the result's UserInfo. A
 * pending request shows only a spinner. Otherwise the row shows nothing for the current user, and
 * for anyone else the buddy relation picks an add or agree button, or a waiting or friends label.
 * The row and the action button share one click listener, and both carry the SearchUser under
 * info_tag.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.image.GameImageSource;
import com.game.image.display.GameImageDisplay;
import com.lanvalix.R;
import com.lanvalix.data.user.model.SearchUser;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameUserSearchViewHolder extends SearchUserViewHolder {
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_user_relation_ship_opt_tv)
    TextView relationShipOptTv;
    @BindView(R.id.id_user_relation_ship_status_tv)
    TextView relationShipStatusTv;
    @BindView(R.id.id_user_relation_ship_pb)
    View requestPbView;

    /**
     * The whole row and the action button share one click listener; the tag set at bind time tells
     * a listener which result was tapped.
     */
    public GameUserSearchViewHolder(View itemView, View.OnClickListener onClickListener) {
        super(itemView);
        ViewUtil.setOnClickListener(itemView, onClickListener);
        ViewUtil.setOnClickListener(relationShipOptTv, onClickListener);
    }

    @Override
    public void bindSearchUser(final SearchUser searchUser) {
        // Retagging on each bind keeps recycled rows tied to the current SearchUser.
        ViewUtil.setTag(itemView, searchUser, R.id.info_tag);
        ViewUtil.setTag(relationShipOptTv, searchUser, R.id.info_tag);

        UserInfo userInfo = searchUser.getUserInfo();
        GameImageDisplay.displayImage(userInfo.getAvatar(), GameImageSource.MID, userAvatarIv);
        TextViewUtils.setText(userNameTv, userInfo.getDisplayName());

        PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus = searchUser.getGameBuddyRelationStatus();

        // A pending request overrides everything below it: the button and label are hidden and
        // only the spinner shows.
        if (searchUser.isRequest) {
            ViewVisibleUtils.setVisibleGone(relationShipOptTv, false);
            ViewVisibleUtils.setVisibleGone(relationShipStatusTv, false);
            ViewVisibleUtils.setVisibleGone(requestPbView, true);
        } else {
            ViewVisibleUtils.setVisibleGone(requestPbView, false);

            // The current user is checked before the relation, so the user's own entry never shows
            // an action, whatever its status.
            if (MeService.isMe(userInfo.getUid())) {
                ViewVisibleUtils.setVisibleGone(relationShipStatusTv, false);
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, false);
            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == gameBuddyRelationStatus) {
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, true);
                ViewVisibleUtils.setVisibleGone(relationShipStatusTv, false);

                TextViewUtils.setText(relationShipOptTv, R.string.string_game_friends_relation_add);
            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationApply == gameBuddyRelationStatus) {
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, false);
                ViewVisibleUtils.setVisibleGone(relationShipStatusTv, true);

                TextViewUtils.setText(relationShipStatusTv, R.string.string_game_friends_relation_waiting_to_add);
            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply == gameBuddyRelationStatus) {
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, true);
                ViewVisibleUtils.setVisibleGone(relationShipStatusTv, false);

                TextViewUtils.setText(relationShipOptTv, R.string.string_game_friends_relation_agreed);
            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == gameBuddyRelationStatus) {
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, false);
                ViewVisibleUtils.setVisibleGone(relationShipStatusTv, true);

                TextViewUtils.setText(relationShipStatusTv, R.string.string_game_friends_relation_friends);
            } else {
                ViewVisibleUtils.setVisibleGone(relationShipStatusTv, false);
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, false);
            }
        }
    }
}
