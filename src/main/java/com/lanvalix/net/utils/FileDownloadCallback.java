/*
 * Streams an OkHttp response body into the file at filePath and reports the outcome through two
 * abstract hooks that the subclass supplies. A network failure, or any throwable during the copy,
 * calls onDownloadFailure. Finishing the copy calls onDownloadSuccess. onProgress is an
 * overridable hook that by default only shows the percentage as a toast in debug builds, and
 * onResponse here never calls it.
 */
package com.lanvalix.net.utils;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.md.dialog.ToastUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 文件下载回调类
 * 
 *
 */
public abstract class FileDownloadCallback implements Callback {

	/** 文件保存路径 */
	protected String filePath;
	/** 请求标识 */
	protected Object tag;
	/** 文件的下载url */
	protected String fileUrl;

	/** 构造函数 */
	public FileDownloadCallback(Object tag, String filePath, String fileUrl) {
		super();
		this.tag = tag;
		this.filePath = filePath;
		this.fileUrl = fileUrl;
	}

	/** 成功回调 */
	protected abstract void onDownloadSuccess();

	/** 错误回调 */
	protected abstract void onDownloadFailure();

	/** 进度写的地方 */
	public void onProgress(long total, int progress) {
		if(AppInfoUtils.INSTANCE.isDebug()){
			ToastUtil.show("onProgress:" + progress + "%");
		}
	}

	/** 发送失败回调 */
	@Override
	public void onFailure(Call call, IOException e) {
		onDownloadFailure();
	}

	/** 成功回调 */
	@Override
	public void onResponse(Call call, Response response) throws IOException {
		InputStream is = null;
		// Copies in 1024-byte chunks. read returns -1 at end of stream, which ends the loop.
		byte[] buf = new byte[1024];
		int len = 0;
		FileOutputStream fos = null;
		BufferedInputStream bis = null;
		try {
			is = response.body().byteStream();
			File file = new File(this.filePath);
			// FileOutputStream creates or overwrites the file. If the file can't be opened, for
			// example because its parent directory is missing, the constructor throws and the
			// failure hook runs.
			fos = new FileOutputStream(file);
			bis = new BufferedInputStream(is);
			while ((len = bis.read(buf)) != -1) {
				fos.write(buf, 0, len);
				fos.flush();
			}
			// This call sits inside the try, so an exception thrown by onDownloadSuccess itself is
			// caught and also triggers onDownloadFailure.
			onDownloadSuccess();
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
			onDownloadFailure();
		} finally {
			// Each stream is closed in its own try, so one failing close does not skip the others.
			// The buffered wrapper is closed before the stream beneath it.
			if (CheckUtils.isNotNull(bis)) {
				try {
					bis.close();
				} catch (Throwable e) {
					TagLogger.logThrowable(e);
				}
			}
			if (CheckUtils.isNotNull(fos)) {
				try {
					fos.close();
				} catch (Throwable e) {
					TagLogger.logThrowable(e);
				}
			}
			if (CheckUtils.isNotNull(is)) {
				try {
					is.close();
				} catch (Throwable e) {
					TagLogger.logThrowable(e);
				}
			}
		}
	}

}
