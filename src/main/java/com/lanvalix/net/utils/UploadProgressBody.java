/*
 * Wraps a RequestBody so that writing it reports upload progress. writeTo routes the inner body's
 * bytes through a forwarding sink that counts them and calls the ProgressCallback's onProgress
 * with the total length and a whole-number percentage. Content type and length are delegated
 * unchanged to the wrapped body.
 */
package com.lanvalix.net.utils;

import base.common.logger.TagLogger;

import com.lanvalix.common.logger.HttpLog;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 文件上传回调的包装类
 * 
 *
 */
public final class UploadProgressBody extends RequestBody {
	/** body实体类 */
	private RequestBody body;
	/** 进度界面接口回调方法 */
	private ProgressCallback listener;
	/** bufferedSink */
	private BufferedSink bufferedSink;

	/** 构造函数 */
	public UploadProgressBody(RequestBody responseBody, ProgressCallback callback) {
		this.body = responseBody;
		this.listener = callback;
	}

	/** 回调方法 */
	@Override
	public MediaType contentType() {
		return body.contentType();
	}

	/** 回调方法 */
	@Override
	public long contentLength() throws IOException {
		return body.contentLength();
	}

	/** 回调方法 */
	@Override
	public void writeTo(BufferedSink sink) throws IOException {
		try{
			// The wrapping sink is built on every writeTo around the sink passed in.
			bufferedSink = Okio.buffer(wrapSink(sink));
			
			body.writeTo(bufferedSink);
			// Flushing pushes the last buffered bytes through the counting sink, so those bytes
			// are counted before writeTo returns.
			bufferedSink.flush();
		}catch(Throwable tor){
			HttpLog.httpE(tor);
			// IOExceptions are rethrown as they are, and any other throwable is wrapped, so
			// callers of writeTo only ever see IOException.
			if (tor instanceof IOException) {
				throw (IOException) tor;
			}
			throw new IOException(tor);
		}
	}

	/**
	 * 包装Sink，在写入时回调上传进度
	 */
	private Sink wrapSink(Sink sink) {
		Sink warpSink = new ForwardingSink(sink) {

			/** contentLength */
			long contentLength = 0;
			/** 已写入的字节数 */
			long byteswritten = 0;
			// Starts at -1 so that the first write whose percentage truncates to 0 is still
			// logged.
			int lastProgress = -1;

			/** 回调方法 */
			@Override
			public void write(Buffer source, long byteCount) throws IOException {
				super.write(source, byteCount);
				try{
					// The total is read from contentLength() on the first write and then kept.
					if (contentLength == 0) {
						contentLength = UploadProgressBody.this.contentLength();
					}
					byteswritten += byteCount;
					
					// For example, 512 of 2048 bytes gives 25.0, which is logged because 25 is a
					// multiple of 5. 600 of 2048 gives 29.29, which is cast to 29 and reported but
					// not logged.
					double progress = byteswritten * 100.0 / contentLength;
					int currProgress = (int) progress;
					if(currProgress%5 == 0 && lastProgress!=currProgress){
						lastProgress=currProgress;
						HttpLog.httpD("onLoading onResponse:" + byteswritten + "/" + contentLength+",progress:"+progress);
					}
					// Called on every write, unlike the log line, which fires only on a new
					// multiple of 5. Listener exceptions are caught and logged, so they do not
					// abort the upload.
					listener.onProgress(contentLength,currProgress);
				}catch(Throwable tor){
					TagLogger.logThrowable(tor);
				}
			}

		};
		return warpSink;
	}
}
