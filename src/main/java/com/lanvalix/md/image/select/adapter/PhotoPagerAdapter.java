/*
 * Pages full-size previews of the gallery list. It copies ImageSelectManager's list once, when the
 * adapter is created, so later changes to that list do not change the page count. Each page is a
 * PhotoDraweeView loaded with the file URL for its position, and all pages share one
 * ImageLoadCallback.
 */
package com.lanvalix.md.image.select.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.callback.ImageLoadCallback;
import com.lanvalix.md.base.ui.LazyPagerAdapter;
import com.lanvalix.md.image.select.utils.ImageSelectManager;

import java.util.ArrayList;
import java.util.List;

import widget.photodraweeview.PhotoDraweeView;

public class PhotoPagerAdapter extends LazyPagerAdapter<PhotoDraweeView> {

    private ImageLoadCallback imageOptions = new ImageLoadCallback();
    private List<GalleryInfo> galleryInfos = new ArrayList<>(ImageSelectManager.getGalleryList());

    @Override
    protected PhotoDraweeView createView(ViewGroup container, int position) {
        return createPhotoView(container, position);
    }

    @Override
    public int getCount() {
        return galleryInfos.size();
    }

    public Uri getUri(int position) {
        // An out-of-range position falls back to an empty path instead of throwing. That empty
        // path is still converted and parsed into a Uri.
        String path = position >= 0 && position < galleryInfos.size() ? galleryInfos.get(position).getImagePath() : "";
        return Uri.parse(FileConstants.toFileUrl(path));
    }

    protected PhotoDraweeView createPhotoView(ViewGroup container, int position) {
        PhotoDraweeView photoView = new PhotoDraweeView(container.getContext());
        photoView.setPhotoUri(getUri(position), imageOptions);
        return photoView;
    }
}
