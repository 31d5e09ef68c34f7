/*
 * Routes clicks in the image picker grid by view id, using the clicked view's tag as the payload.
 * The selection badge toggles the tagged GalleryInfo in ImageSelectManager, the thumbnail hands it
 * to the subclass through onImageClick, and the camera cell opens capture. Accepted toggles are
 * announced as an ImageSelectEvent, while rejected ones only show a limit toast. The fromTag given
 * at construction is passed unchanged to onImageClick.
 */
package com.lanvalix.md.image.select.adapter;

import android.view.View;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;
import base.sys.permission.PermissionSource;

import com.lanvalix.R;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.md.base.listener.BaseClickListener;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.image.select.avatar.ui.MDImageSelectAvatarNewActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectBaseActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectFeedbackActivity;
import com.lanvalix.md.image.select.utils.CameraCaptureUtils;
import com.lanvalix.md.image.select.utils.ImageSelectManager;

abstract public class ImageSelectActionHandler extends BaseClickListener {

    private String fromTag;

    public ImageSelectActionHandler(BaseActivity activity, String fromTag) {
        super(activity);
        this.fromTag = fromTag;
    }

    @Override
    protected void handleViewClick(View v, BaseActivity activity) {
        final Object flag = v.getTag();
        switch (v.getId()) {
            case R.id.id_select_index_tv:
                handleSelect(flag);
                break;
            case R.id.id_image_iv:
                handleImageClick(activity, flag);
                break;
            case R.id.id_content_lv:
                handleTakePhoto(activity, flag);
                break;
        }
    }

    private void handleTakePhoto(BaseActivity activity, Object flag) {

        // The camera cell's tag is the view type that MDAlbumSelectAdapter sets in bindTakePhoto.
        // Only the value 1 acts, so a non-Integer tag or any other number is ignored.
        if (flag instanceof Integer) {
            int index = (Integer) flag;

            if (index == 1) {
                // The camera is considered only while fewer than 9 paths are selected; at 9 or
                // more the click shows the select limit instead.
                if (ImageSelectManager.getSelectedPaths().size() < 9) {
                    // The PermissionSource passed depends on the activity type. An activity of
                    // neither type opens no camera.
                    if (activity instanceof MDImageSelectBaseActivity) {
                        CameraCaptureUtils.openCamera(activity, PermissionSource.CAPTURE_IMAGE);
                    } else if (activity instanceof MDImageSelectAvatarNewActivity) {
                        CameraCaptureUtils.openCamera(activity, PermissionSource.CAPTURE_AVATAR);
                    }
                } else {
                    // The number shown in the toast is 3 for the feedback activity and 9 for any
                    // other activity.
                    int limit = 9;
                    if (activity instanceof MDImageSelectFeedbackActivity) {
                        limit = 3;
                    }
                    ToastUtil.show(ResourceUtils.getResources().getString(R.string.common_select_photo_limit, limit));
                }
            }
        }


    }

    private void handleSelect(Object flag) {
        if (CheckUtils.allNotNull(flag) && flag instanceof GalleryInfo) {
            GalleryInfo galleryInfo = (GalleryInfo) flag;
            String path = galleryInfo.getImagePath();

            // A result of -1 means the toggle went through. Any other value is treated as the
            // limit that blocked it: that value is shown in the toast and no event is posted.
            int selectLimit = ImageSelectManager.toggleSelection(path);
            if (selectLimit != -1) {
                ToastUtil.show(ResourceUtils.getResources().getString(R.string.common_select_photo_limit, selectLimit));
                return;
            }

            ImageSelectEvent.postEvent(galleryInfo);
        }
    }

    private void handleImageClick(BaseActivity baseActivity, Object flag) {
        if (CheckUtils.allNotNull(flag) && flag instanceof GalleryInfo) {
            GalleryInfo galleryInfo = (GalleryInfo) flag;
            onImageClick(baseActivity, galleryInfo, fromTag);
        }
    }

    /**
     * Called with the tapped item and the fromTag from construction. Subclasses decide what a
     * thumbnail tap opens.
     */
    abstract public void onImageClick(BaseActivity baseActivity, GalleryInfo galleryInfo, String fromTag);
}
