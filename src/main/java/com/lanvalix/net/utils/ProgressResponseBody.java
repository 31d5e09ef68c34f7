/*
 * Wraps an OkHttp response body so that reading it reports download progress to a listener.
 * Content type and length come straight from the wrapped body. source() builds a buffered source
 * over a counting forwarding source once, and hands back that same instance on later calls. Each
 * read adds its byte count to a running total. When a listener is set and the length is known, the
 * read then passes the total length and the whole-number percentage to the listener.
 */
package com.lanvalix.net.utils;

import base.common.util.CheckUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private ResponseBody responseBody;
    private FileDownloadCallback progressListener;
    private BufferedSource cachedSource;

    public ProgressResponseBody(ResponseBody responseBody, FileDownloadCallback progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Cached so all callers read through one counter; a fresh wrapper would start counting
        // from zero again.
        if (cachedSource == null) {
            cachedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return cachedSource;
    }

    // Reports the percentage read so far after every read
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {

            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // At end of stream the read returns -1, which must not be subtracted from the
                // running total.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                final long totalLength = contentLength();
                // Example: 512 of 2048 bytes gives 25.0, reported as 25. An unknown length of -1
                // gives a negative value, which the check below keeps from being reported.
                double progress = (((double) totalBytesRead) * 100) / ((double) totalLength);
                // A null listener or an unknown length is allowed; the read still proceeds, just unreported.
                if (CheckUtils.isNotNull(progressListener) && totalLength > 0) {
                    progressListener.onProgress(totalLength, (int) progress);
                }
                return bytesRead;
            }
        };
    }
}
