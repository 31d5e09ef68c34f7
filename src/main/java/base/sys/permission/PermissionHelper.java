/*
 * Entry point for the permission flow. showPermissionDialog looks up the permission list and
 * explanation text for a PermissionSource, and hands them to a PermissionRequestDialog added to
 * the activity's fragment manager. That dialog reports back through the given callback.
 * hasPermissions answers the same question at once, without any UI.
 */
package base.sys.permission;

import android.support.v4.app.FragmentActivity;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;
import base.sys.permission.utils.ActivityPermissionCallback;
import base.sys.permission.utils.PermissionLog;
import base.sys.permission.utils.PermissionRequestDialog;

import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionHelper {
    public static void showPermissionDialog(FragmentActivity activity, PermissionSource permissionSource, ActivityPermissionCallback permissionCallback) {
        // A null activity returns without calling the callback, so the caller gets no result at
        // all.
        if (CheckUtils.isNull(activity)) {
            return;
        }

        // Any throw while building or adding the dialog is only logged, and the callback is then
        // never called.
        try {
            PermissionManifest permissions = permissionSource.permissionManifest;
            PermissionRequestDialog requestDialog = PermissionRequestDialog.newInstance(permissionSource, PermissionManifest.getContent(permissions), new ArrayList<>(permissions.permissions));
            requestDialog.setCallback(permissionCallback);
            requestDialog.showDialog(activity.getSupportFragmentManager());
        } catch (Throwable e) {
            PermissionLog.logError(e);
        }
    }

    public static boolean hasPermissions(PermissionSource permissionSource) {
        PermissionManifest manifest = permissionSource.permissionManifest;
        return EasyPermissions.hasPermissions(AppInfoUtils.getAppContext(), manifest.permissions.toArray(new String[manifest.permissions.size()]));
    }
}
