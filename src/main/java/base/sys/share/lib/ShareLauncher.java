/*
 * Builds one ACTION_SEND intent. Its MIME type comes from the media type, a stream URI is attached
 * from getFileUri when a local path is given, and the text goes in EXTRA_TEXT. The intent is then
 * either restricted to a package or component, after checking that it resolves, or shown in an
 * unfiltered chooser. Every exception is logged and swallowed, so callers get no failure signal.
 * joinShareText is the helper that subclasses use to merge text and url first.
 */
package base.sys.share.lib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import base.common.util.CheckUtils;
import base.sys.auth.AuthManager;
import base.sys.share.model.ShareMediaType;

import com.lanvalix.common.logger.ShareLog;

import java.io.File;

public class ShareLauncher {

    protected static void shareTextToSys(Activity activity, String shareTitle, String shareText, String packName, String className, String localPath, ShareMediaType shareMediaType) {


        try {
            ShareLog.d("shareTextToSys shareTitle:" + shareTitle + "\nshareText:" + shareText + "\nlocalPath:" + localPath + "\npackName:" + packName + "-className:" + className);

            // A null media type returns before anything is built or launched.
            if (CheckUtils.isNull(shareMediaType))
                return;
            // A blank title falls back to the AuthManager tag for the chooser heading.
            if (CheckUtils.isBlank(shareTitle))
                shareTitle = AuthManager.getAuthTag();

            final Intent shareIt = new Intent(Intent.ACTION_SEND);
            shareIt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Any media type other than these three leaves the intent with no MIME type.
            if (ShareMediaType.LINK == shareMediaType) {
                shareIt.setType("text/plain");
            } else if (ShareMediaType.IMAGE == shareMediaType) {
                shareIt.setType("image/*");
            } else if (ShareMediaType.VIDEO == shareMediaType) {
                shareIt.setType("video/*");
            }

            if (!CheckUtils.isBlank(localPath)) {
                // A failed URI lookup is logged and the share goes on with text only. One such
                // failure is a path outside the FileProvider's configured roots, which makes
                // getUriForFile throw.
                try {
                    Uri imageUri = getFileUri(activity, localPath);
                    // From N, the content URI needs a read grant for the receiving app; the file
                    // URI used before N needs none.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        shareIt.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    shareIt.putExtra(Intent.EXTRA_STREAM, imageUri);
                } catch (Throwable e) {
                    ShareLog.e(e);
                }
            }

            if (!CheckUtils.isBlank(shareText)) {
                shareIt.putExtra(Intent.EXTRA_TEXT, shareText);
            }

            if (!CheckUtils.isBlank(packName)) {
                if (!CheckUtils.isBlank(className)) {
                    shareIt.setComponent(new ComponentName(packName, className));
                } else {
                    shareIt.setPackage(packName);
                }
                // Resolving first avoids ActivityNotFoundException when the platform app is not
                // installed. In that case the user sees nothing and only a log line is written.
                ResolveInfo resolveInfo = activity.getPackageManager().resolveActivity(shareIt, 0);
                if (resolveInfo != null) {
                    activity.startActivity(Intent.createChooser(shareIt, shareTitle));
                } else {
                    ShareLog.d("shareTextToSys has package:" + packName + ",but not find");
                }
            } else {
                activity.startActivity(Intent.createChooser(shareIt, shareTitle));
            }

        } catch (Throwable e) {
            ShareLog.e(e);
        }
    }


    public static Uri getFileUri(Activity activity, String path) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity,
                activity.getPackageName() + ".fileProvider",
                new File(path))
                : Uri.fromFile(new File(path));
    }

    /**
     * Never returns null. Text "a" with url "b" gives "a\nb", blank text gives "b", blank url
     * gives "a", and both blank give "".
     */
    protected static String joinShareText(String shareText, String shareUrl) {
        if (CheckUtils.isBlank(shareText)) {
            shareText = "";
        }
        if (!CheckUtils.isBlank(shareUrl)) {
            shareText = CheckUtils.isBlank(shareText) ? shareUrl : shareText + "\n" + shareUrl;
        }
        return shareText;
    }
}
