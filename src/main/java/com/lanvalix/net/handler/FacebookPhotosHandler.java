/*
 * Turns a paged photo-list response into PhotoItem objects for a Result. onSuccess re-parses the
 * wrapper text into a JSONObject, reads the data array and paging object, stores paging.next in
 * nextPage, and makes one PhotoItem per non-null entry from its picture and id strings. A
 * non-empty list is posted as success with nextPage; an empty list, a failed array check, a null
 * wrapper or any thrown error posts failure with a null list and an empty next link.
 */
package com.lanvalix.net.handler;

import com.lanvalix.md.image.select.avatar.ui.PhotoItem;
import com.lanvalix.net.utils.BaseResult;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FacebookPhotosHandler extends ResponseCallback {


    /**
     * Overwritten on each success; failure Results carry an empty string, not this value.
     */
    private String nextPage;

    public FacebookPhotosHandler(Object tag) {
        super(tag);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        if (CheckUtils.allNotNull(jsonWrapper)) {
            try {
                JSONObject json = new JSONObject(jsonWrapper.toString());

                JsonWrapper picture = new JsonWrapper(json.optJSONArray("data"));
                JsonWrapper paging = new JsonWrapper(json.optJSONObject("paging"));
                if (CheckUtils.allNotNull(paging)) {
                    nextPage = paging.getDecodedString("next");
                } else {
                    nextPage = "";
                }
                if (CheckUtils.allNotNull(picture)) {
                    List<PhotoItem> otherPhotoInfos = new ArrayList<PhotoItem>();
                    for (int i = 0; i < picture.length(); i++) {
                        // Each non-null entry becomes one PhotoItem whose picture URL is its
                        // picture string and whose id is its id; null entries are skipped.
                        JsonWrapper height = picture.getJsonObject(i);
                        if (!CheckUtils.isNull(height)) {
                            PhotoItem photoItem = new PhotoItem();
                            String heightSource = height.getDecodedString("picture");
                            String photoid = height.getDecodedString("id");
                            photoItem.setPictureUrl(heightSource);
                            photoItem.setPhotoId(photoid);
                            otherPhotoInfos.add(photoItem);
                        }
                    }
                    // For example, four entries with one null give three photos and success; if
                    // every entry is null the page fails even though paging may hold a next link.
                    if (otherPhotoInfos.size() > 0) {
                        new Result(tag, true, 0, otherPhotoInfos, nextPage).post();
                    } else {
                        new Result(tag, false, 0, null ,"").post();
                    }
                } else {
                    new Result(tag, false,0, null, "").post();
                }
            } catch (Throwable e) {
                // Any exception while parsing drops the partial list and reports code 0.
                new Result(tag, false, 0,null, "").post();
            }
        } else {
            new Result(tag, false,0, null, "").post();
        }
    }

    @Override
    public void onError(int error_code) {
        new Result(tag, false, error_code, null, "").post();
    }

    public static class Result extends BaseResult {

        public List<PhotoItem> otherPhotoInfos;
        public String nextPhotos;

        public Result(Object tag, boolean success,int errorCode, List<PhotoItem> otherPhotoInfos, String nextPhotos) {
            super(tag, success,errorCode);
            this.otherPhotoInfos = otherPhotoInfos;
            this.nextPhotos = nextPhotos;
        }
    }

}
