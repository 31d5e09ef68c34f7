/*
 * Turns a paged album-list response into AlbumInfo objects for a Result. onSuccess re-parses the
 * wrapper text into a JSONObject, reads the data array and paging object, keeps paging.next in
 * nextPage, and builds one AlbumInfo per non-null array entry from name, id, count and the nested
 * picture.data.url as cover. Only a non-empty list gives a successful Result with nextPage; an
 * empty list, a failed array check, a null wrapper or any thrown error posts a failure with a null
 * list and an empty next link.
 */
package com.lanvalix.net.handler;

import com.lanvalix.md.image.select.avatar.ui.AlbumInfo;
import com.lanvalix.net.utils.BaseResult;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FacebookAlbumsHandler extends ResponseCallback {


    /**
     * Overwritten on every success; failure Results ignore it and carry an empty string instead.
     */
    private String nextPage;

    public FacebookAlbumsHandler(Object tag) {
        super(tag);
    }


    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        if (CheckUtils.allNotNull(jsonWrapper)) {
            try {
                // Rebuilding a JSONObject from the wrapper's text gives access to optJSONArray and
                // optJSONObject, which return null rather than throw when a key is missing.
                JSONObject json = new JSONObject(jsonWrapper.toString());

                JsonWrapper albums = new JsonWrapper(json.optJSONArray("data"));
                JsonWrapper paging = new JsonWrapper(json.optJSONObject("paging"));
                if (CheckUtils.allNotNull(paging)) {
                    nextPage = paging.getDecodedString("next");
                } else {
                    nextPage = "";
                }
                if (CheckUtils.allNotNull(albums)) {
                    List<AlbumInfo> otherAlbumInfos = new ArrayList<AlbumInfo>();
                    for (int i = 0; i < albums.length(); i++) {
                        JsonWrapper itemObj = albums.getJsonObject(i);
                        if (!CheckUtils.isNull(itemObj)) {
                            AlbumInfo albumInfo = new AlbumInfo();
                            String albumName = itemObj.getDecodedString("name");
                            String coverPhotoId = itemObj.getDecodedString("id");
                            // A missing count becomes 0 instead of failing the item.
                            int photoCount = itemObj.getIntOrDefault("count", 0);
                            albumInfo.setAlbumName(albumName);
                            albumInfo.setAlbumId(coverPhotoId);
                            albumInfo.setPhotoCount(photoCount);
                            if (CheckUtils.allNotNull(itemObj)) {
                                JsonWrapper pictureObj = itemObj.getObjectPath("picture");
                                if (CheckUtils.allNotNull(pictureObj)) {
                                    // The cover comes from picture.data.url; when picture is
                                    // absent the album is still added, just without a cover.
                                    albumInfo.setCoverUrl(pictureObj.getObjectPath("data").getString("url"));
                                }
                            }
                            otherAlbumInfos.add(albumInfo);
                        }
                    }
                    // For example, three entries of which one is null give a two-album list and
                    // success; three null entries give failure even if paging had a next link.
                    if (otherAlbumInfos.size() > 0) {
                        new Result(tag, true, 0, otherAlbumInfos, nextPage).post();
                    } else {
                        new Result(tag, false, 0, null ,"").post();
                    }
                } else {
                    new Result(tag, false,0, null, "").post();
                }
            } catch (Throwable e) {
                // Any exception while parsing discards the partial list and reports code 0.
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

        public List<AlbumInfo> otherAlbumInfos;
        public String nextAlbum;

        public Result(Object tag, boolean success,int errorCode, List<AlbumInfo> otherAlbumInfos, String nextAlbum) {
            super(tag, success,errorCode);
            this.otherAlbumInfos = otherAlbumInfos;
            this.nextAlbum = nextAlbum;
        }
    }

}
