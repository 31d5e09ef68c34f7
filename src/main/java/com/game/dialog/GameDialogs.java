/*
 * Static builders for the game's confirm dialogs. Each one creates a GameAlertDialog, sets its
 * content text, optional title, confirm text, countdown, tag and request code, then shows it
 * through the activity's support FragmentManager with the caller's GameDialogCallback. Several
 * dialogs share a request code, so the code groups related prompts rather than naming each one.
 * Only the received-sensitive prompt reads other data: it looks up the sender in UserInfoStore to
 * pick its text.
 */
package com.game.dialog;

import android.support.v7.app.AppCompatActivity;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.game.ui.dialog.GameAlertDialog;
import com.lanvalix.R;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;

/**
 * 
 * <p>
 * 公共提示框
 * </p>
 */
public class GameDialogs {

	/**
	 * 坐下倒计时过程易用退出提示
	 */
	public static GameAlertDialog showSeatUpTimeTip(AppCompatActivity activity,GameDialogCallback okCallback,int timeout) {
		// The countdown comes straight from timeout. This prompt uses the same request code,
		// 10001, as showSeatUpTip, and differs from it only in text and countdown.
		return GameAlertDialog.newInstance()
				.setContentRes(R.string.string_game_room_seat_up_time_tip)
				.setCountdown(timeout)
				.setRequestCode(10001)
				.showWithCallback(activity.getSupportFragmentManager(),okCallback);
	}

	/**
	 * 坐下提示退出到大厅
	 */
	public static GameAlertDialog showSeatUpTip(AppCompatActivity activity,GameDialogCallback okCallback) {
		// Same request code as the timed seat-up prompt, but with no countdown.
		return GameAlertDialog.newInstance()
				.setContentRes(R.string.string_game_room_seat_up_tip)
				.setRequestCode(10001)
				.showWithCallback(activity.getSupportFragmentManager(),okCallback);
	}

	/**
	 * 起立倒计时过程易用退出提示
	 */
	public static GameAlertDialog showGetOutTimeTip(AppCompatActivity activity,GameDialogCallback okCallback,int timeout) {
		// The get-out group uses request code 10002, shared with showGetOutTip and
		// showGoingGetOutTip. Only this variant adds a countdown.
		return GameAlertDialog.newInstance()
				.setContentRes(R.string.string_game_room_get_out_time_tip)
				.setCountdown(timeout)
				.setRequestCode(10002)
				.showWithCallback(activity.getSupportFragmentManager(),okCallback);
	}

	/**
	 * 起立提示退出到大厅
	 */
	public static GameAlertDialog showGetOutTip(AppCompatActivity activity,GameDialogCallback okCallback) {
		return GameAlertDialog.newInstance()
				.setContentRes(R.string.string_game_room_get_out_tip)
				.setRequestCode(10002)
				.showWithCallback(activity.getSupportFragmentManager(),okCallback);
	}

	/**
	 * 即将退出游戏提示
	 */
	public static GameAlertDialog showGoingGetOutTip(AppCompatActivity activity,GameDialogCallback okCallback) {
		// Shares 10002 with the other get-out prompts and differs only in its content string.
		return GameAlertDialog.newInstance()
				.setContentRes(R.string.string_game_room_going_get_out_game_tip)
				.setRequestCode(10002)
				.showWithCallback(activity.getSupportFragmentManager(),okCallback);
	}

	/**
	 * 切换房间提示
	 */
	public static GameAlertDialog showChangeRoomTip(AppCompatActivity activity,GameDialogCallback okCallback) {
		// The only builder here that turns on the light style.
		return GameAlertDialog.newInstance()
				.setContentRes(R.string.string_game_change_room_tip)
				.setLightStyle(true)
				.setRequestCode(10003)
				.showWithCallback(activity.getSupportFragmentManager(),okCallback);
	}

