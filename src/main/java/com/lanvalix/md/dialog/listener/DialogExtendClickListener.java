/*
 * Forwards a dialog button click to DialogHelper.notifyDialogClick with the dialog type, the
 * button as a DialogWhich and an extra string. Before that, it merges any extendInfo set through
 * setExtendInfo into the extra as a JSON field. The activity is held weakly, and a click after it
 * has been collected is only logged.
 */
package com.lanvalix.md.dialog.listener;

import android.content.DialogInterface;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.md.dialog.DialogHelper;
import com.lanvalix.md.dialog.utils.DialogWhich;

import java.lang.ref.WeakReference;

public class DialogExtendClickListener implements DialogInterface.OnClickListener{
	
	protected WeakReference<BaseActivity> activityRef;

	protected int dialogType;
	private String extra;
	private String extendInfo;

	public DialogExtendClickListener(BaseActivity activty, int type, String extra) {
		this.activityRef = new WeakReference<BaseActivity>(activty);
		this.dialogType = type;
		this.extra = extra;
	}
	
	public void setExtendInfo(String extendInfo) {
		this.extendInfo = extendInfo;
	}

	/**
	 * extendInfo is inserted as-is, so it must already be JSON value text. Example: for {"a":1},
	 * the closing brace is at index 6 and the length is 7, so the field goes before that brace,
	 * giving {"a":1,"extendInfo":X}. An extra of {}, or one that does not end in }, is replaced by
	 * {"extendInfo":X}.
	 */
	private void appendExtendInfo(){
		try {
			if (!CheckUtils.isBlank(extendInfo)) {
				if(!CheckUtils.isBlank(extra)){
					StringBuilder stringBuildername = new StringBuilder(extra);
					int localIndex = stringBuildername.lastIndexOf("}");
					// The length check rejects {}, which would otherwise become {,"extendInfo":X}
					// with a leading comma.
					if (localIndex == stringBuildername.length() - 1 && stringBuildername.length()>=3) {
						stringBuildername.replace(localIndex, localIndex, ",\"extendInfo\":" + extendInfo);
						extra = stringBuildername.toString();
					} else {
						extra = "{\"extendInfo\":" + extendInfo + "}";
					}
				}else{
					extra = "{\"extendInfo\":" + extendInfo + "}";
				}
			}
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		BaseActivity baseActivity = activityRef.get();
		if (!CheckUtils.isNull(baseActivity)) {
			// The merge runs only while the activity is alive, just before the notification.
			appendExtendInfo();
			DialogHelper.notifyDialogClick(dialogType, DialogWhich.valueOf(which), baseActivity, extra);
		}else{
			TagLogger.logDebug("BaseDialogOnClickListener baseActivity is null");
		}
	}
}
