/*
 * Builds Facebook share content from a ShareModel and shows the Facebook share dialog once the
 * user has a valid login. shareViaFacebook first runs checkFbAuth. That step either reports
 * success at once from a live access token, or starts a login through FacebookLoginHelper whose
 * outcome FbAuthCheckCallback turns into an OnCheckFbResult. The private listener then shows the
 * dialog, or passes a cancel or an error to the caller's share callback. Both the login and the
 * share dialog report through the given CallbackManager, so the hosting activity must forward its
 * activity results to that same manager.
 */
package base.sys.share.lib;

import android.app.Activity;
import android.net.Uri;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.analytics.ShareTracker;
import base.sys.share.model.ShareMediaType;
import base.sys.share.model.ShareModel;
import base.sys.share.model.ShareSource;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphContent;
import com.facebook.share.model.ShareOpenGraphObject;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;
import com.lanvalix.common.logger.ShareLog;

import java.io.File;

/**
 * Facebook分享辅助类
 * Facebook Share Utils
 */
public class FBShareUtils {

    /**
     * Facebook分享
     */
    public static void shareViaFacebook(final Activity activity, final ShareContent content,
                                        final CallbackManager manager,
                                        final FacebookCallback<Sharer.Result> callback,
                                        final ShareSource source) {

        // The listener may run at once inside checkFbAuth when a token is already valid, or later
        // from the login callback. Each of the three results ends in exactly one outcome: the
        // dialog is shown, or the caller's callback gets onCancel or onError.
        checkFbAuth(activity, manager, new FbAuthResultListener() {
            @Override
            public void onResult(OnCheckFbResult result) {
                // 1.成功,弹出FB分享弹框
                // 2.失败,回调上层
                if (OnCheckFbResult.SUCC == result) {
                    // 判断能否展示FB链接分享弹框，并调起Facebook
                    if (ShareDialog.canShow(ShareLinkContent.class)) {
                        // Registering the caller's callback on the shared manager is what delivers
                        // the final share result, because the dialog reports back through the
                        // activity result that the host forwards to this manager.
                        ShareDialog shareDialog = new ShareDialog(activity);
                        shareDialog.registerCallback(manager, callback);
                        shareDialog.show(content);
                    } else {
                        // A dialog that cannot be shown is reported to the caller as a cancel, not
                        // an error, after it is tracked with its own label.
                        ShareTracker.trackShareResult(source, "Share Login can not show");
                        if (!CheckUtils.isNull(callback)) {
                            callback.onCancel();
                        }
                    }
                } else if (OnCheckFbResult.FAILED == result) {
                    ShareTracker.trackShareResult(source, "Share Login Failed");
                    if (!CheckUtils.isNull(callback)) {
                        // A failed login reaches the caller as onError with a null exception, so
                        // callers must accept a null argument.
                        callback.onError(null);
                    }
                } else if (OnCheckFbResult.CANCEL == result) {
                    ShareTracker.trackShareResult(source, "Share Login Canceled");
                    if (!CheckUtils.isNull(callback)) {
                        callback.onCancel();
                    }
                }
            }
        });
    }

    /**
     * Picks the content by media type: IMAGE gives photo content, VIDEO gives video content, and a
     * null or any other type gives Open Graph article content. For example, a VIDEO model with a
     * blank local video path returns null, because buildVideoContent builds nothing without a
     * path.
     */
    public static ShareContent buildContent(ShareModel shareModel) {
        ShareMediaType shareMediaType = shareModel.getShareMediaType();
        if (!CheckUtils.isNull(shareMediaType)) {
            if (ShareMediaType.IMAGE == shareMediaType) {
                return buildPhotoContent(shareModel.getShareLocalImagePath());
            }
            if (ShareMediaType.VIDEO == shareMediaType) {
                return buildVideoContent(shareModel.getShareContent(), shareModel.getShareLocalVideoPath());
            }
        }

        //默认为链接分享
        return buildOpenGraphContent(shareModel.getShareTitle(), shareModel.getShareContent(),
                shareModel.getShareUrl(), shareModel.getShareRemoteImageUrl());
    }

    //分享图片
    private static SharePhotoContent buildPhotoContent(String localPath) {
        SharePhotoContent shareContent = null;
        if (!CheckUtils.isBlank(localPath)) {

            // The path goes through Uri.parse as given, so it keeps whatever scheme the caller put
            // in it. Video content below wraps its path with Uri.fromFile instead.
            SharePhoto photo = new SharePhoto.Builder().setImageUrl(Uri.parse(localPath)).build();
            shareContent = new SharePhotoContent.Builder().addPhoto(photo).build();
        }
        return shareContent;
    }

