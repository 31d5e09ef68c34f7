/*
 * Hands WebView downloads to an external app by firing an ACTION_VIEW intent for the URL instead
 * of downloading in place. The activity is held weakly, so this listener never keeps a closed
 * screen alive.
 */
package base.sys.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import base.common.util.CheckUtils;

import java.lang.ref.WeakReference;

public class ExternalDownloadListener implements DownloadListener {

    private WeakReference<Activity> activityRef;

    public ExternalDownloadListener(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        // Null once the activity has been collected; then the download is dropped without starting
        // anything.
        Activity activity = activityRef.get();
        if (!CheckUtils.isNull(activity)) {
            Uri uri = Uri.parse(url);
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException ignored) {
                // No installed app can handle this URL.
            }
        }
    }
}
