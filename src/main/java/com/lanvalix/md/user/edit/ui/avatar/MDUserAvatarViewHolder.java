/*
 * Draws one avatar slot in the profile editor from a UserAvatarItem's state, position, image
 * sources and upload progress. bind first sets the 1-based slot number and the mark on the first
 * slot. A switch on the state then decides which overlay, placeholder, tip and image load the row
 * shows. Rows are recycled, so each case sets the visibility of the views it relies on instead of
 * trusting values left by an earlier binding. Remote images are loaded with the current user's
 * gender and status, which are read once when the holder is built.
 */
package com.lanvalix.md.user.edit.ui.avatar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.loader.UserAvatarLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.sys.chatgate.ValidAvatarCheck;

import base.common.util.CheckUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDUserAvatarViewHolder extends BaseViewHolder {

    @BindView(R.id.id_user_avatar_root_view)
    View id_user_avatar_root_view;
    @BindView(R.id.id_user_avatar_count_tv)
    TextView id_user_avatar_count_tv;
    @BindView(R.id.id_user_avatar_mark_iv)
    ImageView id_user_avatar_mark_iv;
    @BindView(R.id.id_user_avatar_default_iv)
    ImageView id_user_avatar_default_iv;
    @BindView(R.id.id_user_avatar_state_iv)
    ImageView id_user_avatar_state_iv;

    @BindView(R.id.id_user_avatar_state_rl)
    View id_user_avatar_state_rl;

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView user_avatar_iv;

    @BindView(R.id.id_user_avatar_camera_iv)
    ImageView id_user_avatar_camera_iv;
    @BindView(R.id.id_user_avatar_no_face_tip_view)
    View noFaceTipView;
    @BindView(R.id.id_user_avatar_bg_view)
    View userAvatarBgView;

    @BindView(R.id.id_user_avatar_new_tv)
    TextView id_user_avatar_new_tv;

    @BindView(R.id.id_user_avatar_progress_tv)
    TextView id_user_avatar_progress_tv;
    
    /**
     * Captured at construction, so a holder keeps the user it saw when created; both remote loads
     * below use its gender and status.
     */
    private UserInfo currentUser = MeService.getThisUser();

    public MDUserAvatarViewHolder(View convertView) {
        super(convertView);
    }

    public void bind(UserAvatarItem item, int position) {
        // Slots are shown counting from 1, so position 0 reads "1".
        TextViewUtils.setText(id_user_avatar_count_tv, String.valueOf(position + 1));

        // Only the first slot carries the account mark. Other positions hide it explicitly, so a
        // recycled first-slot view loses the mark.
        if(position == 0) {
            ViewVisibleUtils.setVisibleGone(id_user_avatar_mark_iv, true);
            ImageViewHelper.setImageRes(id_user_avatar_mark_iv, R.drawable.ic_account_circle);
        }else {
            ViewVisibleUtils.setVisibleGone(id_user_avatar_mark_iv, false);
        }

        switch (item.state) {
            case UPLOADED:
                ViewVisibleUtils.setVisibleGone(userAvatarBgView, false);
                ViewVisibleUtils.setVisibleInVisible(user_avatar_iv, true);
                ViewVisibleUtils.setVisibleGone(id_user_avatar_state_rl, false);
                ViewVisibleUtils.setVisibleGone(id_user_avatar_default_iv, false);
                ViewVisibleUtils.setVisibleGone(id_user_avatar_camera_iv, false);
                // A local path, when present, wins over the URL, so the picked file is drawn
                // instead of fetching the uploaded copy.
                if(CheckUtils.isNotBlank(item.localPath)) {
                    UserAvatarLoader.loadUrlImage(item.localPath, user_avatar_iv);
                }else {
                    UserAvatarLoader.loadUserAvatar(item.imageUrl, currentUser.getGendar(), currentUser.getStatus(), ImageSourceType.AVATAR_MID_ORIGIN, user_avatar_iv);
                }

                ViewVisibleUtils.setVisibleGone(noFaceTipView, !ValidAvatarCheck.isAcceptableAvatar(item.imageUrl));
                // Reads back the visibility set on the line above, so these two lines must stay in
                // this order: the new label shows only when the no-face tip is hidden.
                ViewVisibleUtils.setVisibleGone(id_user_avatar_new_tv, noFaceTipView.getVisibility() != View.VISIBLE);
                break;
            // While uploading, the local file is shown under an overlay holding a percentage; a
            // progress of 45 renders "45%".
            case UPLOADING:
                ViewVisibleUtils.setVisibleGone(userAvatarBgView, false);
                ViewVisibleUtils.setVisibleInVisible(user_avatar_iv, true);
                ViewVisibleUtils.setVisibleGone(id_user_avatar_state_rl, true);
                ViewVisibleUtils.setVisibleGone(id_user_avatar_state_iv, false);
                ViewVisibleUtils.setVisibleGone(id_user_avatar_progress_tv, true);
                ViewVisibleUtils.setVisibleGone(id_user_avatar_default_iv, false);
                ViewVisibleUtils.setVisibleGone(id_user_avatar_camera_iv, false);
                TextViewUtils.setText(id_user_avatar_progress_tv, item.progress + "%");
                UserAvatarLoader.loadUrlImage(item.localPath, user_avatar_iv);

                ViewVisibleUtils.setVisibleGone(id_user_avatar_new_tv, false);
                ViewVisibleUtils.setVisibleGone(noFaceTipView, false);
                break;
            // A failed upload keeps the local preview and swaps the percentage in the overlay for
            // an alert icon.
            case UPLOAD_FAILED:
                ViewVisibleUtils.setVisibleGone(userAvatarBgView, false);
                ViewVisibleUtils.setVisibleInVisible(user_avatar_iv, true);
                ViewVisibleUtils.setVisibleGone(id_user_avatar_state_rl, true);
                ViewVisibleUtils.setVisibleGone(id_user_avatar_progress_tv, false);
                ViewVisibleUtils.setVisibleGone(id_user_avatar_state_iv, true);
                ImageViewHelper.setImageRes(id_user_avatar_state_iv, R.drawable.ic_alert_white_20dp);
                ViewVisibleUtils.setVisibleGone(id_user_avatar_default_iv, false);
                ViewVisibleUtils.setVisibleGone(id_user_avatar_camera_iv, false);
                UserAvatarLoader.loadUrlImage(item.localPath, user_avatar_iv);

                ViewVisibleUtils.setVisibleGone(id_user_avatar_new_tv, false);
                ViewVisibleUtils.setVisibleGone(noFaceTipView, false);
                break;
            // For an avatar already on the server there is no overlay and only the remote load.
            // The no-face tip follows the same acceptability check as UPLOADED, but the new label
            // stays hidden.
            case EXISTED:
                ViewVisibleUtils.setVisibleGone(id_user_avatar_state_rl, false);
                ViewVisibleUtils.setVisibleGone(id_user_avatar_default_iv, false);
                ViewVisibleUtils.setVisibleGone(id_user_avatar_camera_iv, false);
                ViewVisibleUtils.setVisibleGone(userAvatarBgView, false);
                ViewVisibleUtils.setVisibleGone(user_avatar_iv, true);
                UserAvatarLoader.loadUserAvatar(item.imageUrl, currentUser.getGendar(), currentUser.getStatus(), ImageSourceType.AVATAR_MID_ORIGIN, user_avatar_iv);

                ViewVisibleUtils.setVisibleGone(id_user_avatar_new_tv, false);
                ViewVisibleUtils.setVisibleGone(noFaceTipView, !ValidAvatarCheck.isAcceptableAvatar(item.imageUrl));
                break;
            // For an empty slot, the image view and both tips are hidden, and the background view
            // carries a placeholder drawable.
            case UNKNOWN:
                ViewVisibleUtils.setVisibleGone(id_user_avatar_state_rl, false);
                ViewVisibleUtils.setVisibleInVisible(user_avatar_iv, false);
                ViewVisibleUtils.setVisibleGone(userAvatarBgView,true);
                ViewVisibleUtils.setVisibleGone(id_user_avatar_new_tv, false);
                ViewVisibleUtils.setVisibleGone(noFaceTipView, false);
                // The first empty slot shows a person placeholder on the default background. Later
                // empty slots show an add icon on a photo background instead.
                if(position == 0) {
                    ViewVisibleUtils.setVisibleGone(id_user_avatar_default_iv, true);
                    ImageViewHelper.setImageRes(id_user_avatar_default_iv, R.drawable.ic_person_64dp);
                    ImageViewHelper.setBackgroundRes(userAvatarBgView, R.drawable.avatar_default);
                    ViewVisibleUtils.setVisibleGone(id_user_avatar_camera_iv, false);
                }else {
                    ViewVisibleUtils.setVisibleGone(id_user_avatar_default_iv, false);
                    ViewVisibleUtils.setVisibleGone(id_user_avatar_camera_iv, true);
                    ImageViewHelper.setImageRes(id_user_avatar_camera_iv, R.drawable.ic_add_black_32dp);
                    ImageViewHelper.setBackgroundRes(userAvatarBgView, R.drawable.avatar_photo_default);
                }

                break;
            // Any other state changes nothing, so the row keeps whatever its previous binding
            // left.
            default:break;
        }
    }
}
