/*
 * Builds option-list dialogs for avatar actions, report reasons, conversation deletion and chat
 * message actions. Each list is a set of DialogItem entries pairing a label with an action code
 * and, where needed, a payload, and is passed with a list id to showSingleChoiceDialog. The
 * message action lists share one JSON payload holding msgId and convId. showDeleteActions puts
 * Delete first in each of them.
 */
package com.lanvalix.md.dialog;

import base.common.json.JsonBuilder;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.R;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.user.edit.ui.avatar.UserAvatarItem;
import com.lanvalix.model.vo.user.ReportType;

import java.util.ArrayList;

public class OptionListDialogs extends DialogHelperCompat {

	/**
	 * Items appear in the order replace (when showseparatePhoto is set), change picture, delete
	 * (when deletePicLabel is set), and each carries the same avatar item as payload.
	 */
	public static void showAvatarOptions(BaseActivity activity, UserAvatarItem userAvatarItem, boolean deletePicLabel, boolean showseparatePhoto){
		ArrayList<DialogItem> items = new ArrayList<DialogItem>();
		if(showseparatePhoto){
			items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.string_profile_avatar_replace),725,userAvatarItem));
		}

		items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.profile_change_picture),230,userAvatarItem));
		if (deletePicLabel){
			items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.string_avatar_delete_pic),231,userAvatarItem));
		}

		String title = ResourceUtils.getStringSafe(R.string.tips);
		showSingleChoiceDialog(activity, title, items, 347);
	}

	public static void showAvatarDeleteOptions(BaseActivity activity, UserAvatarItem userAvatarItem) {
		ArrayList<DialogItem> items = new ArrayList<DialogItem>();
		items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.continue_try),341,userAvatarItem));
		items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.string_delete),231,userAvatarItem));

		// Passed as the title argument, so this list has an empty heading.
		String content = "";
		showSingleChoiceDialog(activity, content, items, 229);
	}

	public static void showReportReasons(BaseActivity activity) {
		ArrayList<DialogItem> items = new ArrayList<DialogItem>();
		// Each option's code is the ReportType value, so the handler receives the report type
		// directly.
		items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.report_violence),ReportType.VIOLENCE.value()));
		items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.report_porn),ReportType.PORN.value()));
		items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.report_abuse),ReportType.ABUSE.value()));
		items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.report_political),ReportType.POLITICAL.value()));

		showSingleChoiceDialog(activity,
				ResourceUtils.getStringSafe(R.string.report_reason),items, 235);
	}

	public static void showConvItemDelete(BaseActivity activity, String title, int type, long convId, boolean isFake) {
		ArrayList<DialogItem> items = new ArrayList<DialogItem>();
		// The conversation id travels as a string payload on the single delete item.
		items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.tips_convitem_delete),239, String.valueOf(convId)));
		showSingleChoiceDialog(activity, title, items, 236);
	}

	public static void showMessageActions(BaseActivity activity, String messageId, long convId){
		ArrayList<DialogItem> items = new ArrayList<DialogItem>();
		String resultValue = buildMessageJson(messageId, convId);
		showDeleteActions(activity, items, resultValue);
	}

	/**
	 * Copy is added only when isSendCoinTxt is set and Resend only when isSendFail is set. Delete
	 * is then put in front, so with both set the order is Delete, Copy, Resend.
	 */
	public static void showCopyResendActions(BaseActivity activity, String messageId, long convId, boolean isSendCoinTxt, boolean isSendFail){
		ArrayList<DialogItem> items = new ArrayList<DialogItem>();
		String resultValue = buildMessageJson(messageId, convId);
		if (isSendCoinTxt){
			items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.string_copy),252,resultValue));
		}

		if (isSendFail){
			items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.string_resend),253,resultValue));
		}

		showDeleteActions(activity, items, resultValue);
	}

	public static void showCopyActions(BaseActivity activity, String messageId, long convId, boolean isSendCoinTxt){
		String resultValue = buildMessageJson(messageId, convId);
		ArrayList<DialogItem> items = new ArrayList<DialogItem>();
		items.add(new DialogItem(ResourceUtils.getStringSafe(R.string.string_copy),252,resultValue));

		showDeleteActions(activity, items, resultValue);
	}

	/**
	 * For example messageId "m1" and convId 5 give {"msgId":"m1","convId":5}, shared by every item
	 * in the list.
	 */
	private static String buildMessageJson(String messageId, long convId){
		JsonBuilder builder = new JsonBuilder();
		builder.putString("msgId", messageId);
		builder.putLong("convId", convId);
		return builder.end().toString();
	}

	/**
	 * Inserts Delete at index 0 of the caller's list, changing that list, so Delete always heads
	 * the options.
	 */
	private static void showDeleteActions(BaseActivity activity, ArrayList<DialogItem> items, String resultValue){
		items.add(0, new DialogItem(ResourceUtils.getStringSafe(R.string.string_delete),251,resultValue));
		showSingleChoiceDialog(activity, ResourceUtils.getStringSafe(R.string.tips_want_to), items, 250);
	}

	/**
	 * The payload can be any object and is attached unchanged to the single Delete item.
	 */
	public static void showGameFriendApplyDelete(BaseActivity activity, Object resultValue) {
		ArrayList<DialogItem> items = new ArrayList<DialogItem>();
		items.add(0, new DialogItem(ResourceUtils.getStringSafe(R.string.string_delete),731,resultValue));
		showSingleChoiceDialog(activity, ResourceUtils.getStringSafe(R.string.string_game_friend_apply_delete), items, 730);
	}
}