	/**
	 * 删除好友提示
	 */
	public static GameAlertDialog showDeleteFriendTip(AppCompatActivity activity,PbGameBuddy.GameBuddyInfo gameFriend,GameDialogCallback okCallback) {
		Gendar gendar=Gendar.valueOf(gameFriend.getGender());
		// The friend's nickname is formatted into the title. The whole GameBuddyInfo is attached
		// as the tag, so it travels with the dialog alongside request code 10004.
		return GameAlertDialog.newInstance()
				.setContentRes(R.string.string_game_friends_delete_tip_content)
				.setConfirmText(ResourceUtils.getStringSafe(R.string.string_game_friends_delete))
				.setTitle(ResourceUtils.getFormattedString(R.string.string_game_friends_delete_tip_title,gameFriend.getNickname()))
				.setTag(gameFriend)
				.setRequestCode(10004)
				.showWithCallback(activity.getSupportFragmentManager(),okCallback);
	}
	/**
	 * 敏感词汇提示[房间聊天]
	 */
	public static GameAlertDialog showSensitiveTip(AppCompatActivity activity, GameDialogCallback okCallback, Object tag) {
		// The caller's tag is attached unchanged and the dialog is non-cancelable. It differs from
		// showChatSensitiveTip only in content text and in request code 10005 versus 10008.
		return GameAlertDialog.newInstance()
				.setContentRes(R.string.string_game_room_sensitive_tip)
				.setRequestCode(10005)
				.setConfirmText(ResourceUtils.getStringSafe(R.string.string_game_room_input_send))
				.setTag(tag).setDialogCancelable(false)
				.showWithCallback(activity.getSupportFragmentManager(),okCallback);
	}

	/**
	 * 敏感词汇提示[单聊]
	 */
	public static GameAlertDialog showChatSensitiveTip(AppCompatActivity activity, GameDialogCallback okCallback, Object tag) {
		// Same build as the room-chat sensitive prompt, but with the single-chat text and request
		// code 10008.
		return GameAlertDialog.newInstance()
				.setContentRes(R.string.string_game_chat_single_sensitive_tip)
				.setRequestCode(10008)
				.setConfirmText(ResourceUtils.getStringSafe(R.string.string_game_room_input_send))
				.setTag(tag).setDialogCancelable(false)
				.showWithCallback(activity.getSupportFragmentManager(),okCallback);
	}

	/**
	 * 对方敏感信息提示
	 */
	public static GameAlertDialog showRecvSensitiveTip(AppCompatActivity activity, long uid, GameDialogCallback okCallback) {
		// When the store has no user for uid, gendar keeps its Male default and the general text
		// is chosen.
		UserInfo userInfo = UserInfoStore.getUserInfoFromStore(uid);
		Gendar gendar = Gendar.Male;
		if (CheckUtils.isNotNull(userInfo)) {
			gendar = userInfo.getGendar();
		}
		// Female selects the _female resource. Any other value, including the Male
		// fallback, selects string_game_chat_sensitive_recv_tip.
		int res = R.string.string_game_chat_sensitive_recv_tip;
		if (Gendar.Female == gendar) {
			res = R.string.string_game_chat_sensitive_recv_tip_female;
		}
		// The confirm button reuses the friend-delete string. There is no tag, so the callback
		// gets only the request code 10006.
		return GameAlertDialog.newInstance()
				.setContentRes(res)
				.setRequestCode(10006)
				.setDialogCancelable(false)
				.setConfirmText(ResourceUtils.getStringSafe(R.string.string_game_friends_delete))
				.showWithCallback(activity.getSupportFragmentManager(),okCallback);
	}

	/**
	 * 删除会话
	 */
	public static GameAlertDialog showDeleteConvTip(AppCompatActivity activity,String name, GameDialogCallback okCallback) {
		// The conversation name is formatted into the title and the fixed description becomes the
		// content.
		return GameAlertDialog.newInstance()
				.setTitle(ResourceUtils.getFormattedString(R.string.string_game_chat_delete_conv_title, name))
				.setContentRes(R.string.string_game_chat_delete_conv_desc)
				.setRequestCode(10007)
				.showWithCallback(activity.getSupportFragmentManager(), okCallback);
	}
}
