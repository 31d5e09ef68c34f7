package com.lanvalix.net.utils;

import okhttp3.f;

/**
 * Adds an optional progress hook that does nothing by default.
 */
public abstract class ProgressCallback implements f {

    public void onProgress(long size, int progress) {}

}
