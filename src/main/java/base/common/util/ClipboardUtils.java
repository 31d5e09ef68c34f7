/*
 * Copies plain text to the system clipboard as a one-item clip labelled "text", reaching the
 * service through the application context; any failure is logged and swallowed.
 */
package base.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import base.common.logger.TagLogger;

/**
 * 系统剪贴板util
 */
public class ClipboardUtils {

	/**
	 * 添加到剪切板复制
	 *
	 * @param Content 要复制的文字
	 */
	public static void copyToClipboard(Context context, String Content) {
		try {
			ClipboardManager clipboard = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("text", Content);
			clipboard.setPrimaryClip(clip);
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		}
	}
}
