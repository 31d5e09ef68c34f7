/*
 * Builds multipart POST uploads for logs, files, audio intros and feedback, and sends them on
 * ApiFactory's download client. Most methods follow one order: take newBaseParams and a fresh
 * multipart builder, then attach a file with addFilePart. If that returns false they stop;
 * otherwise buildPostRequest turns builder and params into a request and the handler is enqueued.
 * uploadFeedback builds its own params, writes each one into the body as a form field, and passes
 * the request through SignedRequestBuilder.
 */
package com.lanvalix.net.api;

import android.os.Build;

import base.common.app.AppInfoUtils;
import base.common.device.DeviceIds;
import base.common.device.NetworkUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.LocaleUtils;
import base.sys.utils.LogUploader;

import com.lanvalix.constants.ApiConstants;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.ReportLogHandler;
import com.lanvalix.net.handler.UploadFeedbackHandler;
import com.lanvalix.net.handler.UploadFileHandler;
import com.lanvalix.net.handler.UploadLogHandler;
import com.lanvalix.net.handler.UserUpdateAudioIntroHandler;
import com.lanvalix.net.request.SignedRequestBuilder;
import com.lanvalix.net.utils.OkHttpResponseHandler;
import com.lanvalix.net.utils.ResourceType;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class UploadApi extends MultipartRequests {

    /**
     * The part is named "file" and read from logTag; path goes only to UploadLogHandler.
     */
    public static void uploadLog(Object requestTag, String logTag, String path, boolean isZegoLogUpload) {
        HashMap<String, String> params = newBaseParams();
        okhttp3.MultipartBody.Builder builder = newMultipartBuilder();

        UploadLogHandler handler = new UploadLogHandler(requestTag, logTag, path, isZegoLogUpload);
        // On false the method returns without sending anything.
        if (!addFilePart(builder, params, "file", logTag, handler)) {
            return;
        }

        ApiFactory.downloadClient().newCall(buildPostRequest(builder, params, "/api/file/report/log")).enqueue(handler);
    }

    /**
     * url is handed to addFilePart as the file to attach, and uploadFile(tag, filePath) passes a
     * file path here.
     */
    public static void uploadFile(String url, OkHttpResponseHandler handler) {
        HashMap<String, String> params = newBaseParams();
        okhttp3.MultipartBody.Builder builder = newMultipartBuilder();

        if (!addFilePart(builder, params, "upload", url, handler)) {
            return;
        }

        ApiFactory.downloadClient().newCall(buildPostRequest(builder, params, "/api/file/upload")).enqueue(handler);
    }

    public static void reportLog(Object requestTag, String path, String logTag) {
        HashMap<String, String> params = newBaseParams();
        okhttp3.MultipartBody.Builder builder = newMultipartBuilder();

        ReportLogHandler handler = new ReportLogHandler(requestTag);
        // If the file cannot be attached, the method returns before the uploading flag is set.
        if (!addFilePart(builder, params, "file", path, handler)) {
            return;
        }
        // 标记当前正在上传log日志
        LogUploader.setUploadingLog(true);
        ApiFactory.downloadClient().newCall(buildPostRequest(builder, params, "/api/file/report/log")).enqueue(handler);
    }

	/**
	 * 上传语音介绍
	 */
	public static void uploadAudioIntro(Object tag, String filePath, int duration) {
		// Anything thrown while building or enqueuing is logged and swallowed, and the caller is
		// not notified.
		try {
			HashMap<String, String> params = newBaseParams();
			MultipartBody.Builder builder = newMultipartBuilder();
			File file = new File(filePath);
			// A missing file also returns silently, with no handler created.
			if (!file.exists()) {
				return;
			}
			params.put("duration", String.valueOf(duration));
			params.put("resource", String.valueOf(ResourceType.AUDIO.value()));

			// The body is always labelled audio/mp3 whatever the file holds. The part is named
			// "audio_intro" and carries the file's own name.
			RequestBody requestBody = RequestBody.create(MediaType.parse("audio/mp3"), file);
			builder.addFormDataPart("audio_intro", file.getName(), requestBody);

			Request request = MultipartRequests.buildPostRequest(builder, params, "/api/users/audio_intro");
			ApiFactory.downloadClient().newCall(request).enqueue(new UserUpdateAudioIntroHandler(tag, true));
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		}
	}


	public static void uploadFile(Object tag, String filePath) {
		uploadFile(filePath, new UploadFileHandler(tag, filePath));
	}

	/**
	 * Unlike the other uploads, params start empty instead of from newBaseParams, and the request
	 * goes to the feedback host.
	 */
	public static void uploadFeedback(Object tag, String desc, int isVip, List<String> feedbackPhotos, int platType){
		HashMap<String, String> params = new HashMap<String, String>();
		MultipartBody.Builder builder = newMultipartBuilder();
		UploadFeedbackHandler handler = new UploadFeedbackHandler(tag);

		params.put("micoId", String.valueOf(MeService.getMeUid()));
		params.put("desc", desc);
		// source is isVip plus one: 0 becomes "1" and 1 becomes "2".
		params.put("source", String.valueOf(isVip + 1));
		params.put("type", String.valueOf(platType));
		params.put("micoVersion", SignedRequestBuilder.getAppVersionTag());
		params.put("network", NetworkUtils.getApn(AppInfoUtils.getAppContext()) );
		params.put("carrier", NetworkUtils.getSimOperatorName(AppInfoUtils.getAppContext()) );
		params.put("os", DeviceIds.getSystemInfo() );
		params.put("device", Build.MODEL);
		params.put("deviceLocale", LocaleUtils.getLocale().getLanguage());
		params.put("micoLocale", LangPref.getLanguage());

		if(!CheckUtils.isEmpty(feedbackPhotos)){
			int index = 0;
			for(String imgPath : feedbackPhotos){
				// index grows only when a photo is attached, so the parts are numbered file0,
				// file1 and so on with no gaps. A photo that fails leaves its number for the next
				// photo.
				if(addFilePart(builder, params, "file" + index, imgPath, handler)){
					index++;
				}
			}
		}

		// Each param becomes a plain form field, added after the photo parts.
		for(String key : params.keySet()){
			builder.addFormDataPart(key, params.get(key));
		}

		String url = ApiConstants.getFeedbackApiUrl() + "/pub/feedback/upload";
		Request signedRequest = new Request.Builder()
				.url(url)
				.post(builder.build())
				.build();

		// The plain POST built above goes through buildBasicRequest, and the request it returns is
		// the one sent.
		Request request = SignedRequestBuilder.buildBasicRequest(signedRequest);
		ApiFactory.downloadClient().newCall(request).enqueue(handler);
	}
}
