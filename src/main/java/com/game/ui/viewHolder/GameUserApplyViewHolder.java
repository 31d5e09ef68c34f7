/*
 * Binds one incoming game-buddy application row: the avatar and nickname come from
 * applyUser.applyInfo. While a request is pending, only a spinner shows. Otherwise the application
 * status picks either an action button, a status label or neither. The row and the action button
 * share one click listener, and both carry the ApplyUser under info_tag so a listener can tell
 * which application was acted on.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.image.GameImageSource;
import com.game.image.display.GameImageDisplay;
import com.lanvalix.R;
import com.lanvalix.data.user.model.ApplyUser;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.model.protobuf.PbGameBuddy;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameUserApplyViewHolder extends BaseViewHolder {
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
     * The row and the action button get the same click listener; only the row gets the long-click
     * listener.
     */
    public GameUserApplyViewHolder(View itemView, View.OnClickListener onClickListener, View.OnLongClickListener longClickListener) {
        super(itemView);
        ViewUtil.setOnClickListener(itemView, onClickListener);
        ViewUtil.setOnClickListener(relationShipOptTv, onClickListener);
        ViewUtil.setOnLongClickListener(itemView, longClickListener);
    }

    public void bindApply(final ApplyUser applyUser) {
        PbGameBuddy.GameBuddyApplyInfo applyInfo = applyUser.applyInfo;
        // Both views are retagged on every bind, so recycled rows point at the current ApplyUser.
        ViewUtil.setTag(itemView, applyUser, R.id.info_tag);
        ViewUtil.setTag(relationShipOptTv, applyUser, R.id.info_tag);

        GameImageDisplay.displayImage(applyInfo.getAvatar(), GameImageSource.MID, userAvatarIv);
        TextViewUtils.setText(userNameTv, applyInfo.getNickname());

        PbGameBuddy.GameBuddyApplyStatus status = applyInfo.getStatus();
        // A pending request hides both the button and the label whatever the status, leaving only
        // the spinner.
        if (applyUser.isRequest) {
            ViewVisibleUtils.setVisibleGone(relationShipOptTv, false);
            ViewVisibleUtils.setVisibleGone(relationShipStatusTv, false);
            ViewVisibleUtils.setVisibleGone(requestPbView, true);
        } else {
            ViewVisibleUtils.setVisibleGone(requestPbView, false);

            // A status of kStatusNone shows the action button with the agree text.
            if (PbGameBuddy.GameBuddyApplyStatus.kStatusNone == status) {
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, true);
                ViewVisibleUtils.setVisibleGone(relationShipStatusTv, false);

                TextViewUtils.setText(relationShipOptTv, R.string.string_game_friends_relation_agreed);
            } else if (PbGameBuddy.GameBuddyApplyStatus.kStatusAccept == status) {
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, false);
                ViewVisibleUtils.setVisibleGone(relationShipStatusTv, true);

                TextViewUtils.setText(relationShipStatusTv, R.string.string_game_friends_relation_added);
            } else {
                ViewVisibleUtils.setVisibleGone(relationShipStatusTv, false);
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, false);
            }
        }
    }
}
