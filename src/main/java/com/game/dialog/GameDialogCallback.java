package com.game.dialog;

import com.lanvalix.md.dialog.utils.DialogWhich;

/**
 * 
 * <p>
 * 用于dialog按钮处理回调
 * </p>
 */
public interface GameDialogCallback {
	/**
	 * 按钮点击
	 * @param which DialogWhich.POSITIVE | DialogWhich.NEGATIVE
	 */
	void onDialogResult(int dialogId, DialogWhich which, Object tag);
}
