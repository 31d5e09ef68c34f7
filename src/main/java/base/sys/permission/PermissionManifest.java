/*
 * Lists, for each kind of feature, the Android runtime permissions it needs, and builds the
 * explanation text shown when asking for them. PermissionSource constants point at these entries.
 * PermissionHelper reads permissions to check or request them, and passes getContent's result to
 * the request dialog as its rationale.
 */
package base.sys.permission;

import android.Manifest;

import base.common.util.ResourceUtils;
import base.sys.auth.AuthManager;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import lib.basement.R;

/**
 * 权限申请描述信息
 */
public enum PermissionManifest implements Serializable {
	/**
	 * 文件存储
	 */
	STORAGE(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE)),

	/**
	 * 二维码扫描
	 */
	SCRN(Arrays.asList(Manifest.permission.CAMERA)),

	/**
	 * 拍摄图片
	 */
	CAPTURE_CAMERA(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)),

	/**
	 * 图片选择
	 */
	PHOTO_SELECT(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE)),

	/**
	 * 位置信息
	 */
	LOCATION(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION)),

	/**
	 * 更新下载
	 */
	DOWNLOAD_APK(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE)),

	/**
	 * 直播权限
	 */
	LIVESTART(Arrays.asList(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)),

	/**
	 * 语音录制
	 */
	VOICE_RECORD(Arrays.asList(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)),

	/**
	 * 视频录制
	 */
	VIDEO_RECORD(Arrays.asList(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)),

	/*游戏连麦申请*/
	VOICE_LINK(Arrays.asList(Manifest.permission.RECORD_AUDIO)),
	;

	/**
	 * These are fixed-size lists from Arrays.asList, and their order is the order in which the
	 * dialog checks and requests them. Several entries share a permission: WRITE_EXTERNAL_STORAGE
	 * appears in six of them.
	 */
	public final List<String> permissions;

	PermissionManifest(List<String> permissions) {
		this.permissions = permissions;
	}

	/**
	 * Picks a format string by identity comparison and fills its one argument with
	 * AuthManager.getAuthTag(). Every constant has a branch, with VOICE_RECORD and VOICE_LINK
	 * sharing the microphone text. So the plain "<tag> need permissions" fallback is only returned
	 * for null, or for a constant added without a branch.
	 */
	public static String getContent(PermissionManifest manifest) {
		String authTag = AuthManager.getAuthTag();
		String content = authTag + " need permissions";
		if (STORAGE == manifest) {
			content = ResourceUtils.getFormattedString(R.string.permission_request_storage_save_dis, authTag);
		} else if (VIDEO_RECORD == manifest) {
			content = ResourceUtils.getFormattedString(R.string.permission_request_video_dis, authTag);
		} else if (SCRN == manifest) {
			content = ResourceUtils.getFormattedString(R.string.permission_request_camera_scan_dis, authTag);
		} else if (VOICE_RECORD == manifest || VOICE_LINK == manifest) {
			content = ResourceUtils.getFormattedString(R.string.permission_request_microphone_dis, authTag);
		} else if (PHOTO_SELECT == manifest) {
			content = ResourceUtils.getFormattedString(R.string.string_permission_storage, authTag);
		} else if (CAPTURE_CAMERA == manifest) {
			content = ResourceUtils.getFormattedString(R.string.input_panel_permission_camera, authTag);
		} else if (LOCATION == manifest) {
			content = ResourceUtils.getFormattedString(R.string.permission_request_location_dis, authTag);
		} else if (LIVESTART == manifest) {
			content = ResourceUtils.getFormattedString(R.string.permission_request_av_dis, authTag);
		} else if (DOWNLOAD_APK == manifest) {
			content = ResourceUtils.getFormattedString(R.string.string_permission_update_apk_download, authTag);
		}

		return content;
	}


}
