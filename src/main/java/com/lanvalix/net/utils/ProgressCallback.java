/*
 * OkHttp callback base with a progress hook that does nothing unless a subclass overrides it.
 */
package com.lanvalix.net.utils;

import okhttp3.Callback;

public abstract class ProgressCallback implements Callback {

    public void onProgress(long size, int progress) {}

}
