/*
 * Updates upload bookkeeping after a log upload. Success records the upload time, resets the error
 * message count to 0 and clears the pending upload task.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.sys.utils.LogUploader;
import com.lanvalix.model.pref.user.ReqLimitPref;
import com.lanvalix.model.pref.user.SysNotifyPref;
import com.lanvalix.net.utils.OkHttpResponseHandler;

/**
 * 上传日志信息回调
 */
public class ReportLogHandler extends OkHttpResponseHandler {

	public ReportLogHandler(Object tag) {
		super(tag);
	}

	@Override
	public void onSuccess(JsonWrapper jsonWrapper) {
		ReqLimitPref.updateLastUpLoadTime();
		ReqLimitPref.updateErrorMsgCount(0);
		SysNotifyPref.clearUpLoadLogTask();
		LogUploader.setUploadingLog(false);
	}

	@Override
	public void onError(int code) {
		// Both outcomes clear the uploading flag in LogUploader, but only success touches the
		// counters and the pending task.
		LogUploader.setUploadingLog(false);
	}
}
