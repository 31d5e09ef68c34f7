/*
 * Keeps upload percentages in memory per identifier, in a static concurrent map shared through the
 * single enum instance.
 */
package com.lanvalix.md.main.chat.utils;

import base.common.util.CheckUtils;

import java.util.concurrent.ConcurrentHashMap;

public enum  UploadFileProgress {

	INSTANCE;
	private  static  ConcurrentHashMap<String, Integer> progressMap = new ConcurrentHashMap<String, Integer>();
;
	/**
	 * 上传进度 缓存到内存里面
	 */
	public void setProgressRecord(String identify,int progress){
		if (!CheckUtils.isBlank(identify)) {
			progressMap.put(identify, progress);
		}
	}

	/**
	 * 得到上传的进度
	 */
	public String getProgressRecord(String identify){
		Integer progress = 0;
		Integer recorded = progressMap.get(identify);
		if (recorded != null) {
			progress = recorded;
		}
		// A missing or zero record reads as "1%"; a record of 45 reads "45%".
		progress = progress == 0 ? 1:progress;
		return progress + "%";
	}

	/**
	 * 判断是否还在上传中
	 */
	public boolean isUploading(String identify){
		boolean isUploading = false;
		Integer recorded = progressMap.get(identify);
		if (recorded != null) {
			// Unknown ids count as not uploading; a recorded 100 means done until finishUploading
			// removes it.
			isUploading = recorded != 100;
		}
		return isUploading;
	}

	public void finishUploading(String identify){
		progressMap.remove(identify);
	}
}
