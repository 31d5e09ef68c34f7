/*
 * Maps a tapped list position to its DialogItem and passes it with the dialog type to
 * DialogHelper.notifyDialogItemClick. The activity is held weakly, and if it is gone, or the list
 * is null or too short for the index, the click is only logged.
 */
package com.lanvalix.md.dialog.listener;

import android.content.DialogInterface;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.md.dialog.DialogHelper;
import com.lanvalix.md.dialog.utils.DialogItem;

import java.lang.ref.WeakReference;
import java.util.List;

public class DialogItemClickListener implements DialogInterface.OnClickListener {
	
	private WeakReference<BaseActivity> activityRef;
	

	protected int dialogType;
	private List<DialogItem> optionList;

	public DialogItemClickListener(BaseActivity activty, int type, List<DialogItem> list) {
		this.activityRef = new WeakReference<BaseActivity>(activty);
		this.dialogType = type;
		this.optionList = list;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		BaseActivity baseActivity = activityRef.get();
		if (!CheckUtils.isNull(baseActivity)) {
			// Example: with three options, which 2 reports the third item, while which 3 fails the
			// size check and is logged.
			if (!CheckUtils.isNull((Object) optionList) && optionList.size() > which) {
				DialogHelper.notifyDialogItemClick(dialogType, optionList.get(which), baseActivity);
			}else{
				TagLogger.logDebug("BaseDialogItemOnClickListener optionCodes is error:" + which);
			}
		}else{
			TagLogger.logDebug("BaseDialogItemOnClickListener baseActivity is null");
		}
	}
}
