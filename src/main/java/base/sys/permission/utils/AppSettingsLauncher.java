package base.sys.permission.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings page of this app, where the user can grant the permissions that were
 * denied. The result comes back to the activity under request code 359, where
 * PermissionAppActivity checks the permissions again.
 */
public class AppSettingsLauncher {

    public static final int REQUEST_CODE_APP_SETTINGS = 359;

    /**
     * Throws ActivityNotFoundException when the device has no such settings page; the caller logs
     * it.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, REQUEST_CODE_APP_SETTINGS);
    }
}
