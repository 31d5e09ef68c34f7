/*
 * Transparent screen shown after a permanent denial. It receives the denied permission names,
 * shows an HTML tips dialog listing them by readable label, and opens the app settings on the
 * dialog's positive button. When the user comes back, it checks the same permissions again. Every
 * path that ends the screen goes through finishWithResult, which posts a PermissionResultEvent
 * that the waiting PermissionRequestDialog turns into its callback.
 */
package base.sys.permission.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseTransActivity;
import base.sys.auth.AuthManager;

import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.md.dialog.HtmlTipsDialog;
import com.lanvalix.md.dialog.utils.DialogWhich;

import java.util.ArrayList;
import java.util.List;

import lib.basement.R;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 权限总弹框
 */
public class PermissionAppActivity extends BaseTransActivity {

    /**
     * Kept from the launch intent so that onActivityResult can check the same permissions after
     * the settings screen returns.
     */
    private List<String> deniedPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Must use the same "permission" key that launch writes.
        deniedPermissions = intent.getStringArrayListExtra("permission");

        PermissionLog.logInfo("PermAppActivity,alertDialogPermissionsRefuse:" + deniedPermissions);
        // With nothing to explain, the screen reports failure and closes at once without showing
        // any dialog.
        if (CheckUtils.isEmpty(deniedPermissions)) {
            finishWithResult(false);
        } else {
            List<String> permsMsgList = mapPermissionLabels(deniedPermissions);

            String dialogContent = buildRefuseMessage(permsMsgList);

            HtmlTipsDialog.showHtmlTips(this, dialogContent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PermissionLog.logInfo("PermAppActivity,onActivityResult:" + requestCode + ",denyPermissions:" + deniedPermissions);
        // Only request code 359 is handled. The denied list is passed again to hasPermissions and its
        // answer is posted as the result. An empty list, or a throw there, posts false.
        if (requestCode == 359) {
            if (!CheckUtils.isEmpty(deniedPermissions)) {
                try {
                    // Passes only if every one of them is granted now.
                    if (EasyPermissions.hasPermissions(this, deniedPermissions.toArray(new String[deniedPermissions.size()]))) {
                        finishWithResult(true);
                        return;
                    } else {
                        finishWithResult(false);
                        return;
                    }
                } catch (Throwable e) {
                    PermissionLog.logError(e);
                }
            }
            finishWithResult(false);
        }
    }

    /**
     * 权限提示弹框监听
     */
    @Override
    public void onDialogClick(int dialogId, DialogWhich dialogWhich, String tag) {
        super.onDialogClick(dialogId, dialogWhich, tag);
        PermissionLog.logInfo("PermAppActivity,onDialogListener:" + dialogId + ",dialogWhich:" + dialogWhich);
        // Only dialog id 316 is acted on. The positive button leaves this screen open so the
        // settings result can come back through onActivityResult. If opening settings throws, the
        // error is logged and no result is posted. Negative or cancel reports failure.
        if (316 == dialogId) {
            if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                try {
                    AppSettingsLauncher.launch(this);
                } catch (Throwable e) {
                    PermissionLog.logError(e);
                    TagLogger.logThrowable(e);
                }
            } else if (DialogWhich.DIALOG_NEGATIVE == dialogWhich || DialogWhich.DIALOG_CANCEL == dialogWhich) {
                finishWithResult(false);
            }
        }
    }

    /**
     * Posting before finish lets the listener learn the outcome even though this screen is
     * closing. Each call posts one event.
     */
    private void finishWithResult(boolean grantSuccess) {
        PermissionLog.logInfo("PermAppActivity,onResult:" + grantSuccess);
        PermissionResultEvent.postResult(grantSuccess);
        finish();
    }

    //---------------------权限提示相关--------------
    private String buildRefuseMessage(List<String> permsMsgList) {
        // Builds an HTML block with each label in bold on its own line. For example, labels A and
        // B give "<br><br><b>A</b><br><b>B</b><br><br>", which is then placed as the second format
        // argument after the auth tag.
        String message = "<br><br>";
        int permsSize = permsMsgList.size();
        for (int i = 0; i < permsSize; i++) {
            message += "<b>" + permsMsgList.get(i) + "</b><br>";
        }
        message += "<br>";
        message = ResourceUtils.getFormattedString(R.string.permission_request_refuse_dis, AuthManager.getAuthTag(), message);
        return message;
    }

    /**
     * Maps each permission to a localized label, keeping order and duplicates. A permission
     * without a branch is shown as its raw name.
     */
    private List<String> mapPermissionLabels(List<String> permissions) {
        List<String> permsMsgList = new ArrayList<>();
        for (String permission : permissions) {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                permsMsgList.add(getString(R.string.permission_request_storage));
            } else if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                permsMsgList.add(getString(R.string.permission_request_phone));
            } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                permsMsgList.add(getString(R.string.permission_request_microphone));
            } else if (Manifest.permission.CAMERA.equals(permission)) {
                permsMsgList.add(getString(R.string.permission_request_camera));
            } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                permsMsgList.add(getString(R.string.permission_request_location));
            } else {
                permsMsgList.add(permission);
            }
        }
        return permsMsgList;
    }

    //----------静态启动-------------
    public static void launch(Activity activity, final ArrayList<String> permissions) {
        // The list goes into the intent extra that onCreate reads back.
        ActivityLauncher.startActivity(activity, PermissionAppActivity.class, new ActivityLauncher.IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putStringArrayListExtra("permission", permissions);
            }
        });
    }
}
