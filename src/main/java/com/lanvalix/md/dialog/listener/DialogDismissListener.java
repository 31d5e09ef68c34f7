/*
 * Turns a dialog dismiss into a DialogHelper.notifyDialogClick call with DIALOG_DISMISS, the
 * dialog type and the extra string given at construction. The activity is held weakly, and if it
 * has been collected the dismiss is only logged.
 */
package com.lanvalix.md.dialog.listener;

import android.content.DialogInterface;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.md.dialog.DialogHelper;
import com.lanvalix.md.dialog.utils.DialogWhich;

import java.lang.ref.WeakReference;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
	
	/**
	 * Held weakly so a dialog that outlives its activity does not keep the activity from being
	 * collected.
	 */
	private WeakReference<BaseActivity> activityRef;
	
	private int dialogType;
	private String extra;

	public DialogDismissListener(BaseActivity activty, int type, String extra) {
		this.activityRef = new WeakReference<BaseActivity>(activty);
		this.dialogType = type;
		this.extra = extra;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		BaseActivity baseActivity = activityRef.get();
		if (!CheckUtils.isNull(baseActivity)) {
			DialogHelper.notifyDialogClick(dialogType, DialogWhich.DIALOG_DISMISS, baseActivity,extra);
		}else{
			TagLogger.logDebug("BaseDialogOnDismissListener baseActivity is null");
		}
	}
}
