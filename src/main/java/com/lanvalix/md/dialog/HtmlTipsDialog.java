/*
 * Shows a tips dialog whose message is the given content parsed as HTML, using the lib.basement
 * string resources.
 */
package com.lanvalix.md.dialog;

import android.support.v7.app.AlertDialog;
import android.text.Html;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;

import lib.basement.R;

public class HtmlTipsDialog extends DialogHelper {

	public static void showHtmlTips(BaseActivity activity,final String content){
		String title = ResourceUtils.getStringSafe(R.string.tips);
		String positiveText = ResourceUtils.getStringSafe(R.string.permission_request_confirm);
		String negativeText = ResourceUtils.getStringSafe(R.string.string_cancel);
		// The dialog is created with the raw content first. When a dialog is returned, the message
		// is replaced with the Html.fromHtml result so the markup renders instead of showing as
		// text.
		AlertDialog dialog = showAlertDialogWithNeutral(activity, title, content, positiveText, negativeText, 316);
		if (!CheckUtils.isNull(dialog)){
			dialog.setMessage(Html.fromHtml(content));
		}
	}
}
