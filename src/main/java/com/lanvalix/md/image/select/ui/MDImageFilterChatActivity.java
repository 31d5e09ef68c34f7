/*
 * Chat image preview. It shows the file path in a PhotoDraweeView and, on confirm, saves a chat
 * thumbnail for it and posts the unchanged path with the tag.
 */
package com.lanvalix.md.image.select.ui;

import android.net.Uri;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.callback.ImageLoadCallback;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.model.file.ChatImageStore;

import widget.photodraweeview.PhotoDraweeView;

public class MDImageFilterChatActivity extends MDImageFilterBaseActivity {

    @BindView(R.id.item_image_photo_iv)
    PhotoDraweeView imagePhotoIv;

    @Override
    protected boolean loadImage(String imagePath) {
        imagePhotoIv.setPhotoUri(Uri.parse(FileConstants.toFileUrl(imagePath)), new ImageLoadCallback());
        // Loading runs asynchronously through the callback, so this always reports success, and a
        // bad file never closes the screen through the base check.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_image_filter_capture_chat;
    }

    @Override
    protected void saveResult(String photoPath, String tag) {
        ChatImageStore.saveChatThumbnail(photoPath);
        MDImageFilterEvent.post(photoPath, tag);
    }

}
