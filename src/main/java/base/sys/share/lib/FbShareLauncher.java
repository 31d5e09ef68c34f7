/*
 * Opens the Facebook share activity, passing the model, game id and room id as extras under the
 * keys that ShareMidFBActivity reads back.
 */
package base.sys.share.lib;

import android.app.Activity;
import android.content.Intent;

import base.common.util.CheckUtils;
import base.sys.share.model.ShareModel;

import com.lanvalix.common.logger.ShareLog;
import com.lanvalix.md.base.ui.launch.ActivityLauncher;

public class FbShareLauncher extends ActivityLauncher {

    public static void launchFbShare(final Activity activity, final ShareModel shareModel, final int gameId, final long roomId) {
        // Does nothing unless both the activity and the model are non-null, so a call missing
        // either one starts no activity and reports nothing.
        if (CheckUtils.allNotNull(activity, shareModel)) {
            ShareLog.d("fbShare:" + shareModel);
            startActivity(activity, ShareMidFBActivity.class, new IntentConfigurator() {

                @Override
                public void configure(Intent intent) {
                    intent.putExtra("share", shareModel);
                    intent.putExtra("game_id", gameId);
                    intent.putExtra("roomid", roomId);
                }
            });
        }
    }
}
