/*
 * Parses a page of photo entries from the response's data array into PhotoItem objects and posts
 * them as one Result. An entry with a carousel_media list adds one item per carousel element that
 * has images; any other entry is read as a single photo. Each item takes the thumbnail and
 * standard_resolution urls when they are present. Success needs at least one item, and every other
 * path posts a failure with a null list and an empty id.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.md.image.select.avatar.ui.PhotoItem;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class InstagramPhotosHandler extends RetrofitResponseHandler {
	private boolean hasMore = false;
	/**
	 * Id of the last element in the data array, sent as minId on success.
	 */
	private String lastItemId;

	public InstagramPhotosHandler(Object requestTag) {
		super(requestTag);
	}

	@Override
	public void onSuccess(JsonWrapper jsonWrapper) {
		if (CheckUtils.allNotNull(jsonWrapper)) {
			JsonWrapper jsonObject = new JsonWrapper(jsonWrapper.toString()).getObjectPath("data");
			// The data node must be an array; a missing key or a non-array value falls through to
			// the failure Result.
			if (CheckUtils.allNotNull(jsonObject) && jsonObject.isArray()) {
				// The id comes from the final array element whether or not that element yields a
				// PhotoItem; with three entries, for example, it is the id of entry 2.
				lastItemId = jsonObject.getJsonObject(jsonObject.length() - 1).getDecodedString("id");
				List<PhotoItem> otherPhotoInfos = new ArrayList<PhotoItem>();
				for (int i = 0; i < jsonObject.length(); i++) {
					JsonWrapper photoObj = jsonObject.getJsonObject(i);
					if (CheckUtils.allNotNull(photoObj)) {
						// Multi-photo entry: a carousel of three elements adds three items, and
						// the entry's own images node is not read.
						JsonWrapper carousel_media = photoObj.getObjectPath("carousel_media");
						if (CheckUtils.allNotNull(carousel_media)) {
							for (int len = 0; len < carousel_media.length(); len++) {
								JsonWrapper carousel_mediaObj = carousel_media.getJsonObject(len);
								JsonWrapper images = carousel_mediaObj.getObjectPath("images");
								// Carousel elements without an images node are skipped rather than
								// added empty.
								if (CheckUtils.allNotNull(images)) {
									PhotoItem photoInfo = new PhotoItem();
									JsonWrapper thumbnailObj = images.getObjectPath("thumbnail");
									if (CheckUtils.allNotNull(thumbnailObj)) {
										photoInfo.setThumbnailUrl(thumbnailObj.getDecodedString("url"));
									}
									JsonWrapper standardObj = images.getObjectPath("standard_resolution");
									if (CheckUtils.allNotNull(standardObj)) {
										photoInfo.setStandardUrl(standardObj.getDecodedString("url"));
									}
									otherPhotoInfos.add(photoInfo);
								}
							}
						} else {
							// Single-photo entry, which adds at most one item.
							JsonWrapper images = photoObj.getObjectPath("images");
							if (CheckUtils.allNotNull(images)) {
								PhotoItem photoInfo = new PhotoItem();
								JsonWrapper thumbnailObj = images.getObjectPath("thumbnail");
								if (CheckUtils.allNotNull(thumbnailObj)) {
									photoInfo.setThumbnailUrl(thumbnailObj.getDecodedString("url"));
								}
								JsonWrapper standardObj = images.getObjectPath("standard_resolution");
								if (CheckUtils.allNotNull(standardObj)) {
									photoInfo.setStandardUrl(standardObj.getDecodedString("url"));
								}
								otherPhotoInfos.add(photoInfo);
							}
						}

					}
				}
				// Entries that all lack images still lead to a failed Result.
				if (otherPhotoInfos.size() > 0) {
					new Result(requestTag, true, 0, otherPhotoInfos, lastItemId, hasMore).post();
				} else {
					new Result(requestTag, false, 0, null, "", hasMore).post();
				}
			} else {
				new Result(requestTag, false, 0, null, "", hasMore).post();
			}
		} else {
			new Result(requestTag, false, 0, null, "", hasMore).post();
		}
	}

	@Override
	public void onError(int errCode) {
		new Result(requestTag, false, errCode, null, "", hasMore).post();
	}

	/**
	 * minId carries the last element's id and isNext carries the handler's hasMore flag.
	 */
	public static class Result extends BaseResult {

		public List<PhotoItem> otherPhotoInfos;
		public String minId;
		public boolean isNext;

		public Result(Object requestTag, boolean setSuccess, int errorCode, List<PhotoItem> otherPhotoInfos, String min_id, boolean isNext) {
			super(requestTag, setSuccess, errorCode);
			this.otherPhotoInfos = otherPhotoInfos;
			this.minId = min_id;
			this.isNext = isNext;
		}
	}

}
