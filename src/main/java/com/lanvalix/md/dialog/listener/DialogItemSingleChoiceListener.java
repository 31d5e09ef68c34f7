/*
 * Remembers the last tapped row of a single-choice dialog. On the positive button it passes that
 * index to DialogItemClickListener, which reports the matching item; other buttons report nothing.
 */
package com.lanvalix.md.dialog.listener;

import android.content.DialogInterface;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.dialog.utils.DialogWhich;

import java.util.List;

public class DialogItemSingleChoiceListener extends DialogItemClickListener {

	private int selectedIndex;
	
	public DialogItemSingleChoiceListener(BaseActivity baseActicvity, int dialogcode, List<DialogItem> list, int defaultSelect) {
		super(baseActicvity, dialogcode, list);
		this.selectedIndex = defaultSelect;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Row taps only update selectedIndex, so nothing is reported until the positive button is
		// pressed, and then defaultSelect is used if no row was tapped.
		if (which >= 0) {
			selectedIndex = which;
		}else{
			// 负值为按钮事件，点击确定时回调当前选中项
			DialogWhich dialogWhich = DialogWhich.valueOf(which);
			if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
				super.onClick(dialog, selectedIndex);
			}
		}
	}
}
