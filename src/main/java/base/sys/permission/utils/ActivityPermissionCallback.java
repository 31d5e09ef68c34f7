/*
 * Holds the requesting activity only weakly, so a pending permission dialog does not keep it
 * alive. onResult logs every result, but forwards it to the subclass's handleResult only while
 * that activity is still reachable.
 */
package base.sys.permission.utils;

import android.app.Activity;

import base.common.util.CheckUtils;
import base.sys.permission.PermissionSource;

import java.lang.ref.WeakReference;

/**
 * activity上下文的权限申请回调
 */
public abstract class ActivityPermissionCallback implements PermissionCallback {

	private WeakReference<Activity> activityRef;

	public ActivityPermissionCallback(Activity activity) {
		activityRef = new WeakReference<>(activity);
	}

	@Override
	public void onResult(boolean isGaintSuccess, boolean isShowGaint, PermissionSource permSource) {
		// If the activity has been collected, the result is logged and then dropped.
		Activity activity = activityRef.get();
		PermissionLog.logInfo("PermissionCallbackImpl:" + permSource + ",isGaintSuccess:" + isGaintSuccess + ",isShowGaint:" + isShowGaint);
		if (CheckUtils.isNotNull(activity)) {
			handleResult(activity, isGaintSuccess, isShowGaint, permSource);
		}
	}

	public abstract void handleResult(Activity activity, boolean isGaintSuccess, boolean isShowGaint, PermissionSource permSource);


}
