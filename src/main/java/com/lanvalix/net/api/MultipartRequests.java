/*
 * Builds OkHttp multipart and GET requests for the API and wraps them with signing or session
 * data. A caller starts from newMultipartBuilder and newBaseParams, adds files with addFilePart,
 * then calls one of the buildPost methods, which copy every param into the form and build the
 * body. addFilePart writes a resource entry into params, so it must run before the build step;
 * otherwise that entry is neither sent nor passed on.
 */
package com.lanvalix.net.api;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import com.lanvalix.constants.ApiConstants;
import com.lanvalix.net.request.BaseRequestBuilder;
import com.lanvalix.net.request.SessionRequestBuilder;
import com.lanvalix.net.request.SignedRequestBuilder;
import com.lanvalix.net.utils.ProgressCallback;
import com.lanvalix.net.utils.ResourceType;
import com.lanvalix.net.utils.UploadProgressBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;

public class MultipartRequests {

	/**
	 * Uses getApiBaseUrl(false) and passes the same map it just copied into the form to
	 * SignedRequestBuilder.
	 */
	static Request buildPostRequest(MultipartBody.Builder builder, HashMap<String, String> params, String subUrl){
		for(String key : params.keySet()){
			builder.addFormDataPart(key, params.get(key));
		}
		Request signedRequest = new Request.Builder()
				.url(ApiConstants.getApiBaseUrl(false) + subUrl)
				.post(builder.build())
				.build();

		return SignedRequestBuilder.buildSignedRequest(signedRequest, params);
	}
	/**
	 * Differs from buildPostRequest in using getApiBaseUrl(true) and
	 * SessionRequestBuilder.buildUidRequest, which receives the timeout instead of the params.
	 */
	public static Request buildPostRequestWithTimeout(MultipartBody.Builder builder, HashMap<String, String> params, String subUrl, long timeout){
		for(String key : params.keySet()){
			builder.addFormDataPart(key, params.get(key));
		}
		Request signedRequest = new Request.Builder()
				.url(ApiConstants.getApiBaseUrl(true) + subUrl)
				.post(builder.build())
				.build();

		return SessionRequestBuilder.buildUidRequest(signedRequest, timeout);
	}

	public static Request buildPostRequestDefault(MultipartBody.Builder builder, HashMap<String, String> params, String subUrl){
		return buildPostRequestWithTimeout(builder, params, subUrl, 0L);
	}

	public static boolean addFilePart(MultipartBody.Builder builder, HashMap<String, String> params, String partName, String filePath, ProgressCallback callback) {
		try {
			String fileName = "";
			String mediaType = "";
			ResourceType resourceType = ResourceType.UNKNOWN;
			File file = new File(filePath);
			if (!file.exists()) {
				// A missing file returns false before params is touched, so no resource entry is
				// added.
				return false;
			}
			// The name is lowercased before matching, so Photo.JPG maps to image/jpeg and IMAGE,
			// and the part's filename is sent as photo.jpg.
			fileName = file.getName().toLowerCase();
			if (fileName.endsWith(".jpeg") || fileName.endsWith(".jpg")) {
				mediaType = "image/jpeg";
				resourceType = ResourceType.IMAGE;
			} else if (fileName.endsWith(".png")) {
				mediaType = "image/png";
				resourceType = ResourceType.IMAGE;
			} else if (fileName.endsWith(".mp4")) {
				mediaType = "video/mpeg4";
				resourceType = ResourceType.VIDEO;
			} else if (fileName.endsWith(".amr")) {
				mediaType = "audio/mp3";
				resourceType = ResourceType.AUDIO;
			} else if (fileName.endsWith(".gif")) {
				mediaType = "image/gif";
				resourceType = ResourceType.IMAGE;
			}

			// Any other extension, such as .txt, keeps ResourceType.UNKNOWN, and that value is
			// still written to params.
			if (CheckUtils.allNotNull(params)) {
				params.put("resource", String.valueOf(resourceType.value()));
			}

			RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), file);
			builder.addFormDataPart(partName, fileName, new UploadProgressBody(requestBody, callback));
			return true;
		}catch (Throwable e){
			TagLogger.logThrowable(e);
		}

		return false;
	}
	/**
	 * GET请求构建
	 */
	public static Request buildGetRequest(String backUrl) {
		Request request = new Request.Builder()
				.url(backUrl)
				.get()
				.build();

		return SignedRequestBuilder.buildBasicRequest(request);
	}


	public static HashMap<String, String> newBaseParams(){
		HashMap<String, String> params = new HashMap<String, String>();
		// Every param map starts with a fresh nonce from BaseRequestBuilder.
		params.put("nonce", BaseRequestBuilder.generateNonce());
		return params;
	}

	public static MultipartBody.Builder newMultipartBuilder(){
		return new MultipartBody.Builder().setType(MultipartBody.FORM);
	}

	public static MultipartBody.Builder buildAvatarUpload(byte[] bytes, ProgressCallback callback){
		MultipartBody.Builder builder = newMultipartBuilder();
		RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), bytes);
		// The avatar part gets an empty filename and is always typed image/jpeg, whatever the
		// bytes hold.
		builder.addFormDataPart("avatar", "", new UploadProgressBody(requestBody, callback));
		return builder;
	}
}
