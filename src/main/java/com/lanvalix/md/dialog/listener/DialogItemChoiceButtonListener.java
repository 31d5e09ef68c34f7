/*
 * Tracks the selected row of a choice dialog and reports it only when the positive button is
 * pressed, using DialogItemClickListener's lookup of that index. For dialog type 221, a row tap
 * also makes the positive button clickable and gives it the highlight color.
 */
package com.lanvalix.md.dialog.listener;

import android.content.DialogInterface;
import android.widget.Button;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.R;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.dialog.utils.DialogWhich;

import java.util.List;

public class DialogItemChoiceButtonListener extends DialogItemClickListener {

	private int selectedIndex;
	
	public DialogItemChoiceButtonListener(BaseActivity baseActicvity, int dialogcode, List<DialogItem> list, int defaultSelect) {
		super(baseActicvity, dialogcode, list);
		this.selectedIndex = defaultSelect;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		// Android passes row taps as indices from 0 and button presses as negative constants, so
		// the sign tells the two apart.
		if (which >= 0) { // 数值化
			selectedIndex = which;

			try {
				if (221 == dialogType && !CheckUtils.isNull(dialog)) {
					// The cast expects a support-library AlertDialog; any failure, including a
					// different dialog class, is caught and logged.
					Button button = ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
					if (!CheckUtils.isNull(button)) {
						button.setClickable(true);
						button.setTextColor(ResourceUtils.getResources().getColor(R.color.color6050FF));
					}
				}
			} catch (Throwable e) {
				TagLogger.logThrowable(e);
			}

		} else {  // 特殊类型
			// 负值为按钮事件，点击确定时回调当前选中项
			DialogWhich dialogWhich = DialogWhich.valueOf(which);

			// Other buttons are ignored, while positive passes the remembered index to the parent.
			// For example, with defaultSelect 2 and no row tapped, item 2 is reported.
			if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
				super.onClick(dialog, selectedIndex);
			}
		}
	}
}
