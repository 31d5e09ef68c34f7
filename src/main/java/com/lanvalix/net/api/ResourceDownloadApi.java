/*
 * Starts asynchronous downloads of audio, video and sticker packs. Each method turns a stored path
 * into a remote URL and a local destination and gives one handler to both the download client and
 * the call's enqueue. It then returns at once, and results arrive only through that handler.
 */
package com.lanvalix.net.api;

import com.lanvalix.constants.FileConstants;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.file.VideoStore;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.DownloadAudioHandler;
import com.lanvalix.net.handler.DownloadVideoHandler;
import com.lanvalix.net.handler.PasterDownloadTask;

public class ResourceDownloadApi extends VoiceDownloadApi {

	public static void downloadAudio(Object tag, String path, String feedId){
		String url = FileConstants.toAudioUrl(path);
		String filePath = AudioStore.getVoiceIntroFilePath(path);
		DownloadAudioHandler audioHandler = new DownloadAudioHandler(tag, feedId, path, filePath);
		ApiFactory.newFileDownloadClient(url, audioHandler).newCall(buildGetRequest(url)).enqueue(audioHandler);
	}

	public static void downloadVideo(Object tag, String path){
		String url = FileConstants.toVideoUrl(path);
		String cachePath = VideoStore.getVideoLocalPath(path);
		DownloadVideoHandler videoHandler = new DownloadVideoHandler(tag, path, cachePath);
		ApiFactory.newFileDownloadClient(url, videoHandler).newCall(buildGetRequest(url)).enqueue(videoHandler);
	}

	/**
	 * 贴纸包下载
	 */
	public static void downloadPaster(boolean update, String url, String mSrc, PasterType type) {
		// The request uses the converted URL, while the handler keeps the original url together
		// with mSrc, type and the update flag.
		String requestUrl = FileConstants.toOriginImageUrl(url);
		PasterDownloadTask handler = new PasterDownloadTask(type, update, url, mSrc);
		ApiFactory.newFileDownloadClient(requestUrl, handler).newCall(buildGetRequest(requestUrl)).enqueue(handler);
	}

}
