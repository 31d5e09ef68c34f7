/*
 * Transparent activity that runs one Facebook share and then closes. onCreate makes a
 * CallbackManager and starts FBShareUtils.shareViaFacebook with either direct link content or
 * content built from the model. onActivityResult forwards login and dialog results to that
 * manager, which calls the callback field. Every callback branch shows a toast and finishes the
 * activity.
 */
package base.sys.share.lib;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.analytics.ShareTracker;
import base.sys.share.model.ShareSource;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.lanvalix.common.logger.ShareLog;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.net.api.UserSwitchApi;

import lib.basement.R;

public class ShareMidFBActivity extends ShareMidBaseActivity {
    private CallbackManager callbackManager;

    private int gameId;
    private long roomId;
    //-------------------------------以下是fb分享------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The manager must exist before sharing starts, because both the login and the dialog
        // register on it and need it in onActivityResult.
        callbackManager = CallbackManager.Factory.create();

        // Both extras default to 0 when the launcher did not set them.
        gameId = getIntent().getIntExtra("game_id", 0);
        roomId = getIntent().getLongExtra("roomid", 0);

        // Game app shares build link content straight from the title, description, image and url.
        // All other sources go through buildContent. The callback field is already set here,
        // because field initializers run before onCreate.
        if (ShareSource.GAME_APP_SHARE == shareSource) {
            FBShareUtils.shareViaFacebook(this, new ShareLinkContent.Builder()
                            .setContentTitle(shareModel.getShareTitle())
                            .setContentDescription(shareModel.getShareContent())
                            .setImageUrl(Uri.parse(shareModel.getShareRemoteImageUrl()))
                            .setContentUrl(Uri.parse(shareModel.getShareUrl()))
                            .build(),
                    callbackManager, callback, shareSource);
        } else {
            FBShareUtils.shareViaFacebook(this, FBShareUtils.buildContent(shareModel),
                    callbackManager, callback, shareSource);
        }
    }

    //-------------------------------以下是fb类的回调方法------------------------
    // facebook分享的结果回调
    private FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            reportResult();

            // A success with no post id is still treated as a success, and only the tracked label
            // differs between the two cases.
            if (CheckUtils.isNull(result) || CheckUtils.isBlank(result.getPostId())) {
                ShareTracker.trackShareResult(shareSource, "Share onSuccess no result");
                ShareLog.d("fbDialogShare shareDialog onSuccess but result is null");
            } else {
                ShareTracker.trackShareResult(shareSource, "Share onSuccess has result");
                ShareLog.d("fbDialogShare shareDialog onSuccess:" + result.getPostId());
            }

            // The bind or unbind call is wrapped so that any failure is only logged, and the toast
            // and finish below still happen.
            try {
                if (ShareSource.GAME_APP_GAME_ROOM ==shareSource) {
                    UserSwitchApi.bindShare(gameId, roomId, shareModel.getSharePlatform());
                } else if (ShareSource.GAME_APP_SHARE == shareSource) {
                    UserSwitchApi.unbindShare(shareModel.getSharePlatform());
                }

            }catch (Throwable e){
                TagLogger.logThrowable(e);
            }


            ToastUtil.showStringResToast(R.string.string_share_success);

            finish();
        }

        @Override
        public void onCancel() {
            ShareLog.d("fbDialogShare shareDialog onCancel");
            ShareTracker.trackShareResult(shareSource, "Share onCancel");
            ToastUtil.showStringResToast(R.string.string_cancel);

            finish();
        }

        @Override
        public void onError(FacebookException e) {
            // The exception may be null here, because FBShareUtils reports a failed login by
            // calling onError with null.
            ShareTracker.trackShareResult(shareSource, "Share onError");
            ShareLog.d("fbDialogShare shareDialog onError:" + e);
            ToastUtil.showStringResToast(R.string.string_share_failed);

            finish();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Login and share dialog results arrive here and are sent on to the callbacks
            // registered on this manager. If forwarding throws, the activity closes without
            // calling super.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            TagLogger.logThrowable(e);

            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Clearing the manager on destroy means nothing holds it after the activity ends.
        callbackManager = null;

        super.onDestroy();
    }
}
