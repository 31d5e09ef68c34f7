/*
 * Reports a cancelled item dialog through DialogHelper.notifyDialogItemClick, wrapping
 * DIALOG_CANCEL's name and value in a DialogItem. Item handlers therefore receive the cancel the
 * same way as a chosen item. The activity is held weakly, and a cancel after it has been collected
 * is only logged.
 */
package com.lanvalix.md.dialog.listener;

import android.content.DialogInterface;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.md.dialog.DialogHelper;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.dialog.utils.DialogWhich;

import java.lang.ref.WeakReference;

public class DialogItemCancelListener implements DialogInterface.OnCancelListener {
	
	private WeakReference<BaseActivity> activityRef;
	
	protected int dialogType;

	public DialogItemCancelListener(BaseActivity activty, int type) {
		this.activityRef = new WeakReference<BaseActivity>(activty);
		this.dialogType = type;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		BaseActivity baseActivity = activityRef.get();
		if (!CheckUtils.isNull(baseActivity)) {
			// A new DialogItem is built on each cancel rather than taken from an option list.
			DialogHelper.notifyDialogItemClick(dialogType, new DialogItem(DialogWhich.DIALOG_CANCEL.name(), DialogWhich.DIALOG_CANCEL.value()), baseActivity);
		}else{
			TagLogger.logDebug("BaseDialogItemOnCancelListener baseActivity is null");
		}
	}
}
