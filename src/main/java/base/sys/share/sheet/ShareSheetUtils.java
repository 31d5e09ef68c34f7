/*
 * Helpers for the share sheet: a dismiss that swallows errors, and an option listener that holds
 * its activity weakly.
 */
package base.sys.share.sheet;

import android.support.v7.app.AppCompatActivity;

import base.common.util.CheckUtils;
import base.sys.share.model.SharePlatform;
import base.sys.share.sheet.panel.ShareDialogFragment;
import base.sys.share.sheet.panel.ShareOptionFragment;

import com.lanvalix.common.logger.ShareLog;

import java.lang.ref.WeakReference;

public class ShareSheetUtils {
    public static void dismissQuietly(ShareDialogFragment fragment) {
        // Any Throwable from a null-checked dismiss, such as a state error after the host saved
        // its state, is logged and not rethrown.
        try {
            if (CheckUtils.isNotNull(fragment)) {
                fragment.dismiss();
            }
        } catch (Throwable e) {
            ShareLog.e(e);
        }
    }

    // 仅弱引用Activity，Activity被回收后不再回调
    public static abstract class WeakActivityPlatformListener implements ShareOptionFragment.ShareOptionListener {

        private WeakReference<AppCompatActivity> activityRef;

        public WeakActivityPlatformListener(AppCompatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPlatformSelected(SharePlatform platform) {
            // Once the activity has been collected, a selection is dropped silently and shareOn is
            // never called.
            AppCompatActivity activity = activityRef.get();
            if (CheckUtils.isNotNull(activity)) {
                shareOn(activity, platform);
            }
        }

        public abstract void shareOn(AppCompatActivity activity, SharePlatform platform);
    }


}
