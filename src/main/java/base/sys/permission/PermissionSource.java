/*
 * Names each place in the app that asks for permissions and ties it to one PermissionManifest
 * entry. Several sources share an entry: CAPTURE_CHAT, CAPTURE_AVATAR and CAPTURE_IMAGE all use
 * CAPTURE_CAMERA. They therefore request the same permissions with the same text, while the source
 * handed back to PermissionCallback.onResult still tells them apart.
 */
package base.sys.permission;

import java.io.Serializable;

public enum PermissionSource implements Serializable {
	LIVE_SHARE(PermissionManifest.STORAGE),

	LIVE_SCREEN(PermissionManifest.STORAGE),

	LOCATION_USERROAM(PermissionManifest.LOCATION),

	LOCATION_USERLIST(PermissionManifest.LOCATION),

	/**
	 * 直播间定位
	 */
	LOCATION_LIVE(PermissionManifest.LOCATION),

	/**
	 * 开启直播
	 */
	LIVE_START(PermissionManifest.LIVESTART),

	/**
	 * 直播连麦
	 */
	LIVE_LINKMIC(PermissionManifest.LIVESTART),

	/**
	 * APK下载
	 */
	DOWNLOADAPK(PermissionManifest.DOWNLOAD_APK),

	/**
	 * 二维码扫描
	 */
	QRCODE_SCAN(PermissionManifest.SCRN),

	/**
	 * 聊天拍摄
	 */
	CAPTURE_CHAT(PermissionManifest.CAPTURE_CAMERA),

	/**
	 * 头像拍摄
	 */
	CAPTURE_AVATAR(PermissionManifest.CAPTURE_CAMERA),

	/**
	 * 拍摄图片
	 */
	CAPTURE_IMAGE(PermissionManifest.CAPTURE_CAMERA),

	/**
	 * 聊天选择图片
	 */
	PHOTO_SELECT_CHAT(PermissionManifest.PHOTO_SELECT),

	/**
	 * 图片选择
	 */
	PHOTO_SELECT_IMAGE(PermissionManifest.PHOTO_SELECT),

	/**
	 * 聊天背景选择
	 */
	PHOTO_SELECT_CHATBG(PermissionManifest.PHOTO_SELECT),

	/**
	 * 语音录制（聊天录音）
	 */
	VOICE_RECORD_CHAT(PermissionManifest.VOICE_RECORD),

	/**
	 * 语音录制
	 */
	VOICE_RECORD_PROFILE(PermissionManifest.VOICE_RECORD),

	/**
	 * 视频录制（聊天录制视频）
	 */
	VIDEO_RECORD_CHAT(PermissionManifest.VIDEO_RECORD),

	/**
	 * 视频录制（feed相关录制）
	 */
	VIDEO_RECORD_FEED(PermissionManifest.VIDEO_RECORD),

	/**
	 * 游戏连麦
	 */
	GAME_LINK_MIC(PermissionManifest.VOICE_LINK),
	;

	/**
	 * PermissionHelper reads this both for checking and for requesting. The enum is serializable,
	 * so the whole source travels in the dialog's argument Bundle.
	 */
	public final PermissionManifest permissionManifest;

	PermissionSource(PermissionManifest permissionManifest) {
		this.permissionManifest = permissionManifest;
	}


}
