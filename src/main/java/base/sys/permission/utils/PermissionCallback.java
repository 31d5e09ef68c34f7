package base.sys.permission.utils;

import base.sys.permission.PermissionSource;

/**
 * 权限弹框回调事件
 */
public interface PermissionCallback {
	/**
	 *
	 * 结果回调事件
	 *
	 * @param isGaintSuccess 是否授权成功
	 * @param isShowGaint 是否弹权限弹框，且拥有弹出后选择授权的过程
	 */
	void onResult(boolean isGaintSuccess, boolean isShowGaint, PermissionSource permSource);
}