    //分享视频
    private static ShareVideoContent buildVideoContent(String description, String localVideoPath) {
        ShareVideoContent videoContent = null;
        if (!CheckUtils.isBlank(localVideoPath)) {
            ShareLog.d("buildShareVideo localVideoPath:" + localVideoPath);

            // Uri.fromFile turns a plain file-system path into a file scheme Uri, which is how the
            // video is handed over as a local file.
            ShareVideo shareVideo = new ShareVideo.Builder()
                    .setLocalUrl(Uri.fromFile(new File(localVideoPath)))
                    .build();

            ShareVideoContent.Builder builder = new ShareVideoContent.Builder()
                    .setVideo(shareVideo);

            if (!CheckUtils.isBlank(description)) {
                builder.setContentDescription(description);
            }
            videoContent = builder.build();
        }
        return videoContent;
    }

    private static ShareOpenGraphContent buildOpenGraphContent(String title, String description,
                                                               String url, String imageUrl) {

        // The og:type is always "article". Title, url and description are added only when they are
        // not blank, so a model with no title shares an object without og:title.
        ShareOpenGraphObject.Builder builder = new ShareOpenGraphObject.Builder()
                .putString("og:type", "article");
        if (!CheckUtils.isBlank(title)) {
            builder.putString("og:title", title);
        }

        if (!CheckUtils.isBlank(url)) {
            builder.putString("og:url", url);
        }

        if (!CheckUtils.isBlank(description)) {
            builder.putString("og:description", description);
        }

        if (!CheckUtils.isBlank(imageUrl)
                && (imageUrl.startsWith("http") || imageUrl.startsWith("https"))) {
            builder.putString("og:image", imageUrl);
        }

        ShareOpenGraphObject object = builder.build();

        // The object is stored under the key "article", and that key must match the preview
        // property name set below, or the preview has nothing to point at.
        ShareOpenGraphAction action = new ShareOpenGraphAction.Builder()
                .setActionType("news.publishes")
                .putObject("article", object)
                .build();

        return new ShareOpenGraphContent.Builder()
                .setPreviewPropertyName("article")
                .setAction(action)
                .build();
    }

    //检测facebook授权，授权成功后去分享
    private static void checkFbAuth(Activity activity,
                                    CallbackManager callbackManager,
                                    FbAuthResultListener listener) {
        try {
            AccessToken token = AccessToken.getCurrentAccessToken();
            // A non-null, unexpired token counts as authorized and gives SUCC at once. Otherwise a
            // login starts, and its result arrives later through FbAuthCheckCallback.
            if (!CheckUtils.isNull(token) && !token.isExpired()) {
                ShareLog.d("isFbAuth onSuccess token is effect");

                // APP已授权,回调上层开始分享
                if (!CheckUtils.isNull(listener)) {
                    listener.onResult(OnCheckFbResult.SUCC);
                }
            } else {
                // APP未授权,开始授权
                FacebookLoginHelper.login(activity, callbackManager,
                        new FbAuthCheckCallback(listener));
            }
        } catch (Throwable e) {
            // 授权出错,回调上层
            ShareLog.d("isFbAuth onError:" + e.getStackTrace());
            // The try also wraps the SUCC call above, so an exception thrown while the dialog is
            // being shown also ends up here and is reported as FAILED.
            if (!CheckUtils.isNull(listener)) {
                listener.onResult(OnCheckFbResult.FAILED);
            }

            TagLogger.logThrowable(e);
        }
    }

    // FB授权回调结果
    private enum OnCheckFbResult {
        // succ:fb授权成功,failed:fb授权用时出错,cancel:fb授权用户取消
        SUCC, FAILED, CANCEL
    }

    // FB开始分享前的检测授权回调结果监听
    private interface FbAuthResultListener {
        void onResult(OnCheckFbResult result);
    }

    /**
     * Maps the three login callback outcomes one to one onto SUCC, CANCEL and FAILED for the
     * wrapped listener, and does nothing when that listener is null.
     */
    private static class FbAuthCheckCallback implements FacebookCallback<LoginResult> {
        private FbAuthResultListener listener;

        public FbAuthCheckCallback(FbAuthResultListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
            ShareLog.d("FbAuthCheckCallback onSuccess");
            //fb授权后，回调继续执行分享。
            if (!CheckUtils.isNull(listener)) {
                listener.onResult(OnCheckFbResult.SUCC);
            }
        }

        @Override
        public void onCancel() {
            ShareLog.d("FbAuthCheckCallback onCancel");
            if (!CheckUtils.isNull(listener)) {
                listener.onResult(OnCheckFbResult.CANCEL);
            }
        }

        @Override
        public void onError(FacebookException exception) {
            ShareLog.d("FbAuthCheckCallback onError:" + exception);
            if (!CheckUtils.isNull(listener)) {
                listener.onResult(OnCheckFbResult.FAILED);
            }
        }
    }
}
